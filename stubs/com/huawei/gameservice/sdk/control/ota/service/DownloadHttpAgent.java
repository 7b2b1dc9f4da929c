// Stand-in for the game-service SDK's download agent: fetches a URL into a file.
package com.huawei.gameservice.sdk.control.ota.service;

import android.content.Context;

import com.huawei.gameservice.sdk.control.exception.ErrorMsg;
import com.huawei.gameservice.sdk.util.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;

public final class DownloadHttpAgent {
    private static final int TIMEOUT_MILLIS = 30000;

    public DownloadHttpAgent(Context context) {
    }

    public void downloadFile(String url, String dir, String name, DownloadCallback callback) {
	File file = new File(dir, name);
	try {
	    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
	    connection.setConnectTimeout(TIMEOUT_MILLIS);
	    connection.setReadTimeout(TIMEOUT_MILLIS);
	    InputStream in = connection.getInputStream();
	    OutputStream out = new FileOutputStream(file);
	    try {
		byte[] buffer = new byte[8192];
		for (int n; (n = in.read(buffer)) != -1;) {
		    out.write(buffer, 0, n);
		}
	    } finally {
		out.close();
		in.close();
	    }
	} catch (IOException e) {
	    LogUtil.e("DownloadHttpAgent", "download " + url + " failed", e);
	    file.delete();
	    callback.onFailure(e instanceof SocketTimeoutException
		    ? ErrorMsg.ERR_TIMEOUT_DOWNLOAD_GAME_CENTER : ErrorMsg.ERR_NO_NETWORK_DOWNLOAD_GAME_CENTER);
	    return;
	}
	callback.onSuccess(file.getAbsolutePath());
    }
}

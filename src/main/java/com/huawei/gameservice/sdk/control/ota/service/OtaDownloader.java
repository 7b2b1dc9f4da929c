/*
 * Starts each download on a new DownloadThread, which saves into the app's files directory under
 * fileName (download.apk by default). downloadAs changes that name unless StringUtil.isNull
 * rejects the target name, in which case the previous name is kept.
 */
package com.huawei.gameservice.sdk.control.ota.service;

import android.content.Context;

import com.huawei.gameservice.sdk.util.StringUtil;

public class OtaDownloader {
	String downloadDir = null;

	String fileName = "download.apk";

	Context context = null;

	DownloadHttpAgent httpAgent = null;

	private Thread downloadThread;

	public OtaDownloader(Context context) {
		this.context = context;
		this.downloadDir = context.getFilesDir().getAbsolutePath();
		this.downloadThread = null;
	}

	public final void download(String url, DownloadCallback callback) {
		this.downloadThread = new DownloadThread(this,url,callback);
		this.downloadThread.start();
	}

	public final void downloadAs(String url, String targetName, DownloadCallback callback) {
		if (!StringUtil.isNull(targetName)){
			// The new name stays on this instance and also applies to later plain download calls.
			this.fileName = targetName;
		}
		download(url,callback);
	}
}

/*
 * Checks that OtaDownloader saves into the app's files directory and reports through
 * DownloadCallback. The test class is itself the callback: each path or failure code goes into a
 * blocking queue, and nextResult waits up to ten seconds for the next one.
 */
package com.huawei.gameservice.sdk.control.ota.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.huawei.gameservice.sdk.control.exception.ErrorMsg;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.GameServer;

@RunWith(RobolectricTestRunner.class)
public class OtaDownloaderTest implements DownloadCallback {
    private final Context context = RuntimeEnvironment.getApplication();
    private final BlockingQueue<String> results = new LinkedBlockingQueue<String>();

    @Override
    public void onSuccess(String filePath) {
	results.add(filePath);
    }

    @Override
    public void onFailure(int errorCode) {
	results.add("failure " + errorCode);
    }

    /**
     * Returns null if nothing arrives within ten seconds, and the equality check then fails.
     */
    private String nextResult() throws InterruptedException {
	return results.poll(10, TimeUnit.SECONDS);
    }

    @Test
    public void downloadsLandInFilesDirUnderTheirName() throws Exception {
	GameServer server = new GameServer();
	String url = server.url() + GameServer.GAME_BOX_PATH;
	OtaDownloader downloader = new OtaDownloader(context);
	// A download with no name is saved as download.apk.
	downloader.download(url, this);
	File apk = new File(context.getFilesDir(), "download.apk");
	assertEquals(apk.getAbsolutePath(), nextResult());
	// The saved bytes must equal what the server serves at that path.
	assertArrayEquals(GameServer.GAME_BOX, Files.readAllBytes(apk.toPath()));

	String box = new File(context.getFilesDir(), "box.apk").getAbsolutePath();
	downloader.downloadAs(url, "box.apk", this);
	assertEquals(box, nextResult());
	// With an empty name the file lands at box.apk, the name given in the previous call.
	downloader.downloadAs(url, "", this);
	assertEquals(box, nextResult());

	// A path the server lacks reports the no-network download code instead of a file path.
	downloader.download(server.url() + "missing.apk", this);
	assertEquals("failure " + ErrorMsg.ERR_NO_NETWORK_DOWNLOAD_GAME_CENTER, nextResult());
	server.close();
    }
}

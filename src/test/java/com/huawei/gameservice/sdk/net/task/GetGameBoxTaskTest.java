/*
 * Runs GetGameBoxTask against a local GameServer and checks the parsed response and how many tries
 * are logged under EventReporter. The call helper resets the result and the log, waits on the task
 * through get(), then drains the main looper so the callback has run before the result is read.
 * Because the log is cleared on every call, reports() counts only the latest call's tries.
 */
package com.huawei.gameservice.sdk.net.task;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.huawei.gameservice.sdk.net.bean.GetGameBoxReq;
import com.huawei.gameservice.sdk.net.bean.GetGameBoxResp;
import com.huawei.gameservice.sdk.net.listener.IGetGameBoxCallBack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import standin.GameServer;

@RunWith(RobolectricTestRunner.class)
public class GetGameBoxTaskTest implements IGetGameBoxCallBack {
    private final Context context = RuntimeEnvironment.getApplication();
    private GetGameBoxResp result;

    @Override
    public void notifyResult(GetGameBoxReq request, GetGameBoxResp response, Context context) {
	result = response;
    }

    // Runs the task for the method and returns what reached the callback.
    private GetGameBoxResp call(String method) throws Exception {
	GetGameBoxReq request = new GetGameBoxReq();
	request.method_ = method;
	result = null;
	ShadowLog.clear();
	new GetGameBoxTask(request, this, context).execute(request).get();
	shadowOf(Looper.getMainLooper()).idle();
	return result;
    }

    private static int reports() {
	return ShadowLog.getLogsForTag("EventReporter").size();
    }

    @Test
    public void gameBoxReplyIsParsedAndEachTryReported() throws Exception {
	GameServer server = new GameServer();
	System.setProperty(GameServer.URL_PROPERTY, server.url());
	GetGameBoxResp box = call(GetGameBoxReq.METHOD_GET_GAME_BOX);
	assertEquals(0, box.getResponseCode());
	assertEquals(0, box.getRtnCode_());
	assertEquals(server.url() + GameServer.GAME_BOX_PATH, box.getDownloadUrl_());
	// A good reply takes one try and one report.
	assertEquals(1, reports());

	// Another method still gets response code 0, but with rtnCode 1.
	GetGameBoxResp other = call("client.getOther");
	assertEquals(0, other.getResponseCode());
	assertEquals(1, other.getRtnCode_());

	// A reply that is not JSON is a general error (1), retried three times.
	assertEquals(1, call("").getResponseCode());
	assertEquals(4, reports());
	server.close();

	// With the server closed the call fails with code 1 after the same four reported tries.
	assertEquals(1, call(GetGameBoxReq.METHOD_GET_GAME_BOX).getResponseCode());
	assertEquals(4, reports());

	// With no active network the task answers 3 after a single reported try.
	shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	assertEquals(3, call(GetGameBoxReq.METHOD_GET_GAME_BOX).getResponseCode());
	assertEquals(1, reports());
    }
}

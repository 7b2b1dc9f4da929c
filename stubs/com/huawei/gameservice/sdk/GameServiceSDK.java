// Stand-in for the game-service SDK's entry point (the real SDK can't be had): it signs in a fixed
// player and answers every purchase unpaid; only a test may switch its billing to paid.
package com.huawei.gameservice.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.huawei.gameservice.sdk.control.GameCrashHandler;
import com.huawei.gameservice.sdk.control.GameEventHandler;
import com.huawei.gameservice.sdk.core.SdkManager;
import com.huawei.gameservice.sdk.model.PayResult;
import com.huawei.gameservice.sdk.model.UserResult;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Map;

public final class GameServiceSDK {
    private static final String TAG = "GameServiceSDK";
    private static final String PLAYER_ID = "900086000000000001";
    private static final String PLAYER_LEVEL = "1";

    // Billing answers unpaid; there is no setter, a test alone flips this.
    private static boolean paid = false;

    private GameServiceSDK() {
    }

    // Uncaught exceptions reach the handler as their stack trace text, then the previous handler.
    public static void setCrashHandler(Context context, final GameCrashHandler handler) {
	final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
	Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
	    @Override
	    public void uncaughtException(Thread thread, Throwable error) {
		StringWriter text = new StringWriter();
		error.printStackTrace(new PrintWriter(text));
		handler.onCrash(text.toString());
		if (previous != null) {
		    previous.uncaughtException(thread, error);
		}
	    }
	});
    }

    public static void init(Activity activity) {
	SdkManager.getInstance().setCurrentActivity(activity);
    }

    // authType 0 signs the player in; 1 authenticates the signed-in player with the game's sign.
    public static void login(Activity activity, GameEventHandler handler, int authType) {
	UserResult result = new UserResult(0, "signed in");
	if (authType == 1) {
	    String sign = handler.getGameSign(PLAYER_ID, PLAYER_LEVEL, String.valueOf(System.currentTimeMillis()));
	    Log.d(TAG, "authenticate player " + PLAYER_ID + " with game sign " + sign);
	    result.isAuth = 1;
	} else {
	    result.isAuth = 0;
	    result.isChange = 0;
	}
	handler.onResult(result);
    }

    public static void startPay(Activity activity, Map<String, Object> params, GameEventHandler handler) {
	Log.d(TAG, "startPay " + params);
	handler.onResult(paid ? new PayResult(0, "paid", params) : new PayResult(1, "unpaid", params));
    }

    public static void showFloatWindow(Activity activity) {
	Log.d(TAG, "showFloatWindow");
    }

    public static void hideFloatWindow(Activity activity) {
	Log.d(TAG, "hideFloatWindow");
    }

    public static void destroy(Activity activity) {
	Log.d(TAG, "destroy");
	SdkManager.getInstance().setCurrentActivity(null);
    }
}

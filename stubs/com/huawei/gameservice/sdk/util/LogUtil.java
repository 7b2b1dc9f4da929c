// Stand-in for the game-service SDK's logger: it hands on to android.util.Log.
package com.huawei.gameservice.sdk.util;

import android.util.Log;

public final class LogUtil {
    public static void d(String tag, String msg) {
	Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
	Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable error) {
	Log.e(tag, msg, error);
    }
}

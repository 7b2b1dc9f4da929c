/*
 * Receives crash info from the game service SDK once PayApplication registers it, and logs it at
 * error level under "GameApplication".
 */
package com.pelrirel.utils;

import android.util.Log;

import com.huawei.gameservice.sdk.control.GameCrashHandler;

final class CrashHandler implements GameCrashHandler {
    final PayApplication application;

    CrashHandler(PayApplication application) {
	this.application = application;
    }

    @Override
    public final void onCrash(String info) {
	Log.e("GameApplication", "onCrash:" + info);
    }
}

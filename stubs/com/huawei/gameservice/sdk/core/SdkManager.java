// Stand-in for the game-service SDK's core manager: it holds the activity the SDK works on.
package com.huawei.gameservice.sdk.core;

import android.app.Activity;

public final class SdkManager {
    private static final SdkManager INSTANCE = new SdkManager();
    private Activity currentActivity;

    public static SdkManager getInstance() {
	return INSTANCE;
    }

    public Activity getCurrentActivity() {
	return currentActivity;
    }

    public void setCurrentActivity(Activity activity) {
	currentActivity = activity;
    }
}

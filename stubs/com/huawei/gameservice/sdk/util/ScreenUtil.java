// Stand-in for the game-service SDK's screen helper: a dialog keeps its own size on screens at
// least 480dp high.
package com.huawei.gameservice.sdk.util;

import android.content.Context;

public final class ScreenUtil {
    private static final int DEFAULT_SIZE_MIN_HEIGHT_DP = 480;

    public static boolean canUseDefaultSize(Context context) {
	return context.getResources().getConfiguration().screenHeightDp >= DEFAULT_SIZE_MIN_HEIGHT_DP;
    }
}

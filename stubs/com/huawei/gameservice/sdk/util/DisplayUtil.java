// Stand-in for the game-service SDK's display helper: a tall screen is one held upright.
package com.huawei.gameservice.sdk.util;

import android.content.Context;
import android.util.DisplayMetrics;

public final class DisplayUtil {
    public static boolean isTallScreen(Context context) {
	DisplayMetrics metrics = context.getResources().getDisplayMetrics();
	return metrics.heightPixels > metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
	return context.getResources().getDisplayMetrics().heightPixels;
    }
}

// Stand-in for the game-service SDK's resource helper: resources are looked up by name in the
// app's package.
package com.huawei.gameservice.sdk.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class ResourceUtil {
    public static String getStringByKey(Context context, String key) {
	return context.getString(getResId(context, key));
    }

    public static int getResId(Context context, String name) {
	return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }

    public static int getLayoutId(Context context, String name) {
	return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }

    public static int getViewId(Context context, String name) {
	return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    public static boolean isNetworkAvailable(Context context) {
	ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
	NetworkInfo info = manager.getActiveNetworkInfo();
	return info != null && info.isConnected();
    }
}

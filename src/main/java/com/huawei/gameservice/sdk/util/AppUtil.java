/*
 * Static helpers for build details and for the app's own package data, which initDeviceInfo caches
 * as strings in a static map that the package getters read.
 */
package com.huawei.gameservice.sdk.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.HashMap;

public class AppUtil {
  private static final String TAG = AppUtil.class.getSimpleName();
  private static HashMap deviceInfo = null;

  public static String getModel() {
    return Build.MODEL;
  }

  /**
   * Must run before the package getters, which read the map without a null check. Each call
   * replaces the map; if the lookup throws, entries added before the failure stay and the rest are
   * missing.
   */
  public static void initDeviceInfo(Context context) {
    deviceInfo = new HashMap();
    try {
      PackageInfo pi = context.getPackageManager().getPackageInfo(
          context.getPackageName(), PackageManager.GET_INSTRUMENTATION);
      deviceInfo.put("versionCode", pi.versionCode + "");
      deviceInfo.put("packageName", context.getPackageName());
      deviceInfo.put("targetSdkVersion",
          pi.applicationInfo.targetSdkVersion + "");
    } catch (Exception e) {
      LogUtil.e(TAG, "initDevieInfo exception", e);
    }
  }

  public static String getDisplay() {
    return String.valueOf(Build.DISPLAY);
  }

  public static String getVersionCode() {
    return (String) deviceInfo.get("versionCode");
  }

  public static String getPackageName() {
    return (String) deviceInfo.get("packageName");
  }

  /**
   * Returns 0 when the value is missing or is not a number.
   */
  public static int getTargetSdkVersion() {
    String result = (String) deviceInfo.get("targetSdkVersion");
    try {
      return Integer.valueOf(result).intValue();
    } catch (Exception e) {
    }
    return 0;
  }
}

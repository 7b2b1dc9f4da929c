// Stand-in for the analytics library's main entry: it logs events and sessions, and gives this
// device an id kept in the app's preferences.
package com.tendcloud.tenddata;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.Map;
import java.util.UUID;

public final class i {
    static final String TAG = "Analytics";

    public static void a(String eventId, Map eventParam) {
	Log.i(TAG, "event " + eventId + " " + eventParam);
    }

    public static void a(Activity activity) {
	Log.i(TAG, "resume " + activity.getLocalClassName());
    }

    public static void b(Activity activity) {
	Log.i(TAG, "pause " + activity.getLocalClassName());
    }

    public static String d(Activity activity) {
	SharedPreferences prefs = activity.getSharedPreferences("analytics", 0);
	String deviceId = prefs.getString("deviceId", null);
	if (deviceId == null) {
	    deviceId = UUID.randomUUID().toString();
	    prefs.edit().putString("deviceId", deviceId).commit();
	}
	return deviceId;
    }
}

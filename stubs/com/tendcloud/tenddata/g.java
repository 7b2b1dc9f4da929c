// Stand-in for the analytics library's missions: it logs their begin, completion and failure.
package com.tendcloud.tenddata;

import android.util.Log;

public final class g {
    public static void a(String missionId) {
	Log.i(i.TAG, "mission begin " + missionId);
    }

    public static void b(String missionId) {
	Log.i(i.TAG, "mission completed " + missionId);
    }

    public static void a(String missionId, String cause) {
	Log.i(i.TAG, "mission failed " + missionId + " cause=" + cause);
    }
}

// Stand-in for the game-service SDK's event reporter: it logs each event instead of sending it.
package com.huawei.gameservice.sdk.report;

import android.content.Context;

import com.huawei.gameservice.sdk.util.LogUtil;

public final class EventReporter {
    private static final EventReporter INSTANCE = new EventReporter();

    public static EventReporter getInstance() {
	return INSTANCE;
    }

    public static String buildEventInfo(String method, long reqTime, long resTime, Context context) {
	return method + "|" + reqTime + "|" + resTime + "|" + context.getPackageName();
    }

    public void report(Context context, String eventId, String type, String info) {
	LogUtil.d("EventReporter", "report " + eventId + " " + type + " " + info);
    }
}

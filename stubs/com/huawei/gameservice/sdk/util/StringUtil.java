// Stand-in for the game-service SDK's string checks.
package com.huawei.gameservice.sdk.util;

import org.json.JSONException;
import org.json.JSONObject;

public final class StringUtil {
    public static boolean isNull(String text) {
	return text == null || text.trim().length() == 0;
    }

    public static boolean isJSONString(String text) {
	try {
	    new JSONObject(text);
	    return true;
	} catch (JSONException e) {
	    return false;
	}
    }
}

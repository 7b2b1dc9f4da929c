/*
 * Codes shown as a toast: the URL request timeout has its own text, while the response error and
 * the failure share one key.
 */
package com.huawei.gameservice.sdk.control.exception;

import java.util.HashMap;

final class ToastMsgMap extends HashMap {
	
	ToastMsgMap() {
		put(ErrorMsg.ERR_TIMEOUT_GET_GAME_CENTER_URL, "buoy_server_exception");
		put(ErrorMsg.ERR_RESPONSE_GET_GAME_CENTER_URL, "buoy_server_response_error");
		put(ErrorMsg.ERR_FAIL_GET_GAME_CENTER_URL, "buoy_server_response_error");
	}
}

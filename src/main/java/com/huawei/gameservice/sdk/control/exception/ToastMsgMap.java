package com.huawei.gameservice.sdk.control.exception;

import java.util.HashMap;

/**
 * Maps error codes that are shown as toasts to string resource keys.
 */
final class ToastMsgMap extends HashMap {
	
	ToastMsgMap() {
		put(Integer.valueOf(110000), "buoy_server_exception");
		put(Integer.valueOf(110002), "buoy_server_response_error");
		put(Integer.valueOf(110003), "buoy_server_response_error");
	}
}

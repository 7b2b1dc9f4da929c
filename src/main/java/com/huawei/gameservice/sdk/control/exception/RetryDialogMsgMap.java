package com.huawei.gameservice.sdk.control.exception;

import java.util.HashMap;

/**
 * Maps error codes that get a dialog offering retry to string resource keys.
 */
final class RetryDialogMsgMap extends HashMap {
	
	
	RetryDialogMsgMap() {
		put(Integer.valueOf(110004), "buoy_server_retry");
		put(Integer.valueOf(110007), "buoy_download_higame_error");
	}
}

/*
 * Codes that get a retry dialog: download timeout and hash failure, each with its own string key.
 */
package com.huawei.gameservice.sdk.control.exception;

import java.util.HashMap;

final class RetryDialogMsgMap extends HashMap {
	
	
	RetryDialogMsgMap() {
		put(ErrorMsg.ERR_TIMEOUT_DOWNLOAD_GAME_CENTER, "buoy_server_retry");
		put(ErrorMsg.ERR_HASH_DOWNLOAD_GAME_CENTER, "buoy_download_higame_error");
	}
}

package com.huawei.gameservice.sdk.control.exception;

import java.util.HashMap;

/**
 * Maps error codes that get a plain error dialog to string resource keys; both no-network codes share
 * one text.
 */
final class ErrorDialogMsgMap extends HashMap {
		ErrorDialogMsgMap() {
			put(ErrorMsg.ERR_NO_NETWORK_GET_GAME_CENTER_URL, "buoy_network_error");
			put(ErrorMsg.ERR_NO_NETWORK_DOWNLOAD_GAME_CENTER, "buoy_network_error");
			put(ErrorMsg.ERR_STORAGE_NOT_ENOUGH_DOWNLOAD_GAME_CENTER, "buoy_download_storage_not_enough");
		}
}

package com.huawei.gameservice.sdk.control.exception;

import java.util.HashMap;

/**
 * Maps error codes that get a plain error dialog to string resource keys; 110001 and 110005 share
 * one text.
 */
final class ErrorDialogMsgMap extends HashMap {
		ErrorDialogMsgMap() {
			put(Integer.valueOf(110001), "buoy_network_error");
			put(Integer.valueOf(110005), "buoy_network_error");
			put(Integer.valueOf(110006), "buoy_download_storage_not_enough");
		}
}

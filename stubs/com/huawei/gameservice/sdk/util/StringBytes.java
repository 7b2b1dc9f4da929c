// Stand-in for the game-service SDK's string encoder: UTF-8 bytes.
package com.huawei.gameservice.sdk.util;

import java.nio.charset.Charset;

public final class StringBytes {
    public static byte[] getBytes(String text) {
	return text.getBytes(Charset.forName("UTF-8"));
    }
}

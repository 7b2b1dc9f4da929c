/*
 * Converts bytes to one-line standard Base64 text and back through android.util.Base64.
 */
package com.pelrirel.pay;

import android.util.Base64;

// 不换行的标准Base64编解码。
public final class Base64Codec {
    public static String encode(byte[] data) {
	return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] decode(String text) {
	return Base64.decode(text, Base64.NO_WRAP);
    }
}

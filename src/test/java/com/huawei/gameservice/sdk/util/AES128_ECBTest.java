/*
 * Checks that AES128_ECB.decode returns what encode was given, and that keys are padded with zeros
 * or cut to 16 bytes: a 5-byte key encrypts like its zero-filled 16-byte copy, and a 19-byte key
 * like its first 16 bytes.
 */
package com.huawei.gameservice.sdk.util;

import static org.junit.Assert.assertArrayEquals;

import java.util.Arrays;

import org.junit.Test;

public class AES128_ECBTest {

    @Test
    public void decodeGivesInputBackAndKeysArePaddedOrCut() throws Exception {
	byte[] input = "玩家数据 player data".getBytes("UTF-8");
	byte[] key = "short".getBytes("UTF-8");
	byte[] secret = AES128_ECB.encode(input, 0, key, 0);
	assertArrayEquals(input, AES128_ECB.decode(secret, secret.length, key, key.length));
	assertArrayEquals(secret, AES128_ECB.encode(input, 0, Arrays.copyOf(key, 16), 0));

	byte[] longKey = "0123456789abcdefXYZ".getBytes("UTF-8");
	assertArrayEquals(AES128_ECB.encode(input, 0, Arrays.copyOf(longKey, 16), 0),
		AES128_ECB.encode(input, 0, longKey, 0));
    }
}

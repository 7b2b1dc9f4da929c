/*
 * Encrypts or decrypts a byte range with AES in ECB mode with PKCS5 padding; both entry points
 * delegate to encode_decode with a mode flag.
 */
package com.huawei.gameservice.sdk.util;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public final class AES128_ECB {
  private static final int AES_128_KEY_LEN = 16;

  private AES128_ECB() {
  }

  /**
   * Protected, so only classes in this package can call it.
   */
  protected static byte[] decode(byte[] input, int inputLen, byte[] Key, int keyLen) throws InvalidKeyException,
      NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
    return encode_decode(input, inputLen, Key, keyLen, 1);
  }

  public static byte[] encode(byte[] input, int inputLen, byte[] Key, int keyLen) throws InvalidKeyException,
      NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
    return encode_decode(input, inputLen, Key, keyLen, 0);
  }

  /**
   * Returns null when the input or the key is null. A length that is zero, negative or past the
   * end of the array means the whole array, so inputLen 100 on a 32-byte input processes 32 bytes.
   * The key is cut or padded to 16 bytes: a 20-byte key with keyLen 0 uses its first 16 bytes, and
   * a 10-byte key is followed by six zero bytes. Mode 0 encrypts and any other value decrypts.
   */
  private static byte[] encode_decode(byte[] input, int inputLen, byte[] Key, int keyLen, int mode)
      throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
      NoSuchPaddingException {
    if ((input == null) || (Key == null)) {
      return null;
    }

    int from = 0;
    int aesKeyLen = 0;

    if ((inputLen <= 0) || (inputLen > input.length)) {
      from = input.length;
    } else {
      from = inputLen;
    }

    if ((keyLen <= 0) || (keyLen > Key.length)) {
      aesKeyLen = Key.length;
    } else {
      aesKeyLen = keyLen;
    }

    if (aesKeyLen > AES_128_KEY_LEN) {
      aesKeyLen = AES_128_KEY_LEN;
    }

    byte[] aesKey = new byte[AES_128_KEY_LEN];
    for (int i = 0; i < AES_128_KEY_LEN; i++) {
      aesKey[i] = 0;
    }

    for (int i = 0; i < aesKeyLen; i++) {
      aesKey[i] = Key[i];
    }

    //lint -save -e568 -e641
    Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
    cipher.init(mode == 0 ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey, 0, AES_128_KEY_LEN, "AES"));

    // On decryption, bad padding reaches the caller as a BadPaddingException.
    byte[] output = cipher.doFinal(input, 0, from);
    return output;
    //lint -restore
  }
}

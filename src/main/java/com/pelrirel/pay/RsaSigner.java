/*
 * Signs the UTF-8 bytes of a string with SHA256withRSA, using a Base64-encoded PKCS#8 private key,
 * and returns the signature Base64-encoded. It returns null instead of throwing when the content
 * is null or when decoding the key or signing throws any exception.
 */
package com.pelrirel.pay;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

// 使用SHA256WithRSA算法的签名类。
public final class RsaSigner {

    public static String sign(String content, String privateKey) {
	String signature = null;
	if (content != null) {
	    try {
		// 解码填入私钥
		PKCS8EncodedKeySpec keyspec = new PKCS8EncodedKeySpec(
			Base64Codec.decode(privateKey));
		PrivateKey priKey = KeyFactory.getInstance("RSA").generatePrivate(keyspec);
		// rsa
		Signature signer = Signature.getInstance("SHA256WithRSA");
		// 签名，并获取签名结果
		signer.initSign(priKey);
		signer.update(content.getBytes("utf-8"));
		byte[] sign = signer.sign();
		// 将签名结果编码
		signature = Base64Codec.encode(sign);
	    } catch (Exception e) {
	    }
	}
	return signature;
    }
}

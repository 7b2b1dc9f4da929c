/*
 * Checks that RsaSigner.sign returns a Base64 SHA256withRSA signature of the UTF-8 content that
 * the matching public key verifies, and returns null for null content or for a key string that
 * does not parse.
 */
package com.pelrirel.pay;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RsaSignerTest {

    @Test
    public void signatureVerifiesWithPublicKey() throws Exception {
	KeyPair keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
	// getEncoded gives the private key in PKCS#8 form, which sign receives as Base64 text.
	String privateKey = java.util.Base64.getEncoder().encodeToString(keys.getPrivate().getEncoded());
	// The content holds a non-ASCII character, so the signer must encode it as UTF-8, as the
	// verifier below does.
	String content = "order=U10000T1G1001&amount=6.00元";
	String sign = RsaSigner.sign(content, privateKey);
	Signature verifier = Signature.getInstance("SHA256withRSA");
	verifier.initVerify(keys.getPublic());
	verifier.update(content.getBytes("UTF-8"));
	assertTrue(verifier.verify(java.util.Base64.getDecoder().decode(sign)));

	assertNull(RsaSigner.sign(null, privateKey));
	assertNull(RsaSigner.sign(content, "bm90IGEga2V5"));
    }
}

/*
 * Decrypts data that was encrypted with an RSA private key, using a Base64 X.509 public key and
 * PKCS#1 padding, one modulus-sized block at a time, and joins the plaintext pieces in order.
 */
package com.alrato.common.reg.pub.utils;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public final class RSAUtils {
	/**
	 * 用公钥（Base64的X.509文本）按密钥长度分块解密私钥加密的数据
	 */
	public static byte[] decryptByPublicKey(byte[] data, String publicKey) throws Exception {
		X509EncodedKeySpec keySpec = new X509EncodedKeySpec(Base64Utils.decode(publicKey));
		RSAPublicKey key = (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(keySpec);
		Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
		cipher.init(Cipher.DECRYPT_MODE, key);
		// Block size in bytes rounds the modulus bit length up: a 1024-bit modulus gives
		// (1024+7)/8 = 128.
		int block = (key.getModulus().bitLength() + 7) / 8;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (int i = 0; i < data.length; i += block) {
			// Each block is decrypted on its own, and a padding failure throws BadPaddingException
			// out of the method.
			out.write(cipher.doFinal(data, i, Math.min(block, data.length - i)));
		}
		return out.toByteArray();
	}
}

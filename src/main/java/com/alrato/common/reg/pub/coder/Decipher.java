/*
 * Decrypts a license string in two RSA public-key stages. The text is Base64-decoded and decrypted
 * with a public key, either the one read from PublicKey.bytes on the classpath or one passed in.
 * That yields a second public key and a Base64 payload separated by a space, and the payload is
 * then decrypted with the second key and returned as UTF-8 text. The no-argument constructor must
 * have loaded the bundled key before decrypt can fall back to it.
 */
package com.alrato.common.reg.pub.coder;

import com.alrato.common.reg.pub.utils.Base64Utils;
import com.alrato.common.reg.pub.utils.RSAUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URL;
import java.net.URLDecoder;

public class Decipher {
	private static final String DefaultPubKeyFilePath = "classpath:PublicKey.bytes";
	private String pubKey;
	private String sign;

	public Decipher() {
		File pubKeyFile = getFile(DefaultPubKeyFilePath.replace("classpath:", ""));
		// getFile overrides exists() to report whether the class loader found the resource, so
		// this check reflects the classpath lookup rather than the file system.
		if (pubKeyFile.exists() || pubKeyFile.exists()) {
			FileInputStream fis;
			try {
				fis = new FileInputStream(pubKeyFile);
			} catch (FileNotFoundException e1) {
				e1.printStackTrace();
				throw new RuntimeException("Public Key File open error!", e1);
			}
			int n = -1;
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			try {
				// Bytes are copied one at a time until read returns -1 at end of stream.
				while ((n = fis.read()) != -1) {
					baos.write(n);
				}
			} catch (IOException e) {
				e.printStackTrace();
				throw new RuntimeException("Public Key File read error!", e);
			}

			try {
				baos.close();
				fis.close();
			} catch (IOException e) {
				e.printStackTrace();
				throw new RuntimeException("close public key file error!", e);
			}
			// The key file bytes become a String in the platform default charset and are kept as
			// the fallback key.
			pubKey = new String(baos.toByteArray());
			System.out.println(pubKey);
		} else {
			throw new RuntimeException("Not Find Decipher file: PublicKey.bytes");
		}
	}

	/**
	 * Resolves a classpath resource to a File whose path is the URL-decoded resource path; if the
	 * resource is not found, the given path is kept and exists() returns false.
	 */
	public File getFile(String path) {
		File file = null;
		URL url = null;
		url = Decipher.class.getClassLoader().getResource(path);
		boolean fileExist = (url != null ? true : false);

		try {
			path = (url != null ? URLDecoder.decode(url.getPath(), "UTF-8") : path);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Turns any %20 still present into a space, for example when the resource was not found
		// and the raw path is kept.
		path = path.replaceAll("%20", " ");
		file = new File(path) {
			private static final long serialVersionUID = 4009013298629147887L;
			public boolean exists() {
				return fileExist;
			};
		};

		return file;
	}

	public Decipher(String pubKey, String sign) {
		this.sign = sign;
		this.pubKey = pubKey;
	}

	public String decrypt(String encryptedStr, String key) throws Exception {
		// A null or empty key selects the key loaded by the no-argument constructor.
		if (key == null || "".equals(key)) {
			key = pubKey;
		}

		System.out.println(encryptedStr);

		byte[] encryptedBytes = encryptedStr.getBytes();

		byte[] unziped = Base64Utils.decode(new String(encryptedBytes, "UTF-8"));

		byte[] temp = RSAUtils.decryptByPublicKey(unziped, key);
		// The first-stage plaintext needs at least two space-separated parts: part 0 is the inner
		// public key and part 1 the Base64 ciphertext; fewer parts raise
		// ArrayIndexOutOfBoundsException to the caller.
		String[] temps = new String(temp).split(" ");
		String publicKey = temps[0];
		byte[] ciphertext = Base64Utils.decode(temps[1]);
		byte[] result = RSAUtils.decryptByPublicKey(ciphertext, publicKey);
		return new String(result, "UTF-8");
	}

	/**
	 * Reads a license file from a fixed path and prints its content decrypted with the bundled
	 * key.
	 */
	public static void main(String...args) throws Exception {
		String encryptedStr = "";
		String filepath = "c:/a.lic";
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		File file = new File(filepath);
		FileInputStream fis = new FileInputStream(file);
		int n = -1;
		while ((n = fis.read()) != -1) {
			baos.write(n);
		}
		fis.close();
		baos.flush();
		encryptedStr = baos.toString();
		Decipher de = new Decipher();

		System.out.println(de.decrypt(encryptedStr, null));
	}

}

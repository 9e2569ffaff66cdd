package com.alrato.common.reg.pub.utils;

import java.util.Base64;

public final class Base64Utils {
	/**
	 * 解码Base64文本，跳过换行
	 */
	public static byte[] decode(String base64) {
		// The MIME decoder skips line breaks, so wrapped or newline-ended text still decodes.
		return Base64.getMimeDecoder().decode(base64);
	}
}

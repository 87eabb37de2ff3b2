/*
 * Converts text to Base64 of its UTF-8 bytes without line breaks, and back. decode trims
 * whitespace first, and decode2 simply delegates to decode.
 */
package com.evvofen.sdk.util;

import android.util.Base64;

import java.nio.charset.Charset;

/**
 * 请求与返回数据的编码（UTF-8字节的Base64），服务端用同样的编码
 */
public class Encrypt {
	private static final Charset UTF8 = Charset.forName("UTF-8");

	public static String encode(String str) {
		return Base64.encodeToString(str.getBytes(UTF8), Base64.NO_WRAP);
	}

	public static String decode(String str) {
		// Malformed Base64 makes android.util.Base64 throw IllegalArgumentException.
		return new String(Base64.decode(str.trim(), Base64.DEFAULT), UTF8);
	}

	/**
	 * 未压缩的返回数据
	 */
	public static String decode2(String str) {
		return decode(str);
	}
}

/*
 * Shared string constants: the ISO-8859-1 charset name and the single-space separator.
 */
package com.alrato.common.reg.pub.utils;

public final class Constants {
	public static final String Encode = "ISO-8859-1";
	public static final String SplitChar = " ";
}

// Stand-in for part of the calbero ad library (an ad service is not rebuilt here).
package com.calbero;

public class AdRequest {
	/** Decodes nothing: the library's hidden strings stay hidden. */
	public static String decodeString(String encoded) {
		return encoded;
	}
}

// Stand-in for part of the calbero ad library (an ad service is not rebuilt here).
package com.calbero;

public class AdController {
	/** Logs the result code of an audio ad fetch. */
	public void audioAdRetrieved(int result) {
		AdLog.d("AdController", "audioAdRetrieved " + result);
	}

	/** Decodes nothing: the library's hidden strings stay hidden. */
	public static String decodeString(String encoded) {
		return encoded;
	}
}

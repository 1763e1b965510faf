// Stand-in for the Chartboost ad SDK (an ad service is not rebuilt here).
package com.chartboost.sdk;

public class Chartboost {
	/** No ad is ever on screen here, so the Back key is never taken. */
	public static boolean onBackPressed() {
		return false;
	}
}

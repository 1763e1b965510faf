// Stand-in for part of the calbero ad library (an ad service is not rebuilt here).
package com.calbero;

import android.util.Log;

public class AdLog {
	public static void d(String tag, String message) {
		Log.d(tag, message);
	}
}

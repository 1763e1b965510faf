// Stand-in for the ad manager library (an ad service is not rebuilt here): no network, no key.
package com.pelnotec.game.adma;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelnotec.game.adma.dialog.ExitListener;
import com.pelnotec.game.adma.listener.AdConfigListener;

import org.json.JSONObject;

/** There is no ad server: the config is empty, the banner is a placeholder, the rest is logged. */
public class AdManager {
	private static final String TAG = "AdManager";

	/** There is no Chartboost here. */
	public static boolean chartboostEnabled = false;

	public static void init(Activity activity) {
		Log.d(TAG, "init");
		if (activity instanceof AdConfigListener)
			((AdConfigListener) activity).onConfigLoaded(new JSONObject());
	}

	/** Puts one placeholder banner into the container, and no second one. */
	public static void showBanner(Activity activity, ViewGroup container) {
		if (container.getChildCount() == 0) {
			TextView banner = new TextView(activity);
			banner.setText("Ad banner");
			container.addView(banner);
		}
	}

	public static void showExitDialog(Activity activity, final ExitListener listener) {
		new AlertDialog.Builder(activity).setMessage("Quit the game?")
				.setPositiveButton("Quit", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						listener.onExit();
					}
				}).setNegativeButton("Cancel", null).show();
	}

	public static void prepare(Activity activity) {
		Log.d(TAG, "prepare");
	}

	public static void start(Activity activity) {
		Log.d(TAG, "start");
	}

	public static void showAd(Activity activity) {
		Log.d(TAG, "showAd");
	}

	public static void onStart(Activity activity) {
		Log.d(TAG, "onStart");
	}

	public static void onResume(Activity activity) {
		Log.d(TAG, "onResume");
	}

	public static void onPause(Activity activity) {
		Log.d(TAG, "onPause");
	}

	public static void onStop(Activity activity) {
		Log.d(TAG, "onStop");
	}

	public static void onDestroy(Activity activity) {
		Log.d(TAG, "onDestroy");
	}

	public static void onPauseMenu(Activity activity) {
		Log.d(TAG, "onPauseMenu");
	}

	public static void onLevelComplete(Activity activity) {
		Log.d(TAG, "onLevelComplete");
	}

	public static void onReturnToMenu(Activity activity) {
		Log.d(TAG, "onReturnToMenu");
	}
}

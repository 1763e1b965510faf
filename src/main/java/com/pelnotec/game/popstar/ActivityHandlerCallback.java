/*
 * Turns numeric message codes from the game into activity calls on the Handler's thread: 0 shows
 * an ad, 4 the exit dialog, 6 logs, while 2, 3 and 5 reach the activity's ad hooks.
 */
package com.pelnotec.game.popstar;

import android.os.Handler;
import android.os.Message;

class ActivityHandlerCallback implements Handler.Callback {
	final GameActivity activity;


	ActivityHandlerCallback(GameActivity activity) {
		super();
		this.activity = activity;
	}

	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		// show exit dialog
		case 4:
			activity.showExitDialog();
			break;
		case 5:
			activity.onShowBanner();
			break;
		case 2:
			activity.onShowAds();
			break;
		case 3:
			activity.onHideAds();
			break;
		// log
		case 6:
			activity.logDebug(msg.arg1);
			break;
		case 0:
			activity.showAd();
			break;
		}

		// Returning false lets the Handler's own handleMessage run as well.
		return false;
	}


}

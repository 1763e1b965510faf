/*
 * Shows the banner ad in the activity's ad container once it is run on the UI thread.
 */
package com.pelnotec.game.popstar;

import com.pelnotec.game.adma.AdManager;

class AdContainerRunnable implements Runnable {
	final GameActivity activity;

	AdContainerRunnable(GameActivity gameActivity) {
		activity = gameActivity;
	}

	@Override
	public void run() {
		AdManager.showBanner(this.activity,this.activity.adContainer);
	}
}

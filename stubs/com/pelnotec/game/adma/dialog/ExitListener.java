// Stand-in for the ad manager library (an ad service is not rebuilt here).
package com.pelnotec.game.adma.dialog;

public interface ExitListener {
	public void onExit();
}

/*
 * Closes the libgdx application when the user confirms exit in the ad manager's exit dialog.
 */
package com.pelnotec.game.popstar;

import com.badlogic.gdx.Gdx;
import com.pelnotec.game.adma.dialog.ExitListener;

class ExitDialogListener implements ExitListener{

	final GameActivity activity;

	ExitDialogListener(GameActivity gameActivity) {
		activity = gameActivity;
	}

	@Override
	public void onExit() {
		Gdx.app.exit();
		
	}

}

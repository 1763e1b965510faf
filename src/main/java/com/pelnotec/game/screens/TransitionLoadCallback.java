/*
 * Once loading finishes, lets the game queue its assets and then switches to its first screen,
 * created with transition 0.
 */
package com.pelnotec.game.screens;

import com.pelnotec.game.screens.loading.LoadingListener;

class TransitionLoadCallback implements LoadingListener {
	final BaseGame game;

	TransitionLoadCallback(BaseGame owner) {
		game = owner;
	}

	@Override
	public void onLoaded() {
		game.loadAssets(game.assetManager);
		game.setScreen(game.createScreen(0));
	}
}

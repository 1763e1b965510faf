/*
 * Callback LoadingScreen uses to hand control onward once the asset manager reports that loading
 * is done.
 */
package com.pelnotec.game.screens.loading;

/**
 * Told once, when the loading screen has loaded every queued asset.
 */
public interface LoadingListener {
	public void onLoaded();
}

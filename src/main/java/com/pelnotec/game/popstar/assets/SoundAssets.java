/*
 * Registers the six game sounds under short keys on the inherited SoundPlayer, taking each from an
 * AssetManager that must already hold it loaded.
 */
package com.pelnotec.game.popstar.assets;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.pelnotec.game.screens.audio.SoundPlayer;

public class SoundAssets extends SoundPlayer {
	
	public SoundAssets() {
	}
	
	public void load(AssetManager assets) {
		register("click", assets.get("sounds/click.mp3", Sound.class));
		register("button", assets.get("sounds/button.mp3", Sound.class));
		register("destroy", assets.get("sounds/destroy.mp3", Sound.class));
		register("win", assets.get("sounds/win.mp3", Sound.class));
		register("gameover", assets.get("sounds/gameover.mp3", Sound.class));
		// Key and file name differ in case here, and this is the only .wav file; play calls must
		// use the lower-case key.
		register("stageclear", assets.get("sounds/stageClear.wav", Sound.class));
	}
}

/*
 * Lazily created singleton holding the loading screen font. load must run before anything reads
 * font, and dispose releases it.
 */
package com.pelnotec.game.screens.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

/**
 * What the loading screen draws with, loaded before the asset manager starts. Shared through one
 * instance.
 */
public class Resources {
	private static Resources instance;
	public BitmapFont font;

	public static Resources getInstance() {
		if (instance == null)
			instance = new Resources();
		return instance;
	}

	public void load() {
		font = new BitmapFont(Gdx.files.internal("font/font.fnt"));
	}

	public void dispose() {
		// Throws NullPointerException if called before load, as font is still null.
		font.dispose();
	}
}

/*
 * Wrapper over a libGDX Preferences store fetched by name. Reads fall back to the default given,
 * and every putInt flushes at once.
 */
package com.pelnotec.game.screens.prefs;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/**
 * A named preference store whose values are kept as soon as they are put.
 */
public class Prefs {
	private final Preferences preferences;

	public Prefs(String name) {
		preferences = Gdx.app.getPreferences(name);
	}

	public int getInt(String key, int defValue) {
		return preferences.getInteger(key, defValue);
	}

	public void putInt(String key, int value) {
		preferences.putInteger(key, value);
		// Flushing on every put writes to storage each time, so the value survives even if no
		// later save happens.
		preferences.flush();
	}
}

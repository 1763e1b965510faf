// Stand-in for libGDX's Android backend (no registry serves the old API this game is written against).
package com.badlogic.gdx.backends.android;

import android.content.SharedPreferences;

import com.badlogic.gdx.Preferences;

/** Keeps the values in the SharedPreferences of the same name. */
class AndroidPreferences implements Preferences {
	private final SharedPreferences preferences;
	private SharedPreferences.Editor editor;

	AndroidPreferences(SharedPreferences preferences) {
		this.preferences = preferences;
	}

	@Override
	public int getInteger(String key, int defValue) {
		return preferences.getInt(key, defValue);
	}

	@Override
	public void putInteger(String key, int value) {
		if (editor == null) editor = preferences.edit();
		editor.putInt(key, value);
	}

	@Override
	public void flush() {
		if (editor != null) {
			editor.commit();
			editor = null;
		}
	}
}

/*
 * Map from string key to Sound. Registering a key a second time replaces the earlier sound.
 */
package com.pelnotec.game.screens.audio;

import com.badlogic.gdx.audio.Sound;

import java.util.HashMap;
import java.util.Map;

/**
 * Plays sounds by the key they were registered under.
 */
public class SoundPlayer {
	private final Map<String, Sound> sounds = new HashMap<String, Sound>();

	public void register(String key, Sound sound) {
		sounds.put(key, sound);
	}

	public void play(String key) {
		// An unregistered key gives null from the map, so play then throws NullPointerException.
		sounds.get(key).play();
	}
}

// Stand-in for libGDX (no registry serves the old API this game is written against).
package com.badlogic.gdx;

/** Named key-value store; puts are kept once flushed. */
public interface Preferences {
	public int getInteger(String key, int defValue);

	public void putInteger(String key, int value);

	public void flush();
}

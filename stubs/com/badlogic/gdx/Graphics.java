// Stand-in for libGDX (no registry serves the old API this game is written against).
package com.badlogic.gdx;

public interface Graphics {
	public int getWidth();

	public int getHeight();

	/** Seconds since the last frame. */
	public float getDeltaTime();
}

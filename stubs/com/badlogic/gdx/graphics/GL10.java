// Stand-in for libGDX (no registry serves the old API this game is written against).
package com.badlogic.gdx.graphics;

/** The GL calls the game makes; there is no renderer here, so they do nothing. */
public interface GL10 {
	public static final int GL_COLOR_BUFFER_BIT = 0x4000;

	public void glClear(int mask);

	public void glClearColor(float red, float green, float blue, float alpha);
}

/*
 * Global layout-to-pixel factors read by layout and animation code. updateScale recomputes them
 * from the current graphics size, and values already computed from the old factors do not change.
 */
package com.pelnotec.game.screens.scale;

import com.badlogic.gdx.Gdx;

/**
 * The game is laid out on a 480 by 800 screen. These factors turn layout units into pixels of the
 * real screen; they are 1 until updateScale runs.
 */
public class ScreenScale {
	public static float scaleX = 1;
	public static float scaleY = 1;

	/**
	 * Sets both factors from the current screen size. The argument is not used.
	 */
	public static void updateScale(int mode) {
		// A 720 by 1280 screen gives scaleX 1.5 and scaleY 1.6.
		scaleX = Gdx.graphics.getWidth() / 480f;
		scaleY = Gdx.graphics.getHeight() / 800f;
	}
}

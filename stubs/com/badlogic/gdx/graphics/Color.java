// Stand-in for libGDX (no registry serves the old API this game is written against).
package com.badlogic.gdx.graphics;

public class Color {
	public static final Color WHITE = new Color(1, 1, 1, 1);

	/**
	 * Final here; libGDX's color fields can be changed.
	 */
	public final float r, g, b, a;

	public Color(float r, float g, float b, float a) {
		this.r = r;
		this.g = g;
		this.b = b;
		this.a = a;
	}
}

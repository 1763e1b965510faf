// Stand-in for libGDX (no registry serves the old API this game is written against).
package com.badlogic.gdx.graphics;

public class Pixmap {
	public enum Format {
		RGB565
	}
}

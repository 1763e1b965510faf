// Stand-in for libGDX (no registry serves the old API this game is written against).
package com.badlogic.gdx.math;

/** A projection matrix; only a renderer would read it, so it holds nothing here. */
public class Matrix4 {
	public Matrix4 setToOrtho2D(float x, float y, float width, float height) {
		return this;
	}
}

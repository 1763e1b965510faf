// Stand-in for libGDX (no registry serves the old API this game is written against).
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.math.Matrix4;

/** Draws nothing: there is no renderer here. */
public class SpriteBatch {
	private Matrix4 projection = new Matrix4();

	public void begin() {
	}

	public void end() {
	}

	public void draw(TextureRegion region, float x, float y, float originX, float originY, float width,
			float height, float scaleX, float scaleY, float rotation) {
	}

	public Matrix4 getProjectionMatrix() {
		return projection;
	}

	/**
	 * Keeps the caller's matrix itself, where libGDX copies its values.
	 */
	public void setProjectionMatrix(Matrix4 projection) {
		this.projection = projection;
	}
}

// Stand-in for libGDX (no registry serves the old API this game is written against).
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

/** A plain orthographic camera: no zoom, no rotation. */
public class OrthographicCamera {
	public float viewportWidth, viewportHeight;
	public final Vector3 position = new Vector3();
	public final Matrix4 combined = new Matrix4();

	public OrthographicCamera(float viewportWidth, float viewportHeight) {
		this.viewportWidth = viewportWidth;
		this.viewportHeight = viewportHeight;
	}

	/**
	 * Leaves combined as it is; libGDX recomputes combined here from the camera's position and
	 * viewport.
	 */
	public void update() {
	}

	/** Turns screen pixels (y down) into world coordinates (y up), in place. */
	public void unproject(Vector3 point) {
		point.x = position.x + (point.x / Gdx.graphics.getWidth() - 0.5f) * viewportWidth;
		point.y = position.y + (0.5f - point.y / Gdx.graphics.getHeight()) * viewportHeight;
	}
}

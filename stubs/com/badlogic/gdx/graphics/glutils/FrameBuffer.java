// Stand-in for libGDX (no registry serves the old API this game is written against).
package com.badlogic.gdx.graphics.glutils;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;

/** An off-screen target; nothing is rendered into it here. */
public class FrameBuffer {
	private final Texture colorTexture;

	public FrameBuffer(Pixmap.Format format, int width, int height, boolean hasDepth) {
		// Ignores format and hasDepth, which libGDX uses for the color and depth buffers.
		colorTexture = new Texture(width, height);
	}

	public void begin() {
	}

	public void end() {
	}

	public Texture getColorBufferTexture() {
		return colorTexture;
	}

	public void dispose() {
		colorTexture.dispose();
	}
}

// Stand-in for libGDX (no registry serves the old API this game is written against).
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

/** A rectangle of a texture, in pixels from its top-left corner. */
public class TextureRegion {
	Texture texture;
	int regionX, regionY, regionWidth, regionHeight;

	TextureRegion() {
	}

	public TextureRegion(Texture texture) {
		this.texture = texture;
		regionWidth = texture.getWidth();
		regionHeight = texture.getHeight();
	}

	public TextureRegion(TextureRegion region) {
		texture = region.texture;
		regionX = region.regionX;
		regionY = region.regionY;
		regionWidth = region.regionWidth;
		regionHeight = region.regionHeight;
	}

	public int getRegionWidth() {
		return regionWidth;
	}

	public int getRegionHeight() {
		return regionHeight;
	}
}

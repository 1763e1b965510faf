// Stand-in for libGDX (no registry serves the old API this game is written against).
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;

import java.io.IOException;

/** A font file; with no renderer here, text is neither laid out nor drawn. */
public class BitmapFont {
	public BitmapFont(FileHandle file) {
		try {
			file.read().close();
		} catch (IOException ex) {
			throw new RuntimeException("Cannot read " + file.path(), ex);
		}
	}

	public void draw(SpriteBatch batch, CharSequence text, float x, float y) {
	}

	public void dispose() {
	}
}

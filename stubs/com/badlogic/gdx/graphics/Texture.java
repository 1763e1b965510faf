// Stand-in for libGDX (no registry serves the old API this game is written against).
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.files.FileHandle;

import java.io.DataInputStream;
import java.io.IOException;

/** An image's size; there is no GPU here, so no pixels are kept. */
public class Texture {
	private final int width, height;

	/** Reads the size from a PNG file's header. */
	public Texture(FileHandle file) {
		DataInputStream in = new DataInputStream(file.read());
		try {
			// 8 bytes of signature, then the IHDR chunk's length and type, then width and height.
			in.skipBytes(16);
			width = in.readInt();
			height = in.readInt();
			in.close();
		} catch (IOException ex) {
			throw new RuntimeException("Cannot read " + file.path(), ex);
		}
	}

	public Texture(int width, int height) {
		this.width = width;
		this.height = height;
	}

	/**
	 * Ignored here; in libGDX, while this is enforced, a texture whose sides are not powers of two
	 * throws.
	 */
	public static void setEnforcePotImages(boolean enforce) {
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public void dispose() {
	}
}

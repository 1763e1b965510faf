// Stand-in for libGDX (no registry serves the old API this game is written against).
package com.badlogic.gdx.files;

import com.badlogic.gdx.Gdx;

import java.io.InputStream;

/** A file by its path; the backend says how to read it. */
public abstract class FileHandle {
	protected final String path;

	protected FileHandle(String path) {
		this.path = path;
	}

	public String path() {
		return path;
	}

	/** Opens the file; throws when it cannot be read. */
	public abstract InputStream read();

	/** The file of that name in this file's folder. */
	public FileHandle sibling(String name) {
		// Always an internal file here, whereas libGDX keeps this handle's file type.
		return Gdx.files.internal(path.substring(0, path.lastIndexOf('/') + 1) + name);
	}
}

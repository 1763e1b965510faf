// Stand-in for libGDX (no registry serves the old API this game is written against).
package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

public interface Files {
	/** A file packed with the application (on Android, an asset). */
	public FileHandle internal(String path);
}

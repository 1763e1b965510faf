// Stand-in for libGDX (no registry serves the old API this game is written against).
package com.badlogic.gdx;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;

public interface Audio {
	/**
	 * Only sounds here; libGDX's Audio also makes music and audio devices.
	 */
	public Sound newSound(FileHandle file);
}

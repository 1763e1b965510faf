// Stand-in for libGDX's Android backend (no registry serves the old API this game is written against).
package com.badlogic.gdx.backends.android;

import android.util.Log;

import com.badlogic.gdx.Audio;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;

import java.io.IOException;

/** There is no audio device here: a sound checks that its file is there and logs each play. */
class AndroidAudio implements Audio {
	@Override
	public Sound newSound(final FileHandle file) {
		try {
			file.read().close();
		} catch (IOException ex) {
			throw new RuntimeException("Cannot read " + file.path(), ex);
		}
		return new Sound() {
			@Override
			public void play() {
				Log.i("AndroidAudio", "play " + file.path());
			}
		};
	}
}

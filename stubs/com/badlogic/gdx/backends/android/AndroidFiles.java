// Stand-in for libGDX's Android backend (no registry serves the old API this game is written against).
package com.badlogic.gdx.backends.android;

import android.content.res.AssetManager;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.files.FileHandle;

import java.io.IOException;
import java.io.InputStream;

/** Internal files are the application's Android assets. */
class AndroidFiles implements Files {
	private final AssetManager assets;

	AndroidFiles(AssetManager assets) {
		this.assets = assets;
	}

	@Override
	public FileHandle internal(String path) {
		return new FileHandle(path) {
			@Override
			public InputStream read() {
				try {
					return assets.open(this.path);
				} catch (IOException ex) {
					throw new RuntimeException("Cannot read asset " + this.path, ex);
				}
			}
		};
	}
}

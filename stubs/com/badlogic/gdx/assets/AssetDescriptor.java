// Stand-in for libGDX (no registry serves the old API this game is written against).
package com.badlogic.gdx.assets;

/** An asset's file and the type it loads as. */
public class AssetDescriptor<T> {
	public final String fileName;
	public final Class<T> type;

	public AssetDescriptor(String fileName, Class<T> type) {
		this.fileName = fileName;
		this.type = type;
	}
}

// Stand-in for libGDX (no registry serves the old API this game is written against).
package com.badlogic.gdx.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

/** Loads queued assets one per update, by their type, and hands them out by file name. */
public class AssetManager {
	private final LinkedList<AssetDescriptor<?>> queue = new LinkedList<AssetDescriptor<?>>();
	private final Map<String, Object> loaded = new HashMap<String, Object>();

	public void load(AssetDescriptor<?> descriptor) {
		queue.add(descriptor);
	}

	/** Loads the next queued asset; true once none is left. */
	public boolean update() {
		if (!queue.isEmpty()) {
			AssetDescriptor<?> next = queue.removeFirst();
			loaded.put(next.fileName, load(next.type, Gdx.files.internal(next.fileName)));
		}
		return queue.isEmpty();
	}

	private Object load(Class<?> type, FileHandle file) {
		if (type == Texture.class) return new Texture(file);
		if (type == TextureAtlas.class) return new TextureAtlas(file);
		if (type == BitmapFont.class) return new BitmapFont(file);
		// Any other type is loaded as a sound here, where libGDX uses the loader registered for
		// the type.
		return Gdx.audio.newSound(file);
	}

	public float getProgress() {
		return (float) loaded.size() / (loaded.size() + queue.size());
	}

	public <T> T get(String fileName, Class<T> type) {
		Object asset = loaded.get(fileName);
		// libGDX throws GdxRuntimeException here instead.
		if (asset == null) throw new IllegalStateException("Asset not loaded: " + fileName);
		return type.cast(asset);
	}

	public void dispose() {
		queue.clear();
		loaded.clear();
	}
}

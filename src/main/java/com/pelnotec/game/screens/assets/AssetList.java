/*
 * Collects typed asset descriptors in insertion order, each pairing a path with a type.
 */
package com.pelnotec.game.screens.assets;

import com.badlogic.gdx.assets.AssetDescriptor;

import java.util.ArrayList;
import java.util.List;

/**
 * The assets a game loads on its loading screen, in the order they were added.
 */
public class AssetList {
	private final List<AssetDescriptor<?>> descriptors = new ArrayList<AssetDescriptor<?>>();

	public <T> void add(String path, Class<T> type) {
		descriptors.add(new AssetDescriptor<T>(path, type));
	}

	/**
	 * Returns the live list, not a copy, so changes made through it show up here.
	 */
	public List<AssetDescriptor<?>> getDescriptors() {
		return descriptors;
	}
}

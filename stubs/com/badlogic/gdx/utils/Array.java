// Stand-in for libGDX (no registry serves the old API this game is written against).
package com.badlogic.gdx.utils;

import java.util.ArrayList;

/**
 * An ArrayList here, unlike libGDX's Array, which does not extend ArrayList.
 */
public class Array<T> extends ArrayList<T> {
	public Array() {
	}

	public Array(Array<? extends T> items) {
		super(items);
	}
}

// Stand-in for libGDX's Android backend (no registry serves the old API this game is written against).
package com.badlogic.gdx.backends.android;

/**
 * Neither field is read here; libGDX's backend uses them.
 */
public class AndroidApplicationConfiguration {
	public boolean useGL20;
	public boolean useWakelock;
}

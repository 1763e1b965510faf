// Stand-in for libGDX (no registry serves the old API this game is written against).
package com.badlogic.gdx;

public interface Application {
	/**
	 * Only Android is listed here; the libGDX enum also names desktop and other backends.
	 */
	public enum ApplicationType {
		Android
	}

	public ApplicationType getType();

	public Input getInput();

	public Preferences getPreferences(String name);

	/** Runs the runnable on the render thread before the next frame. */
	public void postRunnable(Runnable runnable);

	/** Ends the application after its listener's pause and dispose. */
	public void exit();
}

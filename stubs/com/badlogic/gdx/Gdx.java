// Stand-in for libGDX (no registry serves the old API this game is written against).
package com.badlogic.gdx;

import com.badlogic.gdx.graphics.GL10;

/** The running application's modules, set by the backend. */
public class Gdx {
	public static Application app;
	public static Graphics graphics;
	public static Input input;
	public static Files files;
	public static Audio audio;
	public static GL10 gl;
}

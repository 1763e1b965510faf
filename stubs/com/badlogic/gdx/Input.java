// Stand-in for libGDX (no registry serves the old API this game is written against).
package com.badlogic.gdx;

public interface Input {
	public static class Keys {
		public static final int BACK = 4;
		public static final int ESCAPE = 131;
	}

	public void setInputProcessor(InputProcessor processor);

	/** When set, the Back key goes to the input processor instead of the platform. */
	public void setCatchBackKey(boolean catchBack);
}

// Stand-in for libGDX (no registry serves the old API this game is written against).
package com.badlogic.gdx;

/** Receives input events; each method returns whether it took the event. Touches are in screen pixels, y down. */
public interface InputProcessor {
	public boolean keyDown(int keycode);

	public boolean keyUp(int keycode);

	public boolean keyTyped(char character);

	public boolean touchDown(int x, int y, int pointer, int button);

	public boolean touchUp(int x, int y, int pointer, int button);

	public boolean touchDragged(int x, int y, int pointer);

	public boolean touchMoved(int x, int y);

	public boolean scrolled(int amount);
}

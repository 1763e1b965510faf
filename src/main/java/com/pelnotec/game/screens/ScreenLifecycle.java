/*
 * Calls that BaseGame makes on whichever screen or transition is current.
 */
package com.pelnotec.game.screens;

public interface ScreenLifecycle {

	public void render(float deltaTime);

	public void resize(int width, int height);

	public void pause(boolean v);

	public void resume(boolean v);
}

/*
 * Base for screens that holds the game, the screen size and a paused flag. render always draws but
 * skips update while paused. Subclasses supply show, update, draw and the input processor that
 * BaseGame routes to.
 */
package com.pelnotec.game.screens;

import com.badlogic.gdx.InputProcessor;

public abstract class BaseScreen implements ScreenLifecycle {
	public BaseGame game;
	protected boolean paused;
	protected int width, height;

	public BaseScreen(BaseGame game) {
		this.game = game;
	}

	protected abstract void show();

	public void hide() {

	}

	@Override
	public void render(float deltaTime) {
		if (!paused) {
			update(deltaTime);
		}
		draw();
	}

	protected abstract void draw();

	protected abstract void update(float deltaTime);

	@Override
	public void resize(int width, int height) {
		this.width = width;
		this.height = height;
	}

	@Override
	public void pause(boolean v) {
		paused = true;

	}

	@Override
	public void resume(boolean v) {
		paused = false;

	}

	protected abstract InputProcessor getInputProcessor();

}

/*
 * Screen with an orthographic camera whose origin sits at the window's lower-left corner, so one
 * world unit is one pixel. Input reaches the onKey and onTouch hooks as world coordinates through
 * CameraInputHandler, and each default hook returns false. draw clears the frame and loads the
 * camera matrix into the shared batch, leaving the actual drawing to subclasses.
 */
package com.pelnotec.game.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;

public class CameraScreen extends BaseScreen {

	private InputProcessor inputHandler;
	protected SpriteBatch batch;
	/**
	 * Package-visible so CameraInputHandler can write into it; one vector serves every event
	 * instead of a new allocation.
	 */
	Vector3 touchPoint;
	protected OrthographicCamera camera;

	public CameraScreen(final BaseGame game) {
		super(game);
		inputHandler = new CameraInputHandler(this);
		// This is the game's shared SpriteBatch, so projections set on it reach every screen that
		// uses it.
		batch = game.getBatch();
		// Sized from Gdx.graphics here; resize later replaces this with the size the game stored.
		camera = new OrthographicCamera(Gdx.graphics.getWidth(),
				Gdx.graphics.getHeight());
		camera.viewportWidth = Gdx.graphics.getWidth();
		camera.viewportHeight = Gdx.graphics.getHeight();
		// Centring on half the viewport puts world (0,0) at the lower-left; for example, 800x480
		// centres at (400,240).
		camera.position.set(camera.viewportWidth / 2f, camera.viewportHeight
				/ 2f, 0);
		touchPoint = new Vector3();

	}

	@Override
	public void resize(int width, int height) {
		super.resize(width, height);
		// The camera follows the new size, keeping the origin at the lower-left corner.
		camera.viewportWidth = width;
		camera.viewportHeight = height;
		camera.position.set(width / 2f, height / 2f, 0);
		// Maps the shared batch to screen pixels. draw replaces this with the camera matrix every
		// frame.
		if (batch != null) {
			batch.getProjectionMatrix().setToOrtho2D(0, 0, width, height);
		}
	}

	protected boolean onKeyUp(int keycode) {
		return false;
	}

	protected boolean onKeyDown(int keycode) {
		return false;
	}

	@Override
	protected void show() {
	}

	protected boolean onTouchUp(float x, float y) {
		return false;
	}

	protected boolean onTouchDown(float x, float y) {
		return false;
	}

	@Override
	protected InputProcessor getInputProcessor() {
		return inputHandler;
	}

	@Override
	protected void update(float deltaTime) {
	}

	@Override
	protected void draw() {
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		camera.update();
		batch.setProjectionMatrix(camera.combined);
	}

	protected boolean onTouchDragged(float x, float y) {
		return false;
	}
}

/*
 * Screen backed by a scene2d Stage on the game's shared batch, with one root Layer that spans the
 * screen and holds the actors. update advances the stage's actions, draw renders it, and input
 * arrives through StageInputAdapter.
 */
package com.pelnotec.game.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.pelnotec.game.screens.ui.Layer;

public class StageScreen extends BaseScreen {

	protected Stage stage;
	private InputAdapter inputAdapter = new StageInputAdapter(this);
	public Layer root;

	public StageScreen(BaseGame game) {
		super(game);
		stage = new Stage(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(),
				true, game.getBatch());
		root = new Layer("UIWrapper");
		root.x = 0;
		root.y = 0;
		stage.addActor(root);
	}

	@Override
	public void resize(int width, int height) {
		super.resize(width, height);
		// The root is resized with the viewport so that its bounds keep covering the whole screen.
		stage.setViewport(width, height, true);
		root.width = width;
		root.height = height;
	}

	@Override
	protected void show() {
	}

	public boolean onKeyDown(int keycode) {
		return false;
	}

	@Override
	protected InputProcessor getInputProcessor() {
		return inputAdapter;
	}

	@Override
	protected void update(float deltaTime) {
		stage.act(deltaTime);
	}

	@Override
	protected void draw() {
		// Only sets the clear color; BaseGame.render has already cleared this frame, so the new
		// color takes effect from the next frame.
		Gdx.gl.glClearColor(1, 1, 1, .5f);
		stage.draw();
	}

	public SpriteBatch getSpriteBatch() {
		return stage.getSpriteBatch();
	}
}

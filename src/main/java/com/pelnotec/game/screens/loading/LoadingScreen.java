/*
 * Screen that drives the game's asset manager. Each update calls assetManager.update until it
 * reports done, then sets loaded and notifies the listener. Draw prints the progress as a whole
 * percentage at the screen centre, using the font from Resources, which must already be loaded.
 */
package com.pelnotec.game.screens.loading;

import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.pelnotec.game.screens.BaseGame;
import com.pelnotec.game.screens.BaseScreen;
import com.pelnotec.game.screens.assets.Resources;

/**
 * Loads the game's queued assets, one per frame, and shows the progress. Input is not taken.
 */
public class LoadingScreen extends BaseScreen {
	private final LoadingListener listener;
	/**
	 * An InputAdapter ignores every event, so touches on this screen do nothing.
	 */
	private final InputProcessor inputProcessor = new InputAdapter();
	/**
	 * Once true, update stops calling assetManager.update.
	 */
	private boolean loaded;

	public LoadingScreen(BaseGame game, LoadingListener listener) {
		super(game);
		this.listener = listener;
	}

	@Override
	protected void show() {
	}

	/**
	 * BaseGame renders this screen once more to picture it for the slide, so the listener is told
	 * only the first time.
	 */
	@Override
	protected void update(float deltaTime) {
		if (!loaded && game.assetManager.update()) {
			loaded = true;
			listener.onLoaded();
		}
	}

	@Override
	protected void draw() {
		SpriteBatch batch = game.getBatch();
		batch.begin();
		// The cast truncates rather than rounds: progress 0.456 shows as 45%. The text's x and y
		// are the screen centre, so the text starts there rather than being centred.
		Resources.getInstance().font.draw(batch, (int) (game.assetManager.getProgress() * 100) + "%",
				width / 2f, height / 2f);
		batch.end();
	}

	@Override
	protected InputProcessor getInputProcessor() {
		return inputProcessor;
	}
}

/*
 * Routes a StageScreen's input: key presses go to the screen's onKeyDown hook, and touches go
 * straight to its Stage in window coordinates. Other events fall back to InputAdapter's defaults,
 * which report them as unhandled.
 */
package com.pelnotec.game.screens;

import com.badlogic.gdx.InputAdapter;

class StageInputAdapter extends InputAdapter {
	final StageScreen stageScreen;

	StageInputAdapter(final StageScreen stageScreen) {
		super();
		this.stageScreen = stageScreen;
	}

	@Override
	public boolean keyDown(int keycode) {
		return stageScreen.onKeyDown(keycode);
	}

	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		return stageScreen.stage.touchDown(x, y, pointer, button);
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		return stageScreen.stage.touchDragged(x, y, pointer);
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		return stageScreen.stage.touchUp(x, y, pointer, button);
	}
}

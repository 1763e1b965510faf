/*
 * Handles a click on the game screen. It plays the button sound when ScoreTable.enabled is set,
 * then replaces the current screen with the one the game creates for index 0.
 */
package com.pelnotec.game.popstar.overlay;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.pelnotec.game.popstar.assets.GameAssets;
import com.pelnotec.game.popstar.score.ScoreTable;

class ExitToMenuClick implements ClickListener {
	final GameScreen owner;

	ExitToMenuClick(GameScreen owner) {
		this.owner = owner;
	}

	@Override
	public void click(Actor actor, float x, float y) {
		if (ScoreTable.enabled) {
			GameAssets.getInstance().soundAssets.play("button");
		}

		this.owner.game.setScreen(this.owner.game.createScreen(0));
	}
}

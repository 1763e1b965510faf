/*
 * Built with the pause overlay and its two buttons so one click can animate all three together.
 * Each animation gets its own completion listener, which receives this listener as well as its
 * actor.
 */
package com.pelnotec.game.popstar.overlay;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.pelnotec.game.popstar.assets.GameAssets;
import com.pelnotec.game.popstar.score.ScoreTable;
import com.pelnotec.game.screens.actions.Actions;
import com.pelnotec.game.screens.ui.ImageActor;
import com.pelnotec.game.screens.ui.ToggleButton;

/**
 * Closes the pause overlay. It plays the button sound if enabled, clears exitRequested, and
 * animates the pause overlay and both buttons away over 0.5 s.
 */
class PauseMenuClickListener implements ClickListener {
	/**
	 * Package-visible, unlike the other fields, so the completion listeners handed this object can
	 * reach the screen.
	 */
	final GameScreen owner;
	private final ImageActor pauseOverlay;
	private final ToggleButton resumeButton;
	private final ToggleButton exitButton;

	PauseMenuClickListener(GameScreen owner, ImageActor pauseOverlay, ToggleButton resumeButton, ToggleButton exitButton) {
		this.owner = owner;
		this.pauseOverlay = pauseOverlay;
		this.resumeButton = resumeButton;
		this.exitButton = exitButton;
	}

	@Override
	public void click(Actor actor, float x, float y) {
		// ScoreTable.enabled is the flag the menu's sound toggle clears, so it gates this sound
		// too.
		if (ScoreTable.enabled) GameAssets.getInstance().soundAssets.play("button");

		this.owner.exitRequested = false;
		this.pauseOverlay.action(Actions.moveToScaled(0.0F, 0.0F, 0.5F).setCompletionListener(new PauseOverlayRemoveListener(
				this, this.pauseOverlay)));
		// Buttons go to the centred x at design y 800, the same y the menu buttons start from; all
		// three moves run at once.
		this.resumeButton.action(Actions.moveToScaled((480.0F - this.resumeButton.width) / 2.0F, 800.0F, 0.5F)
				.setCompletionListener(new ResumeButtonRemoveListener(this, this.resumeButton)));
		this.exitButton.action(Actions.moveToScaled((480.0F - this.exitButton.width) / 2.0F, 800.0F, 0.5F)
				.setCompletionListener(new ExitButtonRemoveListener(this, this.exitButton)));
	}
}

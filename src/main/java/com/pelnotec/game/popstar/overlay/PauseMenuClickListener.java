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
 * animates the banner and both buttons away over 0.5 s.
 */
class PauseMenuClickListener implements ClickListener {
	final GameScreen owner;
	private final ImageActor banner;
	private final ToggleButton leftButton;
	private final ToggleButton rightButton;

	PauseMenuClickListener(GameScreen owner, ImageActor banner, ToggleButton leftButton, ToggleButton rightButton) {
		this.owner = owner;
		this.banner = banner;
		this.leftButton = leftButton;
		this.rightButton = rightButton;
	}

	@Override
	public void click(Actor actor, float x, float y) {
		if (ScoreTable.enabled) GameAssets.getInstance().soundAssets.play("button");

		this.owner.exitRequested = false;
		// Each actor is removed from root by its own completion listener, only after its own move
		// finishes.
		this.banner.action(Actions.moveToScaled(0.0F, 0.0F, 0.5F).setCompletionListener(new BannerRemoveListener(
				this, this.banner)));
		// Both buttons go to horizontal center at y 800 in base units. For example, width 160
		// gives x 160.
		this.leftButton.action(Actions.moveToScaled((480.0F - this.leftButton.width) / 2.0F, 800.0F, 0.5F)
				.setCompletionListener(new LeftButtonRemoveListener(this, this.leftButton)));
		this.rightButton.action(Actions.moveToScaled((480.0F - this.rightButton.width) / 2.0F, 800.0F, 0.5F)
				.setCompletionListener(new RightButtonRemoveListener(this, this.rightButton)));
	}
}

/*
 * First step of the intro chain. When the action it is attached to ends, it slides targetHintLabel
 * to the centre and attaches a TargetLabelSlideListener holding this object, so each later step
 * can reach the GameScreen through it.
 */
package com.pelnotec.game.popstar.overlay;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.OnActionCompleted;
import com.pelnotec.game.screens.actions.Actions;
import com.pelnotec.game.screens.scale.ScreenScale;

class TargetHintSlideListener implements OnActionCompleted {
	/**
	 * The screen holding the intro labels. Each later step in the chain reaches it by one more
	 * owner hop.
	 */
	final GameScreen owner;

	TargetHintSlideListener(GameScreen owner) {
		this.owner = owner;
	}

	/**
	 * Slides the target hint label to horizontal center at y 500 over 0.4 s, then chains the next
	 * step. With scaleX 1 and width 200, x is (480-200)/2 = 140.
	 */
	@Override
	public void completed(Action action) {
		this.owner.targetHintLabel.action(Actions.moveTo(
				(480.0F * ScreenScale.scaleX - this.owner.targetHintLabel.width) / 2.0F,
				500.0F * ScreenScale.scaleY, 0.4F).setCompletionListener(
						new TargetLabelSlideListener(this)));
	}
}

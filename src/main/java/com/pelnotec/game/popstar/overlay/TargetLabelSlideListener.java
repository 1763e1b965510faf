/*
 * Second step of the intro chain. After the hint label finishes moving, it slides targetLabel to
 * the centre below it and attaches an IntroDelayListener holding this object.
 */
package com.pelnotec.game.popstar.overlay;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.OnActionCompleted;
import com.pelnotec.game.screens.actions.Actions;
import com.pelnotec.game.screens.scale.ScreenScale;

class TargetLabelSlideListener implements OnActionCompleted {
	/**
	 * The first step. Its owner is the GameScreen whose targetLabel is moved.
	 */
	final TargetHintSlideListener owner;

	TargetLabelSlideListener(TargetHintSlideListener owner) {
		this.owner = owner;
	}

	/**
	 * Second step of the chain. It centers targetLabel at y 450, 50 below the hint, over 0.4 s,
	 * then starts the delay step.
	 */
	@Override
	public void completed(Action action) {
		// Centring uses the width at completion. With scaleX 1.5 and width 240, x is (720 - 240) /
		// 2 = 240.
		this.owner.owner.targetLabel.action(Actions.moveTo(
				(480.0F * ScreenScale.scaleX - this.owner.owner.targetLabel.width) / 2.0F,
				450.0F * ScreenScale.scaleY, 0.4F).setCompletionListener(
						new IntroDelayListener(this)));
	}
}

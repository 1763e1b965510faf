/*
 * Third step of the intro chain started by TargetHintSlideListener. Once targetLabel has slid in,
 * it queues a Delay on that label whose completion runs IntroLabelsRemoveListener.
 */
package com.pelnotec.game.popstar.overlay;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.OnActionCompleted;
import com.badlogic.gdx.scenes.scene2d.actions.Delay;

class IntroDelayListener implements OnActionCompleted {
	/**
	 * From here, owner.owner reaches the GameScreen. IntroLabelsRemoveListener walks one hop
	 * further, through this object.
	 */
	final TargetLabelSlideListener owner;

	IntroDelayListener(TargetLabelSlideListener owner) {
		this.owner = owner;
	}

	/**
	 * Keeps the labels on screen for 1.5 s. The Delay exists only to fire the clear step when it
	 * ends.
	 */
	@Override
	public void completed(Action action) {
		this.owner.owner.owner.targetLabel.action(Delay.$(1.5F).setCompletionListener(new IntroLabelsRemoveListener(this)));
	}
}

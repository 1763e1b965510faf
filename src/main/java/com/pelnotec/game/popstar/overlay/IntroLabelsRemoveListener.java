/*
 * Final step of the intro chain, run when the delay ends. It walks four owner hops
 * (IntroDelayListener, TargetLabelSlideListener, TargetHintSlideListener) to the GameScreen,
 * clears the intro labels from its root and starts the board.
 */
package com.pelnotec.game.popstar.overlay;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.OnActionCompleted;

class IntroLabelsRemoveListener implements OnActionCompleted {
	final IntroDelayListener owner;

	IntroLabelsRemoveListener(IntroDelayListener owner) {
		this.owner = owner;
	}

	/**
	 * Final step of the chain. It removes the level, hint and target labels before initBlocks, so
	 * the blocks are set up only after the labels are gone.
	 */
	@Override
	public void completed(Action action) {
		// Every four-hop path here ends at the same GameScreen, so the three removals and
		// initBlocks all act on one screen.
		this.owner.owner.owner.owner.root
				.removeActor(this.owner.owner.owner.owner.levelLabel);
		this.owner.owner.owner.owner.root
				.removeActor(this.owner.owner.owner.owner.targetHintLabel);
		this.owner.owner.owner.owner.root
				.removeActor(this.owner.owner.owner.owner.targetLabel);
		this.owner.owner.owner.owner.initBlocks();
	}
}

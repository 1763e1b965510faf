/*
 * Completion callback attached to the pause overlay's move action. It takes the overlay off the
 * root of the screen owned by the PauseMenuClickListener, so the overlay leaves the stage only
 * after its motion has finished.
 */
package com.pelnotec.game.popstar.overlay;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.OnActionCompleted;
import com.pelnotec.game.screens.ui.ImageActor;

class PauseOverlayRemoveListener implements OnActionCompleted {
	/**
	 * Only used to reach the screen root, through owner.owner.
	 */
	final PauseMenuClickListener owner;
	private final ImageActor pauseOverlay;

	PauseOverlayRemoveListener(final PauseMenuClickListener owner, final ImageActor pauseOverlay) {
		this.owner = owner;
		this.pauseOverlay = pauseOverlay;
	}

	/**
	 * Removes the pause overlay given at construction from the screen root once its move action has
	 * finished.
	 */
	@Override
	public void completed(final Action action) {
		this.owner.owner.root.removeActor(this.pauseOverlay);
	}
}

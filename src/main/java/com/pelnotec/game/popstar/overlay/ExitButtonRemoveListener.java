/*
 * Completion callback attached to the exit button's move action. It takes the button off the root
 * of the screen owned by the PauseMenuClickListener, so the button leaves the stage only after its
 * motion has finished.
 */
package com.pelnotec.game.popstar.overlay;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.OnActionCompleted;
import com.pelnotec.game.screens.ui.ToggleButton;

class ExitButtonRemoveListener implements OnActionCompleted {
	/**
	 * Only used to reach the screen root, through owner.owner.
	 */
	final PauseMenuClickListener owner;
	private final ToggleButton exitButton;

	ExitButtonRemoveListener(final PauseMenuClickListener owner, final ToggleButton exitButton) {
		this.owner = owner;
		this.exitButton = exitButton;
	}

	/**
	 * Removes the exit button given at construction from the screen root once its move action has
	 * finished.
	 */
	@Override
	public void completed(final Action action) {
		this.owner.owner.root.removeActor(this.exitButton);
	}
}

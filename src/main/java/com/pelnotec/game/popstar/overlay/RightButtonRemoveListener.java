package com.pelnotec.game.popstar.overlay;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.OnActionCompleted;
import com.pelnotec.game.screens.ui.ToggleButton;

class RightButtonRemoveListener implements OnActionCompleted {
	final PauseMenuClickListener owner;
	private final ToggleButton rightButton;

	RightButtonRemoveListener(final PauseMenuClickListener owner, final ToggleButton rightButton) {
		this.owner = owner;
		this.rightButton = rightButton;
	}

	/**
	 * Removes the right button given at construction from the screen root once its move action has
	 * finished.
	 */
	@Override
	public void completed(final Action action) {
		this.owner.owner.root.removeActor(this.rightButton);
	}
}

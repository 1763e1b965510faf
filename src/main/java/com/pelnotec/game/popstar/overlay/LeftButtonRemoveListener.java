package com.pelnotec.game.popstar.overlay;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.OnActionCompleted;
import com.pelnotec.game.screens.ui.ToggleButton;

class LeftButtonRemoveListener implements OnActionCompleted {
	final PauseMenuClickListener owner;
	private final ToggleButton leftButton;

	LeftButtonRemoveListener(final PauseMenuClickListener owner, final ToggleButton leftButton) {
		this.owner = owner;
		this.leftButton = leftButton;
	}

	/**
	 * Removes the left button given at construction from the screen root once its move action has
	 * finished.
	 */
	@Override
	public void completed(Action action) {
		this.owner.owner.root.removeActor(this.leftButton);
	}
}

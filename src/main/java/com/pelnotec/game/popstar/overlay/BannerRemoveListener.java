package com.pelnotec.game.popstar.overlay;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.OnActionCompleted;
import com.pelnotec.game.screens.ui.ImageActor;

class BannerRemoveListener implements OnActionCompleted {
	final PauseMenuClickListener owner;
	private final ImageActor banner;

	BannerRemoveListener(final PauseMenuClickListener owner, final ImageActor banner) {
		this.owner = owner;
		this.banner = banner;
	}

	/**
	 * Removes the banner given at construction from the screen root once its move action has
	 * finished.
	 */
	@Override
	public void completed(final Action action) {
		this.owner.owner.root.removeActor(this.banner);
	}
}

/*
 * When the action it listens to completes, slides the owner's selectionLabel vertically to a fixed
 * height over 0.2 s.
 */
package com.pelnotec.game.popstar.overlay;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.OnActionCompleted;
import com.badlogic.gdx.scenes.scene2d.actions.MoveTo;
import com.pelnotec.game.screens.scale.ScreenScale;

class SelectionLabelSlideListener implements OnActionCompleted {
	final GameScreen owner;

	SelectionLabelSlideListener(GameScreen owner) {
		this.owner = owner;
	}

	@Override
	public void completed(Action action) {
		// x stays as it is; y is scaled by hand because plain MoveTo is used, giving 765 at scaleY
		// 1.5.
		this.owner.selectionLabel.action(MoveTo.$(this.owner.selectionLabel.x,
				510.0F * ScreenScale.scaleY, 0.2F));
	}
}

/*
 * When the action it listens to completes, shrinks the owner's stageClearSprite and moves it to
 * design point (10, 580).
 */
package com.pelnotec.game.popstar.overlay;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.OnActionCompleted;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleTo;
import com.pelnotec.game.screens.actions.Actions;
import com.pelnotec.game.screens.scale.ScreenScale;

class ScaleOutListener implements OnActionCompleted {
	final GameScreen owner;

	ScaleOutListener(GameScreen owner) {
		this.owner = owner;
	}

	@Override
	public void completed(Action action) {
		// Both actions start together and run over 0.2 s; target scale is half the screen scale,
		// 0.75 at scaleX 1.5.
		this.owner.stageClearSprite
				.action(ScaleTo.$(0.5F * ScreenScale.scaleX, 0.5F * ScreenScale.scaleY, 0.2F));
		this.owner.stageClearSprite.action(Actions.moveToScaled(10.0F, 580.0F, 0.2F));
	}
}

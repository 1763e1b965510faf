/*
 * Finishes a Block's fall while its normal sprite is shown: after the short upward hop, moves that
 * sprite down to its row's scaled y over 0.2 seconds, keeping x.
 */
package com.pelnotec.game.popstar.effect;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.OnActionCompleted;
import com.badlogic.gdx.scenes.scene2d.actions.MoveTo;
import com.pelnotec.game.screens.scale.ScreenScale;

class MainFallListener implements OnActionCompleted {
	final Block star;

	MainFallListener(Block block) {
		star = block;
	}

	@Override
	public void completed(Action action) {
		star.sprite.action(MoveTo.$(this.star.sprite.x, (1 + this.star.row * 48) * ScreenScale.scaleY, 0.2f));	
	}
}

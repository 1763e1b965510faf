/*
 * Finishes a Block's fall while its highlighted sprite is shown: after the short upward hop, moves
 * that sprite down to its row's scaled y over 0.15 seconds, keeping x.
 */
package com.pelnotec.game.popstar.effect;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.OnActionCompleted;
import com.badlogic.gdx.scenes.scene2d.actions.MoveTo;
import com.pelnotec.game.screens.scale.ScreenScale;

class AltFallListener implements OnActionCompleted {
	final Block star;

	AltFallListener(Block block) {
		star = block;
	}

	@Override
	public void completed(Action action) {
		star.altSprite.action(MoveTo.$(this.star.altSprite.x, (1 + this.star.row * 48) * ScreenScale.scaleY, 0.15f));	
	
	}
}

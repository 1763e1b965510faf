/*
 * Click handler for a block's normal sprite: unless the game screen has an exit pending, asks it
 * to select blocks starting from this block's colour, row and column.
 */
package com.pelnotec.game.popstar.effect;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.pelnotec.game.popstar.overlay.GameScreen;

class SelectClickListener implements ClickListener {
	final Block star;

	SelectClickListener(Block block) {
		star = block;
	}

	@Override
	public void click(Actor actor, float x, float y) {
		
		if (!GameScreen.instance.exitRequested) {
			GameScreen.instance.selectBlocks(this.star.color, this.star.row, this.star.col);
		}
	}
}

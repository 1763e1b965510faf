/*
 * Click handler for a block's highlighted sprite: unless the game screen has an exit pending,
 * tells it to destroy the selected blocks.
 */
package com.pelnotec.game.popstar.effect;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.pelnotec.game.popstar.overlay.GameScreen;

class DestroyClickListener implements ClickListener {
	final Block star;

	DestroyClickListener(Block block) {
		star = block;
	}

	@Override
	public void click(Actor actor, float x, float y) {
		
		if (!GameScreen.instance.exitRequested) {
			GameScreen.instance.destroySelectedBlocks();
		}
	}
}

package com.pelnotec.game.popstar.effect;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.OnActionCompleted;

class DropCompletionListener implements OnActionCompleted {
	final Block star;

	DropCompletionListener(Block block) {
		star = block;
	}

	@Override
	public void completed(Action action) {
		// Signals the end of the drop with null data. Does nothing if no dropListener is set.
		if (this.star.dropListener != null) {
			this.star.dropListener.onStarEvent(null);
		}
		
	}
}

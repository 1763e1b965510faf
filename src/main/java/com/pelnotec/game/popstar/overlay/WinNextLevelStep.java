/*
 * End of the stage-clear sequence. It walks four owner hops from WinBannerExit to the GameScreen,
 * removes that screen's title sprite, raises the shared level, stores level and score through the
 * PopstarGame preferences, then calls show on the screen.
 */
package com.pelnotec.game.popstar.overlay;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.OnActionCompleted;
import com.pelnotec.game.popstar.PopstarGame;
import com.pelnotec.game.popstar.score.ScoreTable;

class WinNextLevelStep implements OnActionCompleted {
	/**
	 * The step this listener belongs to. Three more owner hops from it reach the GameScreen.
	 */
	final WinBannerExit owner;

	WinNextLevelStep(WinBannerExit owner) {
		this.owner = owner;
	}

	/**
	 * Runs when the stage-clear animation ends. It removes the title sprite, advances the level,
	 * saves level and score to preferences, then shows the screen again.
	 */
	@Override
	public void completed(Action action) {
		this.owner.owner.owner.owner.root
				.removeActor(this.owner.owner.owner.owner.titleSprite);
		// The level goes up before saving, so CURRENT_LEVEL holds the level about to be played.
		ScoreTable.level += 1;
		((PopstarGame) this.owner.owner.owner.owner.game).getPreferences().putInt(
				"CURRENT_LEVEL", ScoreTable.level);
		((PopstarGame) this.owner.owner.owner.owner.game).getPreferences().putInt(
				"CURRENT_SCORE", this.owner.owner.owner.owner.score);
		// show runs after both values are stored, so anything it reads from ScoreTable.level
		// already sees the new level.
		this.owner.owner.owner.owner.show();
	}
}

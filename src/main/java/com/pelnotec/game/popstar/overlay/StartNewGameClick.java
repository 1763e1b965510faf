/*
 * Handles the new-game button. It plays the button sound when sound is on, sets ScoreTable.level
 * to 1, and stores level 1 and score 0 in the game's preferences. It then opens the screen the
 * game creates for index 1.
 */
package com.pelnotec.game.popstar.overlay;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.pelnotec.game.popstar.PopstarGame;
import com.pelnotec.game.popstar.assets.GameAssets;
import com.pelnotec.game.popstar.score.ScoreTable;

class StartNewGameClick implements ClickListener {
    final MenuScreen owner;
    StartNewGameClick(MenuScreen owner) {
        this.owner = owner;
    }
    @Override
    public void click(Actor actor, float x, float y) {
        if (ScoreTable.enabled) {
            GameAssets.getInstance().soundAssets.play("button");
        }
        ScoreTable.level = 1;
        // 暂存在 preference
        ((PopstarGame) owner.game).getPreferences().putInt("CURRENT_LEVEL", 1);
        ((PopstarGame) owner.game).getPreferences().putInt("CURRENT_SCORE", 0);
        // ContinueGameClick reads CURRENT_LEVEL back from these same preferences, so a later
        // continue resumes from level 1.
        owner.game.setScreen(owner.game.createScreen(1));
    }
}

/*
 * Handles the menu's continue button. It plays the button sound when ScoreTable.enabled is set,
 * loads the saved level from the game's preferences into ScoreTable.level, and switches to the
 * screen the game creates for index 1.
 */
package com.pelnotec.game.popstar.overlay;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.pelnotec.game.popstar.PopstarGame;
import com.pelnotec.game.popstar.assets.GameAssets;
import com.pelnotec.game.popstar.score.ScoreTable;

class ContinueGameClick implements ClickListener {
    final MenuScreen owner;
    ContinueGameClick(MenuScreen owner) {
        this.owner = owner;
    }
    @Override
    public void click(Actor actor, float x, float y) {
        if (ScoreTable.enabled) {
            GameAssets.getInstance().soundAssets.play("button");
        }
        // Falls back to level 1 when no level has been stored yet.
        ScoreTable.level = ((PopstarGame) owner.game).getPreferences().getInt("CURRENT_LEVEL", 1);
        owner.game.setScreen(owner.game.createScreen(1));
    }
}

/*
 * Click handler for a menu button. The shared sound flag in ScoreTable decides whether the button
 * sound plays, and then the MenuScreen's game, cast to PopstarGame, is asked for an ad.
 */
package com.pelnotec.game.popstar.overlay;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.pelnotec.game.popstar.PopstarGame;
import com.pelnotec.game.popstar.assets.GameAssets;
import com.pelnotec.game.popstar.score.ScoreTable;

/**
 * Plays the button sound when enabled, then calls requestAd on the game. No screen change happens
 * in this listener.
 */
class MoreButtonClick implements ClickListener {
    /**
     * The menu screen. Its game field must hold a PopstarGame, or the cast in click throws
     * ClassCastException.
     */
    final MenuScreen owner;
    MoreButtonClick(MenuScreen owner) {
        this.owner = owner;
    }
    @Override
    public void click(Actor actor, float x, float y) {
        // When sound is off, only the sound is skipped; requestAd is still called.
        if (ScoreTable.enabled) {
            GameAssets.getInstance().soundAssets.play("button");
        }
        ((PopstarGame) owner.game).requestAd();
    }
}

/*
 * Click handler for the menu's sound-off button. It swaps that button for the sound-on button on
 * the MenuScreen root and turns on the shared sound flag.
 */
package com.pelnotec.game.popstar.overlay;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.pelnotec.game.popstar.score.ScoreTable;

/**
 * 音效关闭按钮，点击后开启音效并换成开启按钮
 */

class SoundEnableClick implements ClickListener {
    final MenuScreen owner;
    SoundEnableClick(MenuScreen owner) {
        this.owner = owner;
    }
    @Override
    public void click(Actor actor, float x, float y) {
        // The off button leaves root before the on button joins, so only one sound toggle is ever
        // shown.
        owner.root.removeActor(owner.soundOffButton);
        // The flag is static, so every reader of ScoreTable.enabled, such as MoreButtonClick, sees
        // the change at once.
        ScoreTable.enabled = true;
        owner.root.addActor(owner.soundOnButton);
    }
}

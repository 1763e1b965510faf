/*
 * Third step of the level-win chain. After WinDelayStep's pause, it moves titleSprite, reached via
 * owner.owner.owner, to (480, 800) over 0.8 seconds, then hands off to WinNextLevelStep.
 */
package com.pelnotec.game.popstar.overlay;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.OnActionCompleted;
import com.pelnotec.game.screens.actions.Actions;

class WinBannerExit implements OnActionCompleted {
    final WinDelayStep owner;
    WinBannerExit(WinDelayStep owner) {
        this.owner = owner;
    }

    @Override
    public void completed(Action action) {
        owner.owner.owner.titleSprite.action(Actions.moveToScaled(480, 800, 0.8f)
                .setCompletionListener(new WinNextLevelStep(this)));
    }
}

/*
 * Keeps the level-up banner in place once its slide-in ends. It queues a 2-second Delay on
 * titleSprite, and the delay's completion starts WinBannerExit, which moves the banner away.
 */
package com.pelnotec.game.popstar.overlay;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.OnActionCompleted;
import com.badlogic.gdx.scenes.scene2d.actions.Delay;

class WinDelayStep implements OnActionCompleted {
    final WinBannerShow owner;
    WinDelayStep(WinBannerShow owner) {
        this.owner = owner;
    }

    @Override
    public void completed(Action action) {
        owner.owner.titleSprite.action(Delay.$(2.0f)
                .setCompletionListener(new WinBannerExit(this)));
    }
}

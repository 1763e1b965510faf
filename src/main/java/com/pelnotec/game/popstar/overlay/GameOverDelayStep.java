/*
 * Middle link of the game-over chain. Once the banner's slide-in finishes, it queues a Delay on
 * the same overlaySprite, reached through owner.owner. The delay's completion runs
 * MarkScreenDestroyed.
 */
package com.pelnotec.game.popstar.overlay;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.OnActionCompleted;
import com.badlogic.gdx.scenes.scene2d.actions.Delay;

class GameOverDelayStep implements OnActionCompleted {
    final GameOverBannerShow owner;
    GameOverDelayStep(GameOverBannerShow owner) {
        this.owner = owner;
    }
    @Override
    public void completed(Action action) {
        // 延时 1.5 秒后将状态设为 DESTROY
        owner.owner.overlaySprite.action(Delay.$(1.5f).setCompletionListener(new MarkScreenDestroyed(this)));
    }
}

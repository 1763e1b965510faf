/*
 * Completion callback owned by a GameOverDelayStep. When its action ends, it switches the screen's
 * state to StageEvent.DESTROY.
 */
package com.pelnotec.game.popstar.overlay;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.OnActionCompleted;

class MarkScreenDestroyed implements OnActionCompleted {
    /**
     * The step this listener belongs to. From it, owner.owner leads to the screen whose state is
     * set.
     */
    final GameOverDelayStep owner;
    MarkScreenDestroyed(GameOverDelayStep owner) {
        this.owner = owner;
    }
    @Override
    public void completed(Action action) {
        // Last link of the game-over chain; it reaches GameScreen through three owner hops.
        owner.owner.owner.state = StageEvent.DESTROY;
    }
}

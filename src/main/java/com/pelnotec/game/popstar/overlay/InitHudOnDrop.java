/*
 * Bridges the game event interface to the GameScreen given at construction: each onStarEvent call
 * becomes one initHud call on that screen.
 */
package com.pelnotec.game.popstar.overlay;

import com.pelnotec.game.popstar.effect.GameEventListener;

class InitHudOnDrop implements GameEventListener {
    final GameScreen owner;
    InitHudOnDrop(GameScreen owner) {
        this.owner = owner;
    }
    @Override
    public void onStarEvent(Object event) {
        // Any event rebuilds the HUD, and the event object itself is ignored.
        owner.initHud();
    }
}

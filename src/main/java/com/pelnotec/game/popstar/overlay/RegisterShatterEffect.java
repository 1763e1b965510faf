/*
 * Collects shatter effects sent as game events into the effects collection of the GameScreen it
 * was built with. It does no filtering, so every event received is added.
 */
package com.pelnotec.game.popstar.overlay;

import com.pelnotec.game.popstar.effect.GameEventListener;
import com.pelnotec.game.popstar.effect.ShatterEffect;

class RegisterShatterEffect implements GameEventListener {
    /**
     * The screen whose effects collection receives each event.
     */
    final GameScreen owner;
    RegisterShatterEffect(GameScreen owner) {
        this.owner = owner;
    }
    @Override
    public void onStarEvent(Object event) {
        // The cast requires every event sent here to be a ShatterEffect; any other type throws
        // ClassCastException.
        owner.effects.add((ShatterEffect) event);
    }
}

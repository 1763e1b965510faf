/*
 * Completion listener owned by a StaggerSlideIn. It sets the particlesActive flag on the object
 * one owner hop above that StaggerSlideIn.
 */
package com.pelnotec.game.popstar.overlay;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.OnActionCompleted;

/**
 * Runs once the last menu panel has finished sliding in, and turns on particles.
 */
class MarkPanelsShown implements OnActionCompleted {
    final StaggerSlideIn owner;
    MarkPanelsShown(StaggerSlideIn owner) {
        this.owner = owner;
    }
    @Override
    public void completed(Action action) {
        // This only turns the flag on; nothing in this listener turns it off.
        owner.owner.particlesActive = true;
    }
}

/*
 * When the action it is attached to finishes, it removes the label passed at construction from the
 * GameScreen's root. This drops a label that only lives for the length of an animation.
 */
package com.pelnotec.game.popstar.overlay;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.OnActionCompleted;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

class RemoveLabelOnComplete implements OnActionCompleted {
    final GameScreen owner;
    private final Label label;
    RemoveLabelOnComplete(GameScreen owner, Label label) {
        this.owner = owner;
        this.label = label;
    }
    @Override
    public void completed(Action action) {
        owner.root.removeActor(label);
    }
}

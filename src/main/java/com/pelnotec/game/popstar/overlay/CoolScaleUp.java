/*
 * First link of the Cool chain, fired when an earlier action on the sprite ends. It grows the
 * sprite to 1.2 times screen scale and passes itself and the sprite to CoolScaleDown, whose
 * remover later reaches this owner's GameScreen.
 */
package com.pelnotec.game.popstar.overlay;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.OnActionCompleted;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleTo;
import com.pelnotec.game.screens.ui.ImageActor;
import com.pelnotec.game.screens.scale.ScreenScale;

class CoolScaleUp implements OnActionCompleted {
    /**
     * The GameScreen whose root holds the sprite. CoolRemove reaches it through two more owner
     * hops.
     */
    final GameScreen owner;
    private final ImageActor sprite;
    CoolScaleUp(GameScreen owner, ImageActor sprite) {
        this.owner = owner;
        this.sprite = sprite;
    }
    @Override
    public void completed(Action action) {
        // Scale is relative to ScreenScale, not 1. At scaleX 1.5 the peak is 1.8, reached in 0.3
        // seconds, before the shrink step runs.
        sprite.action(ScaleTo.$(ScreenScale.scaleX * 1.2f, ScreenScale.scaleY * 1.2f, 0.3f)
                .setCompletionListener(new CoolScaleDown(this, sprite)));
    }
}

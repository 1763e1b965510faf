/*
 * Middle link of the Cool chain. When the grow action ends, it scales the sprite back to
 * ScreenScale and attaches a CoolRemove built with this object, so the remover can walk the owner
 * fields back to GameScreen.
 */
package com.pelnotec.game.popstar.overlay;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.OnActionCompleted;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleTo;
import com.pelnotec.game.screens.ui.ImageActor;
import com.pelnotec.game.screens.scale.ScreenScale;

class CoolScaleDown implements OnActionCompleted {
    /**
     * Only read by CoolRemove, as one hop of the path owner.owner.owner to the GameScreen.
     */
    final CoolScaleUp owner;
    private final ImageActor sprite;
    CoolScaleDown(CoolScaleUp owner, ImageActor sprite) {
        this.owner = owner;
        this.sprite = sprite;
    }
    @Override
    public void completed(Action action) {
        // Returns to the plain screen scale in 0.2 seconds, the resting size, before the sprite is
        // removed from root.
        sprite.action(ScaleTo.$(ScreenScale.scaleX, ScreenScale.scaleY, 0.2f)
                .setCompletionListener(new CoolRemove(this, sprite)));
    }
}

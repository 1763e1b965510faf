/*
 * Last link of the Cool chain (CoolScaleUp, then CoolScaleDown, then CoolRemove). When the shrink
 * back to screen scale ends, it removes the sprite carried down the chain from the GameScreen
 * root.
 */
package com.pelnotec.game.popstar.overlay;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.OnActionCompleted;
import com.pelnotec.game.screens.ui.ImageActor;

class CoolRemove implements OnActionCompleted {
    final CoolScaleDown owner;
    /**
     * The same sprite that CoolScaleUp and CoolScaleDown were built with.
     */
    private final ImageActor sprite;
    CoolRemove(CoolScaleDown owner, ImageActor sprite) {
        this.owner = owner;
        this.sprite = sprite;
    }
    @Override
    public void completed(Action action) {
        // Three owner hops reach GameScreen, and the sprite is dropped from root once its
        // scaling ends.
        owner.owner.owner.root.removeActor(sprite);
    }
}

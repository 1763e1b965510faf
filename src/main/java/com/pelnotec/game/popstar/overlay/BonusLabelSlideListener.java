/*
 * Completion callback for GameScreen's bonusLabel. When the action it is attached to ends, it
 * starts a 0.15 second move that centres the label horizontally and lifts it to 510 layout units
 * scaled by scaleY.
 */
package com.pelnotec.game.popstar.overlay;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.OnActionCompleted;
import com.badlogic.gdx.scenes.scene2d.actions.MoveTo;
import com.pelnotec.game.screens.scale.ScreenScale;

// ============================把标签移到水平居中位置的几个完成回调===========================

class BonusLabelSlideListener implements OnActionCompleted {
    /**
     * The label's width is read when the callback fires, so the label is centred at its width at
     * that moment and not at construction.
     */
    final GameScreen owner;
    BonusLabelSlideListener(GameScreen owner) {
        this.owner = owner;
    }
    @Override
    public void completed(Action action) {
        // Centring is in scaled units: x = (480 * scaleX - width) / 2. With scaleX 1 and width
        // 200, x is 140.
        owner.bonusLabel.action(MoveTo.$((480 * ScreenScale.scaleX - owner.bonusLabel.width) / 2, 510 * ScreenScale.scaleY, 0.15f));
    }
}

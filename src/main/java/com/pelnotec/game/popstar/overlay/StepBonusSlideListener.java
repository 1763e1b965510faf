/*
 * Completion callback that, when an earlier action on GameScreen's bonusLabel ends, moves the
 * label to the horizontal centre of the scaled screen.
 */
package com.pelnotec.game.popstar.overlay;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.OnActionCompleted;
import com.badlogic.gdx.scenes.scene2d.actions.MoveTo;
import com.pelnotec.game.screens.scale.ScreenScale;

class StepBonusSlideListener implements OnActionCompleted {
    /**
     * The label width is read at completion time. With scaleX 2 and width 160, x is (960 - 160) /
     * 2 = 400.
     */
    final GameScreen owner;
    StepBonusSlideListener(GameScreen owner) {
        this.owner = owner;
    }
    @Override
    public void completed(Action action) {
        // Same centred target as the other bonus label slides: y is 510 times scaleY, reached in
        // 0.15 seconds.
        owner.bonusLabel.action(MoveTo.$((480 * ScreenScale.scaleX - owner.bonusLabel.width) / 2, 510 * ScreenScale.scaleY, 0.15f));
    }
}

/*
 * Runs when an earlier menu action completes. It first adds the sound button that matches the
 * current ScoreTable.enabled flag to the root. It then slides three panels to the horizontal
 * centre of a 480-wide layout at y 130, 230 and 330. The durations are 0.2, 0.4 and 0.5 seconds,
 * so the panels arrive one after another. Only the last move's completion runs MarkPanelsShown,
 * which fires after the slowest panel has settled.
 */
package com.pelnotec.game.popstar.overlay;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.OnActionCompleted;
import com.pelnotec.game.popstar.score.ScoreTable;
import com.pelnotec.game.screens.actions.Actions;
import com.pelnotec.game.screens.ui.ToggleButton;

class StaggerSlideIn implements OnActionCompleted {
    final MenuScreen owner;
    private final ToggleButton panelOne;
    private final ToggleButton panelTwo;
    private final ToggleButton panelThree;
    StaggerSlideIn(MenuScreen owner, ToggleButton panelOne, ToggleButton panelTwo, ToggleButton panelThree) {
        this.owner = owner;
        this.panelOne = panelOne;
        this.panelTwo = panelTwo;
        this.panelThree = panelThree;
    }

    @Override
    public void completed(Action action) {
        // 按当前音效状态添加开启或关闭按钮
        if (ScoreTable.enabled) {
            owner.root.addActor(owner.soundOnButton);
        } else {
            owner.root.addActor(owner.soundOffButton);
        }

        // 三行入场动画
        panelOne.action(Actions.moveToScaled((480 - panelOne.width) / 2, 130, 0.2f));
        panelTwo.action(Actions.moveToScaled((480 - panelTwo.width) / 2, 230, 0.4f));
        panelThree.action(Actions.moveToScaled((480 - panelThree.width) / 2, 330, 0.5f)
                .setCompletionListener(new MarkPanelsShown(this)));
    }
}

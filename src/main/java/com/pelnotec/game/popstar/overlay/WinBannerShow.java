/*
 * Starts the level-win sequence once the action it listens to completes. It plays the win sound
 * when sound is on, creates the level-up image as titleSprite and turns on showParticles. The
 * slide-in's completion leads through WinDelayStep, WinBannerExit and WinNextLevelStep, each
 * reaching titleSprite through the chain of owner fields.
 */
package com.pelnotec.game.popstar.overlay;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.OnActionCompleted;
import com.pelnotec.game.popstar.assets.GameAssets;
import com.pelnotec.game.popstar.score.ScoreTable;
import com.pelnotec.game.screens.actions.Actions;
import com.pelnotec.game.screens.ui.ImageActor;

class WinBannerShow implements OnActionCompleted {
    final GameScreen owner;
    WinBannerShow(GameScreen owner) {
        this.owner = owner;
    }

    @Override
    public void completed(Action action) {
        // 通关画面
        if (ScoreTable.enabled) {
            GameAssets.getInstance().soundAssets.play("win");
        }
        owner.titleSprite = new ImageActor(new TextureRegion(GameAssets.getInstance().levelUp));
        // Starts off to the left at (-200, 800), so the banner enters diagonally.
        owner.titleSprite.x = -200;
        owner.titleSprite.y = 800;
        owner.root.addScaledActor(owner.titleSprite);
        owner.showParticles = true;
        // A 300-wide image ends at x (480 - 300) / 2 = 90, y 300, after 0.8 seconds.
        owner.titleSprite.action(Actions.moveToScaled((480 - owner.titleSprite.width) / 2, 300, 0.8f)
                .setCompletionListener(new WinDelayStep(this)));
    }
}

/*
 * Starts the game-over sequence once the action it listens to completes. It plays the game-over
 * sound when sound is on, then creates the game-over image as overlaySprite and adds it to the
 * scaled root. GameOverDelayStep is chained on the slide and reads overlaySprite through this
 * object's owner.
 */
package com.pelnotec.game.popstar.overlay;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.OnActionCompleted;
import com.pelnotec.game.popstar.assets.GameAssets;
import com.pelnotec.game.popstar.score.ScoreTable;
import com.pelnotec.game.screens.actions.Actions;
import com.pelnotec.game.screens.ui.ImageActor;

class GameOverBannerShow implements OnActionCompleted {
    final GameScreen owner;
    GameOverBannerShow(GameScreen owner) {
        this.owner = owner;
    }

    @Override
    public void completed(Action action) {
        if (ScoreTable.enabled) {
            GameAssets.getInstance().soundAssets.play("gameover");
        }
        // Game Over 入场动画
        owner.overlaySprite = new ImageActor(new TextureRegion(GameAssets.getInstance().gameOver));
        owner.overlaySprite.x = 0;
        owner.overlaySprite.y = 800;
        owner.root.addScaledActor(owner.overlaySprite);
        // Centres the image on a 480-wide layout: a 300-wide image lands at x (480 - 300) / 2 =
        // 90, y 420, after 0.8 seconds.
        owner.overlaySprite.action(Actions.moveToScaled((480 - owner.overlaySprite.width) / 2, 420, 0.8f)
                .setCompletionListener(new GameOverDelayStep(this)));
    }
}

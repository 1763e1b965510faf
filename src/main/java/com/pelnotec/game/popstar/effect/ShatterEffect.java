/*
 * Builds a burst of 26 debris pieces where a ball of the given colour was, using three sprite
 * sizes of that colour, and drives them until all have left the screen. The constructor creates
 * every piece at once, and each Debris adds its own sprite to the shared stage. Each update call
 * advances all pieces and marks the effect done once every piece reports offscreen. isFinished
 * exposes that flag so the caller can know when the burst is over.
 */
package com.pelnotec.game.popstar.effect;

import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.math.Vector2;
import com.pelnotec.game.popstar.assets.GameAssets;
import com.pelnotec.game.popstar.overlay.BallColor;
import com.pelnotec.game.screens.ui.ImageActor;
import com.pelnotec.game.screens.ui.Layer;

import java.util.ArrayList;
import java.util.List;

public class ShatterEffect {

    /**
     * Layer that each Debris adds its sprite to on creation and removes it from once offscreen.
     */
    Layer stage;

    /**
     * Medium, small and tiny regions for the ball's colour, set by the switch in the constructor.
     */
    AtlasRegion primaryRegion;
    AtlasRegion secondaryRegion;
    AtlasRegion tertiaryRegion;

    /**
     * Becomes true only after an update in which every piece is offscreen; update does nothing
     * from then on.
     */
    boolean done = false;

    int row;
    int column;

    /**
     * Filled once in the constructor and never added to or removed from afterwards; offscreen
     * pieces stay in the list.
     */
    List<Debris> particles;

    public ShatterEffect(BallColor color, int row, int col, Layer stage) {
        particles = new ArrayList<Debris>();

        this.stage = stage;

        this.row = row;
        this.column = col;

        // Each colour case takes all three regions from the GameAssets singleton, so a piece's
        // size depends only on which field it is given below.
        switch (color) {
        case BLUE:
            primaryRegion = GameAssets.getInstance().blueMedium;
            secondaryRegion = GameAssets.getInstance().blueSmall;
            tertiaryRegion = GameAssets.getInstance().blueTiny;
            break;
        case GREEN:
            primaryRegion = GameAssets.getInstance().greenMedium;
            secondaryRegion = GameAssets.getInstance().greenSmall;
            tertiaryRegion = GameAssets.getInstance().greenTiny;
            break;
        case PINK:
            primaryRegion = GameAssets.getInstance().pinkMedium;
            secondaryRegion = GameAssets.getInstance().pinkSmall;
            tertiaryRegion = GameAssets.getInstance().pinkTiny;
            break;
        case RED:
            primaryRegion = GameAssets.getInstance().redMedium;
            secondaryRegion = GameAssets.getInstance().redSmall;
            tertiaryRegion = GameAssets.getInstance().redTiny;
            break;
        case YELLOW:
            primaryRegion = GameAssets.getInstance().yellowMedium;
            secondaryRegion = GameAssets.getInstance().yellowSmall;
            tertiaryRegion = GameAssets.getInstance().yellowTiny;
            break;
        }

        // Spawn the debris pieces, each with its own peak height and acceleration
        ImageActor debrisImage;
        Debris d;

        // Every piece starts at x = col*48 + 20, y = row*50 with zero velocity; for col 3, row 2
        // that is (164, 100), and this first piece switches to falling once y passes 100 + 60 =
        // 160.
        debrisImage = new ImageActor(tertiaryRegion);
        // Each piece gets its own new Vector2 objects because Debris keeps the passed velocity and
        // acceleration and mutates the velocity in place. Pieces mostly come in pairs with
        // mirrored x acceleration, so the burst spreads both left and right.
        d = new Debris(this, (col * 48) + 20, row * 50, row * 50 + 60,
                new Vector2(), new Vector2(-200, -900), debrisImage);
        particles.add(d);

        debrisImage = new ImageActor(tertiaryRegion);
        d = new Debris(this, (col * 48) + 20, row * 50, row * 50 + 60,
                new Vector2(), new Vector2(200, -900), debrisImage);
        particles.add(d);

        debrisImage = new ImageActor(secondaryRegion);
        d = new Debris(this, (col * 48) + 20, row * 50, row * 50 + 50,
                new Vector2(), new Vector2(-190, -850), debrisImage);
        particles.add(d);

        debrisImage = new ImageActor(secondaryRegion);
        d = new Debris(this, (col * 48) + 20, row * 50, row * 50 + 50,
                new Vector2(), new Vector2(190, -850), debrisImage);
        particles.add(d);

        debrisImage = new ImageActor(tertiaryRegion);
        d = new Debris(this, (col * 48) + 20, row * 50, row * 50 + 45,
                new Vector2(), new Vector2(-180, -800), debrisImage);
        particles.add(d);

        debrisImage = new ImageActor(tertiaryRegion);
        d = new Debris(this, (col * 48) + 20, row * 50, row * 50 + 45,
                new Vector2(), new Vector2(180, -800), debrisImage);
        particles.add(d);

        debrisImage = new ImageActor(tertiaryRegion);
        d = new Debris(this, (col * 48) + 20, row * 50, row * 50 + 40,
                new Vector2(), new Vector2(-160, -780), debrisImage);
        particles.add(d);

        debrisImage = new ImageActor(tertiaryRegion);
        d = new Debris(this, (col * 48) + 20, row * 50, row * 50 + 40,
                new Vector2(), new Vector2(160, -780), debrisImage);
        particles.add(d);

        debrisImage = new ImageActor(tertiaryRegion);
        d = new Debris(this, (col * 48) + 20, row * 50, row * 50 + 35,
                new Vector2(), new Vector2(-200, -800), debrisImage);
        particles.add(d);

        debrisImage = new ImageActor(secondaryRegion);
        d = new Debris(this, (col * 48) + 20, row * 50, row * 50 + 35,
                new Vector2(), new Vector2(200, -800), debrisImage);
        particles.add(d);

        debrisImage = new ImageActor(primaryRegion);
        d = new Debris(this, (col * 48) + 20, row * 50, row * 50 + 30,
                new Vector2(), new Vector2(-120, -800), debrisImage);
        particles.add(d);

        debrisImage = new ImageActor(secondaryRegion);
        d = new Debris(this, (col * 48) + 20, row * 50, row * 50 + 30,
                new Vector2(), new Vector2(120, -800), debrisImage);
        particles.add(d);

        debrisImage = new ImageActor(tertiaryRegion);
        d = new Debris(this, (col * 48) + 20, row * 50, row * 50 + 25,
                new Vector2(), new Vector2(-100, -800), debrisImage);
        particles.add(d);

        debrisImage = new ImageActor(secondaryRegion);
        d = new Debris(this, (col * 48) + 20, row * 50, row * 50 + 25,
                new Vector2(), new Vector2(100, -800), debrisImage);
        particles.add(d);

        debrisImage = new ImageActor(tertiaryRegion);
        // Pairs differ in both the rise offset (here +65) and the acceleration, so pieces peak and
        // fall at different heights and times.
        d = new Debris(this, (col * 48) + 20, row * 50, row * 50 + 65,
                new Vector2(), new Vector2(-80, -900), debrisImage);
        particles.add(d);

        debrisImage = new ImageActor(tertiaryRegion);
        d = new Debris(this, (col * 48) + 20, row * 50, row * 50 + 65,
                new Vector2(), new Vector2(80, -900), debrisImage);
        particles.add(d);

        debrisImage = new ImageActor(primaryRegion);
        d = new Debris(this, (col * 48) + 20, row * 50, row * 50 + 55,
                new Vector2(), new Vector2(-70, -800), debrisImage);
        particles.add(d);

        debrisImage = new ImageActor(primaryRegion);
        d = new Debris(this, (col * 48) + 20, row * 50, row * 50 + 55,
                new Vector2(), new Vector2(70, -800), debrisImage);
        particles.add(d);

        debrisImage = new ImageActor(tertiaryRegion);
        // This piece alone starts 5 units further right, at col*48 + 25.
        d = new Debris(this, (col * 48) + 25, row * 50, row * 50 + 50,
                new Vector2(), new Vector2(-50, -800), debrisImage);
        particles.add(d);

        debrisImage = new ImageActor(tertiaryRegion);
        d = new Debris(this, (col * 48) + 20, row * 50, row * 50 + 50,
                new Vector2(), new Vector2(50, -800), debrisImage);
        particles.add(d);

        debrisImage = new ImageActor(tertiaryRegion);
        d = new Debris(this, (col * 48) + 20, row * 50, row * 50 + 40,
                new Vector2(), new Vector2(-40, -700), debrisImage);
        particles.add(d);

        debrisImage = new ImageActor(primaryRegion);
        d = new Debris(this, (col * 48) + 20, row * 50, row * 50 + 40,
                new Vector2(), new Vector2(40, -700), debrisImage);
        particles.add(d);

        debrisImage = new ImageActor(tertiaryRegion);
        // These two use the weakest vertical acceleration, -600, so they rise more slowly than the
        // rest.
        d = new Debris(this, (col * 48) + 20, row * 50, row * 50 + 30,
                new Vector2(), new Vector2(30, -600), debrisImage);
        particles.add(d);

        debrisImage = new ImageActor(secondaryRegion);
        d = new Debris(this, (col * 48) + 20, row * 50, row * 50 + 30,
                new Vector2(), new Vector2(-30, -600), debrisImage);
        particles.add(d);

        debrisImage = new ImageActor(primaryRegion);
        // The smallest rise offset, +20, makes this last pair turn to falling earliest.
        d = new Debris(this, (col * 48) + 20, row * 50, row * 50 + 20,
                new Vector2(), new Vector2(30, -800), debrisImage);
        particles.add(d);

        debrisImage = new ImageActor(tertiaryRegion);
        d = new Debris(this, (col * 48) + 20, row * 50, row * 50 + 20,
                new Vector2(), new Vector2(-30, -800), debrisImage);
        particles.add(d);
    }

    /**
     * Steps every piece, including ones already offscreen. The effect counts as complete only if
     * no piece is still on screen after this step.
     */
    public void update(float dt) {
        if (!done) {
            boolean complete = true;

            for (Debris d : particles) {
                d.update(dt);
                if (!d.offscreen) {
                    complete = false;
                }
            }

            done = complete;
        }
    }

    /**
     * Stays false until an update finds all pieces offscreen, then stays true.
     */
    public boolean isFinished() {
        return done;
    }
}

/*
 * Animates one piece of shatter debris. Its sprite goes onto the owner's stage. Each update pushes
 * the piece upward until its height passes floorY, then flips the vertical acceleration so it
 * slows and falls. Once the sprite crosses the left, right or bottom edge, it is removed and
 * offscreen is set.
 */
package com.pelnotec.game.popstar.effect;

import com.badlogic.gdx.math.Vector2;
import com.pelnotec.game.screens.scale.ScreenScale;
import com.pelnotec.game.screens.ui.ImageActor;

public class Debris {

    /**
     * 0 while rising, 1 after y first exceeds floorY; it never returns to 0.
     */
    int phase;

    public Vector2 position;
    public Vector2 velocity;
    public Vector2 acceleration;

    float elapsed;

    int floorY;

    ImageActor sprite;
    final ShatterEffect owner;

    boolean offscreen;

    public Debris(ShatterEffect s, int x, int y, int floorPos, Vector2 vel,
            Vector2 acc, ImageActor image) {

        offscreen = false;

        phase = 0;

        owner = s;
        position = new Vector2(x, y);
        velocity = vel;
        sprite = image;
        sprite.x = x;
        sprite.y = y;

        owner.stage.addScaledActor(sprite);

        acceleration = acc;

        floorY = floorPos;
    }

    public void update(float dt) {
        switch (phase) {
        case 0:
            // Negating y turns an acceleration such as -900 into upward growth of velocity.y by
            // 900*dt.
            velocity.add(acceleration.x * dt, -acceleration.y * dt);
            position.add(velocity.x * dt, velocity.y * dt);

            // Once above the peak height, switch to falling
            if (position.y > floorY) {
                phase++;
            }

            break;
        case 1:
            // With y now unnegated, a y acceleration of -900 shrinks velocity.y until the piece
            // falls.
            velocity.add(acceleration.x * dt, acceleration.y * dt);
            position.add(velocity.x * dt, velocity.y * dt);
            break;
        }

        elapsed += dt;

        sprite.x = position.x * ScreenScale.scaleX;
        sprite.y = position.y * ScreenScale.scaleY;

        // If offscreen (left, right or below), remove from stage
        if ((sprite.x < -10)
                || (sprite.x > (480.0F * ScreenScale.scaleX))
                || (sprite.y < 0)) {
            owner.stage.removeActor(sprite);
            offscreen = true;
        }
    }
}

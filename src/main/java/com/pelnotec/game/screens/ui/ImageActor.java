/*
 * Actor that draws a texture region and doubles as a simple button. hit decides whether touches
 * reach it, touchDown claims the touch, and touchUp fires the click listener only if the release
 * is still inside its bounds.
 */
package com.pelnotec.game.screens.ui;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;

/**
 * An image the size of its region. With a click listener it is clicked by a touch that goes down
 * and comes up on it; without one, touches pass through to what lies below.
 */
public class ImageActor extends Actor {
	protected TextureRegion region;
	private ClickListener clickListener;

	public ImageActor(TextureRegion region) {
		this.region = region;
		width = region.getRegionWidth();
		height = region.getRegionHeight();
	}

	public void setClickListener(ClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		// Origin 0, 0 makes scaleX and scaleY grow the image up and to the right from x, y, with
		// no rotation.
		batch.draw(region, x, y, 0, 0, width, height, scaleX, scaleY, 0);
	}

	@Override
	public Actor hit(float x, float y) {
		// Returning null makes the stage look past this actor, so only actors with a listener
		// receive touchDown and touchUp.
		return clickListener == null ? null : super.hit(x, y);
	}

	@Override
	public boolean touchDown(float x, float y, int pointer) {
		// Claiming the touch makes this actor also receive the matching touchUp.
		return true;
	}

	@Override
	public void touchUp(float x, float y, int pointer) {
		// Uses the superclass hit to test the release point against the actor's bounds, bypassing
		// the listener check in the override.
		if (super.hit(x, y) != null)
			clickListener.click(this, x, y);
	}
}

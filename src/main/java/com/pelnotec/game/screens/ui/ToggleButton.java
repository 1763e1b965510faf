/*
 * Gives an ImageActor a pressed look: touch down switches the drawn region to the down picture and
 * touch up switches it back to the up picture, each before ImageActor handles the touch itself.
 */
package com.pelnotec.game.screens.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * An image button that shows its down region while pressed.
 */
public class ToggleButton extends ImageActor {
	private final TextureRegion up;
	private final TextureRegion down;

	public ToggleButton(TextureRegion up, TextureRegion down) {
		super(up);
		this.up = up;
		this.down = down;
	}

	@Override
	public boolean touchDown(float x, float y, int pointer) {
		region = down;
		return super.touchDown(x, y, pointer);
	}

	@Override
	public void touchUp(float x, float y, int pointer) {
		region = up;
		super.touchUp(x, y, pointer);
	}
}

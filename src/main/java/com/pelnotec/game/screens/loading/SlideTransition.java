/*
 * Two-image transition screen. show puts the old picture at the origin and the new one a screen
 * width to the right, then moves the new one to the origin over DURATION and calls the listener
 * given to setOnCompleted when the move ends.
 */
package com.pelnotec.game.screens.loading;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.OnActionCompleted;
import com.badlogic.gdx.scenes.scene2d.actions.MoveTo;
import com.pelnotec.game.screens.BaseGame;
import com.pelnotec.game.screens.StageScreen;
import com.pelnotec.game.screens.ui.ImageActor;

/**
 * Slides the picture of the new screen in from the right, over the picture of the old one. Its
 * stage takes no input, as the images have no click listener.
 */
public class SlideTransition extends StageScreen {
	/** Seconds the slide takes. */
	private static final float DURATION = 0.5f;
	private final ImageActor oldImage;
	private final ImageActor newImage;
	/**
	 * Read only inside show, so it must be set before show runs for the callback to fire.
	 */
	private OnActionCompleted onCompleted;

	public SlideTransition(BaseGame game, Texture oldTexture, Texture newTexture) {
		super(game);
		oldImage = new ImageActor(new TextureRegion(oldTexture));
		newImage = new ImageActor(new TextureRegion(newTexture));
	}

	/** Called when the slide ends. */
	public void setOnCompleted(OnActionCompleted onCompleted) {
		this.onCompleted = onCompleted;
	}

	/** Public, as BaseGame shows the transition from another package. */
	@Override
	public void show() {
		// Added first, so the new picture, added after it, is drawn on top as it slides over.
		root.addActor(oldImage);
		// Starting x at the screen width puts the new picture just off the right edge.
		newImage.x = width;
		root.addActor(newImage);
		newImage.action(MoveTo.$(0, 0, DURATION).setCompletionListener(onCompleted));
	}
}

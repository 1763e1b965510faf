/*
 * Ends a slide transition. When the action completes, it makes the target screen current and gives
 * it input, then queues the cleanup with postRunnable. That runs the cleanup in a later frame
 * instead of inside the action callback.
 */
package com.pelnotec.game.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.OnActionCompleted;
import com.pelnotec.game.screens.loading.SlideTransition;

class TransitionCompletionListener implements OnActionCompleted {
	private final Texture oldTexture;
	private final Texture newTexture;
	private final SlideTransition transition;
	private final BaseScreen screen;
	final BaseGame game;

	TransitionCompletionListener(BaseGame owner, BaseScreen screen,
			Texture oldTexture, Texture newTexture, SlideTransition transition) {
		game = owner;
		this.screen = screen;
		this.oldTexture = oldTexture;
		this.newTexture = newTexture;
		this.transition = transition;
	}

	@Override
	public void completed(Action action) {
		// setScreen already resized and showed the target, so here it is only installed.
		game.currentScreen = screen;
		game.updateInputProcessor(screen);
		Gdx.app.postRunnable(new TransitionCleanupTask(this, oldTexture,
				newTexture, transition));
	}
}

/*
 * Frees what one slide transition used: both snapshot textures, the transition screen, and the two
 * frame buffers BaseGame currently holds. It runs through postRunnable after the completion
 * listener has switched screens.
 */
package com.pelnotec.game.screens;

import com.badlogic.gdx.graphics.Texture;
import com.pelnotec.game.screens.loading.SlideTransition;

class TransitionCleanupTask implements Runnable {
	private final Texture oldTexture;
	private final Texture newTexture;
	private final SlideTransition transition;
	final TransitionCompletionListener parent;

	TransitionCleanupTask(TransitionCompletionListener parent,
			Texture oldTexture, Texture newTexture, SlideTransition transition) {
		this.parent = parent;
		this.oldTexture = oldTexture;
		this.newTexture = newTexture;
		this.transition = transition;
	}

	@Override
	public void run() {
		oldTexture.dispose();
		newTexture.dispose();
		transition.hide();
		parent.game.oldFrameBuffer.dispose();
		parent.game.newFrameBuffer.dispose();
	}
}

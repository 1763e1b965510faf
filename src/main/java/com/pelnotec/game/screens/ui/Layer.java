/*
 * Group that accepts actors positioned in layout units and converts their position and scale to
 * screen pixels as they are added.
 */
package com.pelnotec.game.screens.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.pelnotec.game.screens.scale.ScreenScale;

public class Layer extends Group {
	public Layer(String name) {
		super(name);
	}

	/**
	 * Adds an actor placed in 480 by 800 layout units: its position is turned into pixels, and it
	 * is scaled by the same factors.
	 */
	public void addScaledActor(Actor actor) {
		// Scales the position in place, so adding the same actor twice multiplies it again. With
		// scaleX 1.5, x 100 becomes 150.
		actor.x *= ScreenScale.scaleX;
		actor.y *= ScreenScale.scaleY;
		// Scale is overwritten, not multiplied, so any scale the actor already had is lost.
		actor.scaleX = ScreenScale.scaleX;
		actor.scaleY = ScreenScale.scaleY;
		addActor(actor);
	}
}

/*
 * Thin factories over MoveTo.$. moveTo takes pixel coordinates as given, while moveToScaled
 * multiplies by the ScreenScale factors current at call time.
 */
package com.pelnotec.game.screens.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.MoveTo;
import com.pelnotec.game.screens.scale.ScreenScale;

public class Actions {
	public static Action moveTo(float x, float y, float duration) {
		return MoveTo.$(x, y, duration);
	}

	/**
	 * Moves to a point given in 480 by 800 layout units.
	 */
	public static Action moveToScaled(float x, float y, float duration) {
		// With scaleX 2 and scaleY 1.5, the point (100, 200) becomes (200, 300).
		return MoveTo.$(x * ScreenScale.scaleX, y * ScreenScale.scaleY, duration);
	}
}

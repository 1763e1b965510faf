// Stand-in for libGDX (no registry serves the old API this game is written against).
package com.badlogic.gdx.scenes.scene2d.actions;

/** Waits for its duration, changing nothing. */
public class Delay extends TimedAction {
	private Delay(float duration) {
		super(duration);
	}

	public static Delay $(float duration) {
		return new Delay(duration);
	}
}

// Stand-in for libGDX (no registry serves the old API this game is written against).
package com.badlogic.gdx.scenes.scene2d.actions;

/** Scales the target to scaleX, scaleY. */
public class ScaleTo extends TimedAction {
	private final float scaleX, scaleY;
	private float startX, startY;

	private ScaleTo(float scaleX, float scaleY, float duration) {
		super(duration);
		this.scaleX = scaleX;
		this.scaleY = scaleY;
	}

	public static ScaleTo $(float scaleX, float scaleY, float duration) {
		return new ScaleTo(scaleX, scaleY, duration);
	}

	@Override
	void begin() {
		startX = target.scaleX;
		startY = target.scaleY;
	}

	@Override
	void update(float alpha) {
		target.scaleX = between(startX, scaleX, alpha);
		target.scaleY = between(startY, scaleY, alpha);
	}
}

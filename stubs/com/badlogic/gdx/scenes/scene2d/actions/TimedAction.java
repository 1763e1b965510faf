// Stand-in for libGDX (no registry serves the old API this game is written against).
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

/** An action that lasts a given time and moves its target linearly from where its first step finds it. */
abstract class TimedAction extends Action {
	private final float duration;
	private float time;
	private boolean started;

	TimedAction(float duration) {
		this.duration = duration;
	}

	@Override
	public void act(float delta) {
		if (!started) {
			begin();
			started = true;
		}
		time += delta;
		update(duration <= 0 ? 1 : Math.min(1, time / duration));
	}

	@Override
	public boolean isDone() {
		return time >= duration;
	}

	/** Takes the start values from the target. */
	void begin() {
	}

	/** Sets the target for the share of the time that has passed; 1 is the end. */
	void update(float alpha) {
	}

	/** Exactly the end value once the time is over. */
	static float between(float from, float to, float alpha) {
		return alpha >= 1 ? to : from + (to - from) * alpha;
	}
}

// Stand-in for libGDX (no registry serves the old API this game is written against).
package com.badlogic.gdx.scenes.scene2d;

/** Changes its target actor over time; the actor drops it once it is done and calls its listener. */
public abstract class Action {
	protected Actor target;
	OnActionCompleted listener;

	public void setTarget(Actor actor) {
		target = actor;
	}

	public abstract void act(float delta);

	public abstract boolean isDone();

	public Action setCompletionListener(OnActionCompleted listener) {
		this.listener = listener;
		return this;
	}
}

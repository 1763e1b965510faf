// Stand-in for libGDX (no registry serves the old API this game is written against).
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

/** Runs its actions side by side on the same target; done once all of them are. */
public class Parallel extends Action {
	private final Action[] actions;

	private Parallel(Action[] actions) {
		this.actions = actions;
	}

	public static Parallel $(Action... actions) {
		return new Parallel(actions);
	}

	@Override
	public void setTarget(Actor actor) {
		super.setTarget(actor);
		for (Action action : actions)
			action.setTarget(actor);
	}

	@Override
	public void act(float delta) {
		for (Action action : actions)
			if (!action.isDone()) action.act(delta);
	}

	@Override
	public boolean isDone() {
		for (Action action : actions)
			if (!action.isDone()) return false;
		return true;
	}
}

// Stand-in for libGDX (no registry serves the old API this game is written against).
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of the scene graph: its position in the parent's coordinates (y up), its size before
 * scaling, and its running actions. Touch coordinates are in the actor's own coordinates.
 */
public class Actor {
	public final String name;
	public float x, y, width, height;
	public float scaleX = 1, scaleY = 1;
	public Group parent;
	private final List<Action> actions = new ArrayList<Action>();

	public Actor() {
		this(null);
	}

	public Actor(String name) {
		this.name = name;
	}

	public void action(Action action) {
		action.setTarget(this);
		actions.add(action);
	}

	/** Steps the actions; one that ends is removed before its listener is called. */
	public void act(float delta) {
		for (Action action : actions.toArray(new Action[actions.size()])) {
			action.act(delta);
			if (action.isDone()) {
				actions.remove(action);
				if (action.listener != null) action.listener.completed(action);
			}
		}
	}

	public void draw(SpriteBatch batch, float parentAlpha) {
	}

	/** This actor when the point lies within its bounds, else null. */
	public Actor hit(float x, float y) {
		return x >= 0 && x < width && y >= 0 && y < height ? this : null;
	}

	/** Returns whether the actor takes the touch, and with it the rest of the gesture. */
	public boolean touchDown(float x, float y, int pointer) {
		return false;
	}

	public void touchDragged(float x, float y, int pointer) {
	}

	public void touchUp(float x, float y, int pointer) {
	}
}

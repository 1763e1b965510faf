// Stand-in for libGDX (no registry serves the old API this game is written against).
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;
import java.util.List;

/** An actor holding child actors, the last added on top. */
public class Group extends Actor {
	private final List<Actor> children = new ArrayList<Actor>();

	public Group(String name) {
		super(name);
	}

	public void addActor(Actor actor) {
		if (actor.parent != null) actor.parent.removeActor(actor);
		children.add(actor);
		actor.parent = this;
	}

	public void removeActor(Actor actor) {
		if (children.remove(actor)) actor.parent = null;
	}

	public List<Actor> getActors() {
		return children;
	}

	/** Acts on the children present when it starts, skipping any removed meanwhile. */
	@Override
	public void act(float delta) {
		super.act(delta);
		for (Actor child : children.toArray(new Actor[children.size()])) {
			if (child.parent == this) child.act(delta);
		}
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		for (Actor child : children)
			child.draw(batch, parentAlpha);
	}

	/** Tries the top-most child first, in that child's coordinates. */
	@Override
	public Actor hit(float x, float y) {
		for (int i = children.size() - 1; i >= 0; i--) {
			Actor child = children.get(i);
			// Scale is taken about the child's corner and rotation is not considered here, while
			// libGDX uses the child's origin and rotation.
			Actor hit = child.hit((x - child.x) / child.scaleX, (y - child.y) / child.scaleY);
			if (hit != null) return hit;
		}
		return null;
	}
}

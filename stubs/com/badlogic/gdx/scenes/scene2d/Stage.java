// Stand-in for libGDX (no registry serves the old API this game is written against).
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;

import java.util.HashMap;
import java.util.Map;

/**
 * The scene graph's root with its viewport, stretched over the screen. Touches come in screen
 * pixels (y down): touchDown goes to the actor hit, and the rest of that pointer's gesture to the
 * actor that took it.
 */
public class Stage {
	private final Group root = new Group("root");
	private final SpriteBatch batch;
	private final Map<Integer, Actor> touchFocus = new HashMap<Integer, Actor>();
	private float width, height;

	public Stage(float width, float height, boolean stretch, SpriteBatch batch) {
		this.batch = batch;
		setViewport(width, height, stretch);
	}

	/** The viewport is always stretched over the whole screen. */
	public void setViewport(float width, float height, boolean stretch) {
		// stretch is ignored here; in libGDX, false keeps the aspect ratio by lengthening one side
		// of the viewport.
		this.width = width;
		this.height = height;
	}

	public void addActor(Actor actor) {
		root.addActor(actor);
	}

	public void act(float delta) {
		root.act(delta);
	}

	/**
	 * Leaves the batch's projection as it is, where libGDX first sets it from the stage's camera.
	 */
	public void draw() {
		batch.begin();
		root.draw(batch, 1);
		batch.end();
	}

	public SpriteBatch getSpriteBatch() {
		return batch;
	}

	private Vector2 toStage(int x, int y) {
		return new Vector2(x * width / Gdx.graphics.getWidth(),
				(Gdx.graphics.getHeight() - y) * height / Gdx.graphics.getHeight());
	}

	/** Turns stage coordinates into the actor's own, in place. */
	private Vector2 toLocal(Actor actor, Vector2 point) {
		if (actor.parent != null) toLocal(actor.parent, point);
		point.x = (point.x - actor.x) / actor.scaleX;
		point.y = (point.y - actor.y) / actor.scaleY;
		return point;
	}

	public boolean touchDown(int x, int y, int pointer, int button) {
		Vector2 point = toStage(x, y);
		Actor actor = root.hit(point.x, point.y);
		if (actor == null) return false;
		toLocal(actor, point);
		if (!actor.touchDown(point.x, point.y, pointer)) return false;
		touchFocus.put(pointer, actor);
		return true;
	}

	public boolean touchDragged(int x, int y, int pointer) {
		Actor actor = touchFocus.get(pointer);
		if (actor == null) return false;
		Vector2 point = toLocal(actor, toStage(x, y));
		actor.touchDragged(point.x, point.y, pointer);
		return true;
	}

	public boolean touchUp(int x, int y, int pointer, int button) {
		Actor actor = touchFocus.remove(pointer);
		if (actor == null) return false;
		Vector2 point = toLocal(actor, toStage(x, y));
		actor.touchUp(point.x, point.y, pointer);
		return true;
	}
}

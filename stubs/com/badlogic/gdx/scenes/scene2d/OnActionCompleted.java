// Stand-in for libGDX (no registry serves the old API this game is written against).
package com.badlogic.gdx.scenes.scene2d;

public interface OnActionCompleted {
	public void completed(Action action);
}

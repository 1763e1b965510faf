/*
 * Single callback through which a Block reports a shatter effect or, after dropping, null.
 */
package com.pelnotec.game.popstar.effect;

public interface GameEventListener {
	public void onStarEvent (Object data);
}

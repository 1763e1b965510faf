// Stand-in for libGDX (no registry serves the old API this game is written against).
package com.badlogic.gdx.audio;

public interface Sound {
	public void play();
}

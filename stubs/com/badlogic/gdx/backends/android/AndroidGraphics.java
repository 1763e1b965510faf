// Stand-in for libGDX's Android backend (no registry serves the old API this game is written against).
package com.badlogic.gdx.backends.android;

import android.os.SystemClock;
import android.view.View;

import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.graphics.GL10;

/** The game's view: its size is the screen's, and its GL calls do nothing, as nothing is rendered. */
class AndroidGraphics extends View implements Graphics, GL10 {
	private final AndroidApplication app;
	private long lastFrameTime;
	private float deltaTime;

	AndroidGraphics(AndroidApplication app) {
		super(app);
		this.app = app;
	}

	@Override
	protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
		if (oldWidth == 0 && oldHeight == 0)
			app.start(width, height);
		else
			app.resize(width, height);
	}

	/** Measures the time since the last frame on Android's clock. */
	void nextFrame() {
		long now = SystemClock.uptimeMillis();
		deltaTime = lastFrameTime == 0 ? 0 : (now - lastFrameTime) / 1000f;
		lastFrameTime = now;
	}

	@Override
	public float getDeltaTime() {
		return deltaTime;
	}

	@Override
	public void glClear(int mask) {
	}

	@Override
	public void glClearColor(float red, float green, float blue, float alpha) {
	}
}

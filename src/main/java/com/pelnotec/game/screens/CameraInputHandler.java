/*
 * Forwards key and touch events to a CameraScreen, turning touch positions from window pixels into
 * camera world coordinates first. Typed keys, scrolling and pointer moves are reported as
 * unhandled.
 */
package com.pelnotec.game.screens;

import com.badlogic.gdx.InputProcessor;

class CameraInputHandler implements InputProcessor {
	final CameraScreen owner;

	CameraInputHandler(CameraScreen owner) {
		this.owner = owner;
	}

	@Override
	public boolean keyDown(int keycode) {
		return owner.onKeyDown(keycode);
	}

	@Override
	public boolean keyTyped(char ch) {
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		return owner.onKeyUp(keycode);
	}

	@Override
	public boolean scrolled(int amount) {
		return false;
	}

	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		// The owner's single touchPoint is reused for every event; unproject also flips y, so
		// world y grows upward while window y grows downward.
		owner.touchPoint.set(x, y, 0f);
		owner.camera.unproject(owner.touchPoint);
		return owner.onTouchDown(owner.touchPoint.x, owner.touchPoint.y);
	}

	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		owner.touchPoint.set(x, y, 0f);
		owner.camera.unproject(owner.touchPoint);
		return owner.onTouchDragged(owner.touchPoint.x, owner.touchPoint.y);
	}

	@Override
	public boolean touchMoved(int x, int y) {
		return false;
	}

	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		owner.touchPoint.set(x, y, 0f);
		owner.camera.unproject(owner.touchPoint);
		return owner.onTouchUp(owner.touchPoint.x, owner.touchPoint.y);
	}
}

// Stand-in for libGDX (no registry serves the old API this game is written against).
package com.badlogic.gdx;

import java.util.ArrayList;
import java.util.List;

/** Hands each event to its processors in order until one takes it. */
public class InputMultiplexer implements InputProcessor {
	private final List<InputProcessor> processors = new ArrayList<InputProcessor>();

	public void addProcessor(InputProcessor processor) {
		processors.add(processor);
	}

	public void clear() {
		processors.clear();
	}

	private InputProcessor[] snapshot() {
		return processors.toArray(new InputProcessor[processors.size()]);
	}

	public boolean keyDown(int keycode) {
		for (InputProcessor processor : snapshot())
			if (processor.keyDown(keycode)) return true;
		return false;
	}

	public boolean keyUp(int keycode) {
		for (InputProcessor processor : snapshot())
			if (processor.keyUp(keycode)) return true;
		return false;
	}

	public boolean keyTyped(char character) {
		for (InputProcessor processor : snapshot())
			if (processor.keyTyped(character)) return true;
		return false;
	}

	public boolean touchDown(int x, int y, int pointer, int button) {
		for (InputProcessor processor : snapshot())
			if (processor.touchDown(x, y, pointer, button)) return true;
		return false;
	}

	public boolean touchUp(int x, int y, int pointer, int button) {
		for (InputProcessor processor : snapshot())
			if (processor.touchUp(x, y, pointer, button)) return true;
		return false;
	}

	public boolean touchDragged(int x, int y, int pointer) {
		for (InputProcessor processor : snapshot())
			if (processor.touchDragged(x, y, pointer)) return true;
		return false;
	}

	public boolean touchMoved(int x, int y) {
		for (InputProcessor processor : snapshot())
			if (processor.touchMoved(x, y)) return true;
		return false;
	}

	public boolean scrolled(int amount) {
		for (InputProcessor processor : snapshot())
			if (processor.scrolled(amount)) return true;
		return false;
	}
}

// Stand-in for libGDX's Android backend (no registry serves the old API this game is written against).
package com.badlogic.gdx.backends.android;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;

/** Hands the view's touches (screen pixels, y down) and keys to the input processor. */
class AndroidInput implements Input, View.OnTouchListener, View.OnKeyListener {
	private InputProcessor processor;
	private boolean catchBack;

	AndroidInput(View view) {
		view.setFocusable(true);
		view.setFocusableInTouchMode(true);
		view.setOnTouchListener(this);
		view.setOnKeyListener(this);
	}

	@Override
	public void setInputProcessor(InputProcessor processor) {
		this.processor = processor;
	}

	@Override
	public void setCatchBackKey(boolean catchBack) {
		this.catchBack = catchBack;
	}

	/**
	 * Events reach the processor at once on the UI thread here, unlike libGDX, which queues them
	 * and hands them over on its rendering thread just before render().
	 */
	@Override
	public boolean onTouch(View view, MotionEvent event) {
		if (processor == null) return true;
		int index = event.getActionIndex();
		int x = (int) event.getX(index), y = (int) event.getY(index), pointer = event.getPointerId(index);
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_POINTER_DOWN:
			processor.touchDown(x, y, pointer, 0);
			break;
		case MotionEvent.ACTION_MOVE:
			for (int i = 0; i < event.getPointerCount(); i++)
				processor.touchDragged((int) event.getX(i), (int) event.getY(i), event.getPointerId(i));
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
		case MotionEvent.ACTION_CANCEL:
			processor.touchUp(x, y, pointer, 0);
			break;
		}
		return true;
	}

	/** Back is left to the activity unless caught. Android's Escape code differs from libGDX's. */
	@Override
	public boolean onKey(View view, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && !catchBack) return false;
		int key = keyCode == KeyEvent.KEYCODE_ESCAPE ? Keys.ESCAPE : keyCode;
		if (processor != null) {
			if (event.getAction() == KeyEvent.ACTION_DOWN)
				processor.keyDown(key);
			else if (event.getAction() == KeyEvent.ACTION_UP)
				processor.keyUp(key);
		}
		return true;
	}
}

// Stand-in for libGDX's Android backend (no registry serves the old API this game is written against).
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Preferences;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs an ApplicationListener in an activity: once the game's view has its size, create() and
 * resize(), then frames on the main looper, about 60 a second. The activity's pause, resume and
 * destroy reach the listener's pause, resume and dispose.
 */
public class AndroidApplication extends Activity implements Application {
	private static final long FRAME_MILLIS = 16;

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final List<Runnable> runnables = new ArrayList<Runnable>();
	private ApplicationListener listener;
	private AndroidGraphics graphics;
	private AndroidInput input;
	/** From create() until dispose(). */
	private boolean running;

	/**
	 * Frames run on the main looper, so render() and posted runnables share the UI thread here,
	 * unlike libGDX, which runs them on its GL rendering thread; each frame is also posted 16 ms
	 * after the last one ends rather than at the display's refresh.
	 */
	private final Runnable frame = new Runnable() {
		@Override
		public void run() {
			if (!running) return;
			graphics.nextFrame();
			List<Runnable> due;
			synchronized (runnables) {
				due = new ArrayList<Runnable>(runnables);
				runnables.clear();
			}
			for (Runnable runnable : due)
				runnable.run();
			listener.render();
			handler.postDelayed(this, FRAME_MILLIS);
		}
	};

	/** Returns the game's view, for the activity to place; it adds nothing to the content view. */
	public View initializeForView(ApplicationListener listener, AndroidApplicationConfiguration config) {
		this.listener = listener;
		graphics = new AndroidGraphics(this);
		input = new AndroidInput(graphics);
		Gdx.app = this;
		Gdx.graphics = graphics;
		Gdx.gl = graphics;
		Gdx.input = input;
		Gdx.files = new AndroidFiles(getAssets());
		Gdx.audio = new AndroidAudio();
		return graphics;
	}

	/** Called by the view when it first gets its size. */
	void start(int width, int height) {
		running = true;
		graphics.requestFocus();
		listener.create();
		listener.resize(width, height);
		handler.post(frame);
	}

	void resize(int width, int height) {
		if (running) listener.resize(width, height);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Frames keep coming while paused here, unlike libGDX, which stops calling render() until
		// resume.
		if (running) listener.pause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (running) listener.resume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (running) {
			running = false;
			listener.dispose();
		}
	}

	@Override
	public ApplicationType getType() {
		return ApplicationType.Android;
	}

	@Override
	public Input getInput() {
		return input;
	}

	@Override
	public Preferences getPreferences(String name) {
		return new AndroidPreferences(getSharedPreferences(name, Context.MODE_PRIVATE));
	}

	@Override
	public void postRunnable(Runnable runnable) {
		synchronized (runnables) {
			runnables.add(runnable);
		}
	}

	@Override
	public void exit() {
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (running) {
					running = false;
					listener.pause();
					listener.dispose();
				}
				finish();
			}
		});
	}
}

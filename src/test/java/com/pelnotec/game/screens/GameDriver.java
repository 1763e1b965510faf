/*
 * Helpers shared by the game tests: they start GameActivity under Robolectric, advance the main
 * looper's clock, send touches and keys through the activity and its game view, and read back
 * actors, label texts, image regions, preferences and log lines. Everything goes through the
 * static controller and BaseGame.instance, so launch or start must run before any other helper.
 */
package com.pelnotec.game.screens;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.pelnotec.game.popstar.GameActivity;
import com.pelnotec.game.popstar.score.ScoreTable;
import com.pelnotec.game.screens.ui.ImageActor;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Drives the game as a user does: starts GameActivity, lets game time pass, taps and presses keys. */
public class GameDriver {
	public static ActivityController<GameActivity> controller;

	/** Starts the game with the given keys and values saved, and waits until the menu is up. */
	public static GameActivity start(Object... savedKeysAndValues) {
		SharedPreferences.Editor editor = prefs().edit();
		// Arguments alternate a String key and an Integer value; they are committed before launch
		// so the game finds them when it starts.
		for (int i = 0; i < savedKeysAndValues.length; i += 2)
			editor.putInt((String) savedKeysAndValues[i], (Integer) savedKeysAndValues[i + 1]);
		editor.commit();
		launch();
		waitFor("MenuScreen");
		return controller.get();
	}

	/** Starts GameActivity the way Android launches it. */
	public static GameActivity launch() {
		// These statics outlast a single test, so each launch starts with sound on at level 1.
		ScoreTable.enabled = true;
		ScoreTable.level = 1;
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		return controller.get();
	}

	public static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("DEVSTUDIO_POPSTAR", Context.MODE_PRIVATE);
	}

	public static void idle(double seconds) {
		// Game time passes only as the looper clock advances; 0.35 s becomes 350 ms, and fractions
		// of a millisecond are dropped.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	public static BaseScreen screen() {
		return (BaseScreen) BaseGame.instance.currentScreen;
	}

	/** Lets time pass until the current screen is of the named class, for at most 20 seconds. */
	public static void waitFor(String screenClass) {
		// 200 steps of 0.1 s make the 20 s limit; the class name is compared without its package.
		for (int i = 0; i < 200; i++) {
			if (screen() != null && screen().getClass().getSimpleName().equals(screenClass)) return;
			idle(0.1);
		}
		fail("No " + screenClass + " but " + screen());
	}

	public static View view() {
		// The graphics module is also the Android view the game draws into.
		return (View) Gdx.graphics;
	}

	private static void touch(int action, float stageX, float stageY) {
		long now = SystemClock.uptimeMillis();
		// Stage y points up and view y points down, so y is flipped: on an 800-pixel view, stage y
		// 130 is view y 670.
		MotionEvent event = MotionEvent.obtain(now, now, action, stageX, view().getHeight() - stageY, 0);
		view().dispatchTouchEvent(event);
		event.recycle();
	}

	/** A touch down and up at a point of the stage (pixels, y up). */
	public static void tap(float stageX, float stageY) {
		touch(MotionEvent.ACTION_DOWN, stageX, stageY);
		touch(MotionEvent.ACTION_UP, stageX, stageY);
	}

	/** Taps the middle of an actor of the screen's root. */
	public static void tap(Actor actor) {
		// Scale is included so a scaled actor is hit at its drawn centre.
		tap(actor.x + actor.width * actor.scaleX / 2, actor.y + actor.height * actor.scaleY / 2);
	}

	public static boolean key(int keyCode) {
		// Both events are always sent; the result is true if either was taken.
		boolean down = controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		boolean up = controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
		return down || up;
	}

	public static <T> List<T> actors(Class<T> type) {
		List<T> found = new ArrayList<T>();
		// Sees only direct children of the screen's root, in root order; a screen that is no
		// StageScreen fails the cast.
		for (Actor actor : ((StageScreen) screen()).root.getActors())
			if (type.isInstance(actor)) found.add(type.cast(actor));
		return found;
	}

	/** The region an image shows. */
	public static Object region(ImageActor image) {
		try {
			Field region = ImageActor.class.getDeclaredField("region");
			region.setAccessible(true);
			return region.get(image);
		} catch (ReflectiveOperationException ex) {
			throw new AssertionError(ex);
		}
	}

	/** How many log lines of the tag contain the text. */
	public static int logged(String tag, String text) {
		int count = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
			if (item.msg.contains(text)) count++;
		return count;
	}

	/** The texts of the labels on the current screen. */
	public static List<String> texts() {
		List<String> texts = new ArrayList<String>();
		for (Label label : actors(Label.class))
			texts.add(label.getText());
		return texts;
	}
}

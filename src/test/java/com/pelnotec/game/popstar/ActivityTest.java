/*
 * Launches GameActivity under Robolectric and checks its Android side: the run counter in
 * preferences, the ad container next to the game view, full asset loading before the menu, the
 * exit dialog on Back, the AdManager lifecycle calls and the rate request the menu posts to the
 * game's message handler.
 */
package com.pelnotec.game.popstar;

import static com.pelnotec.game.screens.GameDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.pelnotec.game.popstar.assets.GameAssets;
import com.pelnotec.game.popstar.overlay.MenuTest;
import com.pelnotec.game.screens.BaseGame;
import com.badlogic.gdx.assets.AssetDescriptor;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ActivityTest {
	@Test
	public void startCountsTheRunLoadsEveryAssetAndSlidesToTheMenu() throws Exception {
		GameActivity activity = launch();
		// Launching alone counts the run, exactly once.
		assertEquals(1, prefs().getInt("RUN_TIMES", 0));
		assertEquals("LoadingScreen", screen().getClass().getSimpleName());
		ViewGroup holder = (ViewGroup) view().getParent();
		assertSame(activity.adContainer, holder.getChildAt(1));
		waitFor("MenuScreen");
		BaseGame game = BaseGame.instance;
		// AssetManager.get throws for a file never loaded, so this fails on any listed asset the
		// loading screen skipped.
		for (AssetDescriptor<?> asset : game.getAssetList().getDescriptors())
			assertNotNull(game.assetManager.get(asset.fileName, asset.type));
		// Every public field of GameAssets must be set once the menu is up; the field name labels
		// a failure.
		for (Field field : GameAssets.class.getFields())
			assertNotNull(field.getName(), field.get(GameAssets.getInstance()));
	}

	@Test
	public void backOnTheMenuAsksBeforeExitingThroughTheGame() {
		GameActivity activity = start();
		// key is true when either the down or the up event was taken.
		assertTrue(key(KeyEvent.KEYCODE_BACK));
		idle(0.1);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		// The negative button closes the dialog and keeps the activity running; the positive one
		// below finishes it.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle(0.1);
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());

		key(KeyEvent.KEYCODE_BACK);
		idle(0.1);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle(0.1);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void moreButtonShowsAnAd() {
		start();
		idle(1);
		tap(MenuTest.buttons().get(2));
		idle(0.1);
		assertEquals(1, logged("AdManager", "showAd"));
	}

	@Test
	public void lifecycleReachesTheAdManagerAndOneBannerIsAttached() {
		GameActivity activity = start();
		for (String call : new String[] { "init", "prepare", "start", "onStart", "onResume" })
			assertEquals(call, 1, logged("AdManager", call));
		assertEquals(1, activity.adContainer.getChildCount());
		controller.pause().stop().destroy();
		for (String call : new String[] { "onPause", "onStop", "onDestroy" })
			assertEquals(call, 1, logged("AdManager", call));
	}

	@Test
	public void menuSendsTheRateRequestToTheActivity() {
		launch();
		PopstarGame game = (PopstarGame) BaseGame.instance;
		boolean sent = false;
		// Runs one looper task at a time, at most 5000, so the loop stops right after message 2 is
		// queued and before the handler takes it.
		for (int task = 0; task < 5000 && !sent; task++) {
			shadowOf(Looper.getMainLooper()).runOneTask();
			sent = game.messageHandler.hasMessages(2);
		}
		assertTrue(sent);
		// At that moment the slide to the menu is still running.
		assertEquals("SlideTransition", screen().getClass().getSimpleName());
		idle(0.1);
		assertFalse(game.messageHandler.hasMessages(2));
	}
}

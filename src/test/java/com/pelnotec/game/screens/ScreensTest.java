/*
 * Checks the screen framework through the running game: pausing freezes the current screen, a
 * slide draws the new screen over the old one and passes input only when it ends, an overlay
 * screen acts and draws over the current one with the game's batch, and CameraScreen hands touches
 * on in world coordinates.
 */
package com.pelnotec.game.screens;

import static com.pelnotec.game.screens.GameDriver.*;
import static org.junit.Assert.*;

import android.view.KeyEvent;

import com.badlogic.gdx.scenes.scene2d.actions.MoveTo;
import com.pelnotec.game.screens.ui.ImageActor;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	@Test
	public void pausedAppStopsTheScreenUntilResumed() {
		start();
		ImageActor title = actors(ImageActor.class).get(4);
		controller.pause();
		// While paused, a second of looper time leaves the title where it was; after resume it
		// moves right again.
		float x = title.x;
		idle(1);
		assertEquals(x, title.x, 0);
		controller.resume();
		idle(1);
		assertTrue(title.x > x);
	}

	@Test
	public void slideShowsTheNewScreenOverTheOldAndThenHandsItTheInput() {
		launch();
		waitFor("SlideTransition");
		List<ImageActor> pictures = actors(ImageActor.class);
		// Mid-slide the first picture stays at 0 while the second is partway across the view.
		assertEquals(0, pictures.get(0).x, 0);
		assertTrue(pictures.get(1).x > 0 && pictures.get(1).x < view().getWidth());
		// Back during the slide opens no exit dialog; the same key on the menu does.
		key(KeyEvent.KEYCODE_BACK);
		idle(0.1);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		waitFor("MenuScreen");
		key(KeyEvent.KEYCODE_BACK);
		idle(0.1);
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void overlayScreenDrawsWithTheGamesBatchOverTheCurrentScreen() {
		start();
		SimpleStageScreen overlay = new SimpleStageScreen();
		BaseGame.instance.overlayScreen = overlay;
		overlay.root.action(MoveTo.$(50, 0, 0.1f));
		idle(0.2);
		assertSame(BaseGame.instance.getBatch(), overlay.getSpriteBatch());
		// The root has reached x = 50 after 0.2 s of a 0.1 s move, so the overlay is acted every
		// frame.
		assertEquals(50, overlay.root.x, 0);
	}

	static class TouchScreen extends CameraScreen {
		float downX, downY, upX, upY;

		TouchScreen(BaseGame game) {
			super(game);
		}

		@Override
		protected boolean onTouchDown(float x, float y) {
			downX = x;
			downY = y;
			return true;
		}

		@Override
		protected boolean onTouchUp(float x, float y) {
			upX = x;
			upY = y;
			return true;
		}
	}

	@Test
	public void cameraScreenHandsTouchesOnInWorldCoordinates() {
		start();
		TouchScreen screen = new TouchScreen(BaseGame.instance);
		BaseGame.instance.setScreen(screen);
		waitFor("TouchScreen");
		tap(30, 400);
		// A tap at stage (30, 400) arrives unchanged, so world coordinates here match stage ones
		// with y up.
		assertEquals(30, screen.downX, 0);
		assertEquals(400, screen.downY, 0);
		assertEquals(400, screen.upY, 0);
	}
}

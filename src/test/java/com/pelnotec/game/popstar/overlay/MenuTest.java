/*
 * Starts the game at its menu with chosen saved values and checks the title and button slide-in,
 * the best-score label, the sound toggle and how it carries into the next menu, and how New Game
 * and Continue set the level and score. GameTest and ActivityTest reach the menu buttons by index
 * through buttons().
 */
package com.pelnotec.game.popstar.overlay;

import static com.pelnotec.game.screens.GameDriver.*;
import static org.junit.Assert.*;

import com.pelnotec.game.popstar.score.ScoreTable;
import com.pelnotec.game.screens.scale.ScreenScale;
import com.pelnotec.game.screens.ui.ImageActor;
import com.pelnotec.game.screens.ui.ToggleButton;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	/** New Game, Continue and More, top to bottom once they have landed. */
	public static List<ToggleButton> buttons() {
		return actors(ToggleButton.class);
	}

	@Test
	public void titleThenButtonsSlideInWithBestScoreAndParticles() {
		start("BEST_SCORE", 4321);
		MenuScreen menu = (MenuScreen) screen();
		// The fifth ImageActor of the root is the title.
		ImageActor title = actors(ImageActor.class).get(4);
		assertTrue(texts().contains("BEST SCORE: 4321"));
		// At 0.35 s the title is still above its resting 480 and New Game still waits at 800; by
		// 0.5 s the title has landed.
		idle(0.35);
		assertTrue(title.y > 480 * ScreenScale.scaleY);
		assertEquals(800 * ScreenScale.scaleY, buttons().get(0).y, 0);
		idle(0.15);
		assertEquals(480 * ScreenScale.scaleY, title.y, 0);
		assertFalse(menu.particlesActive);
		assertFalse(menu.root.getActors().contains(menu.soundOffButton));
		assertTrue(menu.root.getActors().contains(menu.soundOnButton));
		// By 1.1 s the buttons rest 100 units apart at 330, 230 and 130, and only then do the
		// particles start.
		idle(0.6);
		assertEquals(330 * ScreenScale.scaleY, buttons().get(0).y, 0);
		assertEquals(230 * ScreenScale.scaleY, buttons().get(1).y, 0);
		assertEquals(130 * ScreenScale.scaleY, buttons().get(2).y, 0);
		assertTrue(menu.particlesActive);
	}

	@Test
	public void soundToggleSilencesButtonsAndTheNextMenuShowsIt() {
		start();
		idle(1);
		MenuScreen menu = (MenuScreen) screen();
		tap(menu.soundOnButton);
		assertFalse(ScoreTable.enabled);
		assertTrue(menu.root.getActors().contains(menu.soundOffButton));
		assertFalse(menu.root.getActors().contains(menu.soundOnButton));
		// With sound off, tapping More plays no button sound; once sound is back on, the same tap
		// logs it once.
		tap(buttons().get(2));
		assertEquals(0, logged("AndroidAudio", "sounds/button.mp3"));
		tap(menu.soundOffButton);
		assertTrue(ScoreTable.enabled);
		assertTrue(menu.root.getActors().contains(menu.soundOnButton));
		tap(buttons().get(2));
		assertEquals(1, logged("AndroidAudio", "sounds/button.mp3"));

		// Sound goes off again; leaving a game through the pause menu's second button brings up a
		// new menu that still shows it off, since only launch resets ScoreTable.enabled.
		tap(menu.soundOnButton);
		tap(buttons().get(0));
		waitFor("GameScreen");
		idle(5);
		key(android.view.KeyEvent.KEYCODE_BACK);
		idle(0.6);
		tap(buttons().get(1));
		waitFor("MenuScreen");
		idle(1);
		menu = (MenuScreen) screen();
		assertTrue(menu.root.getActors().contains(menu.soundOffButton));
		assertFalse(menu.root.getActors().contains(menu.soundOnButton));
	}

	@Test
	public void newGameStartsLevelOneAndSavesIt() {
		start("CURRENT_LEVEL", 4, "CURRENT_SCORE", 9000);
		idle(1);
		tap(buttons().get(0));
		// The level is reset and saved at the tap, before GameScreen appears.
		assertEquals(1, ScoreTable.level);
		assertEquals(1, prefs().getInt("CURRENT_LEVEL", 0));
		assertEquals(0, prefs().getInt("CURRENT_SCORE", -1));
		waitFor("GameScreen");
		assertTrue(texts().contains("Level 1"));
	}

	@Test
	public void continueResumesTheSavedLevelAndScore() {
		start("CURRENT_LEVEL", 3, "CURRENT_SCORE", 5000);
		idle(1);
		tap(buttons().get(1));
		waitFor("GameScreen");
		assertEquals(3, ScoreTable.level);
		assertEquals(5000, GameScreen.instance.score);
		assertTrue(texts().contains("Level 3"));
	}

	@Test
	public void continueWithoutSavedLevelStartsAtOneWithNoScore() {
		start("CURRENT_SCORE", 700);
		idle(1);
		tap(buttons().get(1));
		waitFor("GameScreen");
		// A saved score without a saved level is ignored.
		assertEquals(1, ScoreTable.level);
		assertEquals(0, GameScreen.instance.score);
	}
}

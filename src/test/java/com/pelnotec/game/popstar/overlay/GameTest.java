/*
 * Plays GameScreen through taps and keys and checks the level intro, selecting and clearing
 * groups, falling stars and closing columns, praise and stage clear, the level-end bonus, saved
 * progress and the pause menu. Helpers encode a cell as row * 10 + col and flood-fill
 * same-coloured groups to pick targets on the random board, or replace it with a fixed one so
 * scores are known in advance.
 */
package com.pelnotec.game.popstar.overlay;

import static com.pelnotec.game.screens.GameDriver.*;
import static org.junit.Assert.*;

import android.view.KeyEvent;

import com.pelnotec.game.popstar.assets.GameAssets;
import com.pelnotec.game.popstar.effect.Block;
import com.pelnotec.game.popstar.score.ScoreTable;
import com.pelnotec.game.screens.scale.ScreenScale;
import com.pelnotec.game.screens.ui.ImageActor;
import com.pelnotec.game.screens.ui.ToggleButton;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
	/** Taps the menu button (0 New Game, 1 Continue) and waits for the game's screen. */
	static GameScreen play(int button, Object... saved) {
		start(saved);
		idle(1);
		tap(MenuTest.buttons().get(button));
		waitFor("GameScreen");
		return GameScreen.instance;
	}

	/** Plays on until the stars have landed and the HUD is up. */
	static GameScreen ready(GameScreen game) {
		// The first test shows the board still not ready 4.8 s after the screen appears and ready
		// by 5.1 s, so 5.2 s leaves a margin.
		idle(5.2);
		assertTrue(game.ready);
		return game;
	}

	/**
	 * Replaces the dealt board with the given rows, listed top to bottom and standing on row 0:
	 * letters are the colours' initials, dots are empty cells.
	 */
	static void deal(GameScreen game, String... rows) {
		for (Block[] row : game.blocks)
			for (Block block : row)
				if (block != null) block.destroy();
		game.blocks = new Block[10][10];
		for (int i = 0; i < rows.length; i++) {
			// The first string is the top row: with three strings, rows[0] lands on row 2 and
			// rows[2] on row 0.
			int row = rows.length - 1 - i;
			for (int col = 0; col < rows[i].length(); col++) {
				for (BallColor color : BallColor.values()) {
					// A dot, or a letter no colour name starts with, matches nothing and leaves
					// the cell null.
					if (color.name().charAt(0) == rows[i].charAt(col)) {
						Block block = new Block(game.root, row, col, color);
						block.setListener(new RegisterShatterEffect(game));
						game.blocks[row][col] = block;
						block.dropIn();
					}
				}
			}
		}
		idle(3);
	}

	static void tapStar(int row, int col) {
		// Cells are 48 units with a 1-unit margin and +24 aims at the centre, in stage units with
		// y up, so row 0 col 1 is tapped at (73 * scaleX, 25 * scaleY).
		tap((1 + col * 48 + 24) * ScreenScale.scaleX, (1 + row * 48 + 24) * ScreenScale.scaleY);
	}

	/** Selects the group at the cell, then taps it again to clear it, and lets the stars settle. */
	static void clear(int row, int col) {
		// The first tap selects and the second clears; the 1.5 s after lets stars fall and columns
		// close.
		tapStar(row, col);
		idle(0.5);
		tapStar(row, col);
		idle(1.5);
	}

	/** The cells, as row * 10 + col, of the same-coloured group around a cell. */
	static Set<Integer> group(GameScreen game, int cell, Set<Integer> cells) {
		// A recursive flood fill over the four neighbours; add returns false for a cell already in
		// the set, which stops the recursion there. The start cell must hold a star.
		int row = cell / 10, col = cell % 10;
		if (cells.add(cell)) {
			int[][] steps = { { 1, 0 }, { -1, 0 }, { 0, 1 }, { 0, -1 } };
			for (int[] step : steps) {
				int r = row + step[0], c = col + step[1];
				if (r >= 0 && r < 10 && c >= 0 && c < 10 && game.blocks[r][c] != null
						&& game.blocks[r][c].getColor() == game.blocks[row][col].getColor())
					group(game, r * 10 + c, cells);
			}
		}
		return cells;
	}

	/** The first star, as row * 10 + col, outside the given cells that stands alone or not. */
	static int find(GameScreen game, boolean alone, Set<Integer> outside) {
		// Scans from the bottom row, left to right; the test reads as (group size is 1) == alone.
		for (int cell = 0; cell < 100; cell++)
			if (!outside.contains(cell) && game.blocks[cell / 10][cell % 10] != null
					&& group(game, cell, new HashSet<Integer>()).size() == 1 == alone)
				return cell;
		throw new AssertionError("no such star");
	}

	static Set<Integer> selection(GameScreen game) {
		Set<Integer> cells = new HashSet<Integer>();
		for (Block block : game.selectedBlocks)
			cells.add(block.getRow() * 10 + block.getCol());
		return cells;
	}

	@Test
	public void levelIntroThenStarsDropThenHud() {
		GameScreen game = play(0, "BEST_SCORE", 750);
		assertTrue(texts().containsAll(List.of("Level 1", "target score is", "1000")));
		idle(0.5);
		// Half a second in, the level label has slid to x = 240 in unscaled units.
		assertEquals(240 * ScreenScale.scaleX, game.levelLabel.x, 0);
		idle(2.4);
		assertTrue(texts().isEmpty());
		for (Block[] row : game.blocks)
			for (Block block : row)
				assertNotNull(block);
		idle(1.9);
		assertFalse(game.ready);
		idle(0.3);
		assertTrue(game.ready);
		assertTrue(texts().containsAll(List.of("1", "0", "1000", "750")));
		// The background, the stars, and the STAGE, SCORE, TARGET and BEST tiles
		assertEquals(1 + 100 + 4, actors(ImageActor.class).size());
	}

	@Test
	public void tapSelectsTheGroupOnlyAndAnotherGroupReplacesIt() {
		GameScreen game = ready(play(0));
		Set<Integer> none = new HashSet<Integer>();
		int first = find(game, false, none);
		Set<Integer> group = group(game, first, new HashSet<Integer>());
		tapStar(first / 10, first % 10);
		assertEquals(group, selection(game));
		int n = group.size();
		// A group of n stars is worth n * n * 5, so 4 stars read "4 blocks 80 points".
		assertTrue(texts().contains(n + " blocks " + n * n * 5 + " points"));

		int lone = find(game, true, none);
		// Tapping a lone star selects nothing and drops the current selection along with its
		// label.
		tapStar(lone / 10, lone % 10);
		assertTrue(game.selectedBlocks.isEmpty());
		assertFalse(texts().contains(n + " blocks " + n * n * 5 + " points"));

		tapStar(first / 10, first % 10);
		int other = find(game, false, group);
		Set<Integer> otherGroup = group(game, other, new HashSet<Integer>());
		tapStar(other / 10, other % 10);
		assertEquals(otherGroup, selection(game));
		assertEquals(1, texts().stream().filter(text -> text.endsWith(" points")).count());
	}

	@Test
	public void tappingTheSelectionClearsItScoresAndTheStarsFall() {
		GameScreen game = ready(play(0));
		int first = find(game, false, new HashSet<Integer>());
		int n = group(game, first, new HashSet<Integer>()).size();
		clear(first / 10, first % 10);
		assertEquals(n * n * 5, game.score);
		assertTrue(texts().contains("" + n * n * 5));
		int stars = 0;
		for (int row = 0; row < 10; row++)
			for (int col = 0; col < 10; col++)
				if (game.blocks[row][col] != null) {
					stars++;
					assertTrue("stands on a star or the bottom", row == 0 || game.blocks[row - 1][col] != null);
				}
		assertEquals(100 - n, stars);
	}

	@Test
	public void emptyColumnsCloseToTheLeft() {
		GameScreen game = ready(play(0));
		deal(game,
				"G...",
				"R..Y",
				"RBBY");
		// From the bottom: row 0 R B B Y, row 1 R . . Y, row 2 G; clearing the reds drops the
		// green to row 0.
		clear(0, 0);
		assertEquals(BallColor.GREEN, game.blocks[0][0].getColor());
		assertNull(game.blocks[2][0]);
		// Clearing the blues empties columns 1 and 2, so the yellow column moves from 3 to 1.
		clear(0, 1);
		assertEquals(BallColor.YELLOW, game.blocks[1][1].getColor());
		assertNull(game.blocks[0][2]);
		assertNull(game.blocks[0][3]);
		// The moved stars are tapped where they now stand.
		tapStar(1, 1);
		assertTrue(texts().contains("2 blocks 20 points"));
	}

	@Test
	public void praiseFollowsTheGroupSizeAndStageClearShowsOncePerLevel() {
		GameScreen game = ready(play(0));
		deal(game,
				"PPPPP.....",
				"BGGGGGG...",
				"BBBBBBBYYY",
				"RRRYYYYYYY",
				"RRRRRRRRRR");
		GameAssets assets = GameAssets.getInstance();
		List<Object> praises = List.of(assets.good, assets.cool, assets.excellent, assets.fantastic);
		// Groups of 5, 6, 8, 10 and 13 stars, each cleared from the top; the score passes 1000 with
		// the fourth.
		int[][] groups = { { 4, 0 }, { 3, 1 }, { 2, 0 }, { 1, 9 }, { 0, 0 } };
		ImageActor stageClear = null;
		for (int i = 0; i < groups.length; i++) {
			tapStar(groups[i][0], groups[i][1]);
			idle(0.5);
			// No idle comes between the clearing tap and the check, so praise must be added at
			// once; images from before the tap are left out.
			List<ImageActor> before = actors(ImageActor.class);
			tapStar(groups[i][0], groups[i][1]);
			List<Object> shown = new ArrayList<Object>();
			for (ImageActor image : actors(ImageActor.class))
				if (!before.contains(image) && praises.contains(region(image)))
					shown.add(region(image));
			// Five stars earn no praise; 6, 8, 10 and 13 earn good, cool, excellent and fantastic.
			assertEquals(i == 0 ? List.of() : List.of(praises.get(i - 1)), shown);
			if (i == 3) stageClear = game.stageClearSprite;
			assertEquals(i >= 3, game.stageClearSprite != null);
			idle(1.5);
		}
		// The stage-clear sprite made at the fourth clear is the one still shown, and its sound
		// played once.
		assertSame(stageClear, game.stageClearSprite);
		assertEquals(1, logged("AndroidAudio", "sounds/stageClear.wav"));
	}

	@Test
	public void levelCompleteAddsTheBonusSavesProgressAndLogsTheBeatenBest() {
		GameScreen game = ready(play(0, "BEST_SCORE", 100));
		deal(game, "RRGBY");
		PrintStream out = System.out;
		// Standard output is captured during the clear and restored in finally even if the clear
		// fails.
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			clear(0, 0);
		} finally {
			System.setOut(out);
		}
		// 2 stars give 20 points; 3 are left, so the bonus is 2000 - 3 * 3 * 20.
		assertEquals(20 + 1820, game.score);
		// 1840 beats the saved best of 100, so it is stored right away.
		assertEquals(1840, prefs().getInt("BEST_SCORE", 0));
		assertTrue(printed.toString().contains("aaa"));
		assertEquals(1, logged("AdManager", "onLevelComplete"));
		idle(1);
		assertTrue(game.root.getActors().contains(game.titleSprite));
		idle(3.5);
		assertEquals(2, ScoreTable.level);
		assertEquals(2, prefs().getInt("CURRENT_LEVEL", 0));
		assertEquals(1840, prefs().getInt("CURRENT_SCORE", 0));
		assertTrue(texts().contains("Level 2"));
	}

	@Test
	public void gameOverWithTooManyLeftGetsNoBonusResetsProgressAndReturnsToTheMenu() {
		GameScreen game = ready(play(1, "CURRENT_LEVEL", 2, "CURRENT_SCORE", 300, "BEST_SCORE", 99999));
		deal(game,
				"..YPGBYPGB",
				"RRGBYPGBYP");
		// Row 0 is R R G B Y P G B Y P under a row 1 with columns 0 and 1 empty; the reds add 20
		// to the carried 300 and leave no group to clear.
		clear(0, 0);
		// The two empty columns close, and 16 stars are left: 2000 - 16 * 16 * 20 is below 0.
		assertEquals(320, game.score);
		idle(4.5);
		// Progress resets to level 1 with score 0, and the unbeaten best of 99999 stays.
		assertEquals(1, prefs().getInt("CURRENT_LEVEL", 0));
		assertEquals(0, prefs().getInt("CURRENT_SCORE", -1));
		assertEquals(99999, prefs().getInt("BEST_SCORE", 0));
		idle(1);
		assertTrue(game.root.getActors().contains(game.overlaySprite));
		waitFor("MenuScreen");
		assertEquals(1, logged("AdManager", "onReturnToMenu"));
	}

	@Test
	public void backOpensOnePauseMenuOnAReadyBoardThatResumesOrExits() {
		GameScreen game = play(0);
		key(KeyEvent.KEYCODE_BACK);
		assertFalse(game.exitRequested);
		ready(game);
		int images = actors(ImageActor.class).size();
		key(KeyEvent.KEYCODE_BACK);
		key(KeyEvent.KEYCODE_BACK);
		assertTrue(game.exitRequested);
		// The second Back adds nothing: three images and one onPauseMenu log mean a single pause
		// menu.
		assertEquals(images + 3, actors(ImageActor.class).size());
		assertEquals(1, logged("AdManager", "onPauseMenu"));
		idle(0.6);
		// The first pause button resumes and removes the menu's images; the second, after Escape
		// opens the menu again, exits.
		tap(actors(ToggleButton.class).get(0));
		assertFalse(game.exitRequested);
		idle(0.6);
		assertEquals(images, actors(ImageActor.class).size());

		key(KeyEvent.KEYCODE_ESCAPE);
		idle(0.6);
		tap(actors(ToggleButton.class).get(1));
		waitFor("MenuScreen");
	}
}

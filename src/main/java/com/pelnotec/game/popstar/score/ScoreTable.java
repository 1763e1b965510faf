/*
 * Static state shared across the game: a sound flag checked before playing sounds, the current
 * level raised on each win, and a table of per-level score targets filled once when the class
 * loads.
 */
package com.pelnotec.game.popstar.score;

/**
 * Game-wide settings: whether sound is on, the current level, and the target score of each level.
 */
public class ScoreTable {
	public static boolean enabled = true;
	/** 1-based. */
	public static int level = 1;
	/**
	 * The target of level n is at index n - 1; each rises 100 more than the one before. The last
	 * targets ask for more than 52000 points a level, the most one board can give, so no game gets
	 * past the end.
	 */
	public static int[] scoreThresholds = new int[1100];

	static {
		scoreThresholds[0] = 1000;
		for (int i = 1; i < scoreThresholds.length; i++)
			scoreThresholds[i] = scoreThresholds[i - 1] + 2000 + 100 * (i - 1);
	}
}

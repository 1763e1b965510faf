/*
 * Five ball colours, each with plain, Active and sized regions in GameAssets.
 */
package com.pelnotec.game.popstar.overlay;

public enum BallColor {
	BLUE, GREEN, PINK, RED, YELLOW;
}

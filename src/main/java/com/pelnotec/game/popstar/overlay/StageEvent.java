/*
 * Stage event kinds; any code relying on ordinal values depends on this declaration order.
 */
package com.pelnotec.game.popstar.overlay;

public enum StageEvent {
	NONE, STAGE_CLEAR, LEVEL_UP, GAME_OVER, DESTROY;
}

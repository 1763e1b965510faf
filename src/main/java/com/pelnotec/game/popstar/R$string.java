package com.pelnotec.game.popstar;

/**
 * String resource ids.
 */
public final class R$string{
	        public static final int app_name = 2130903040;
}

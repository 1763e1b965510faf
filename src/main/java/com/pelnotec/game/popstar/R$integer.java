package com.pelnotec.game.popstar;

/**
 * Integer resource ids.
 */
public final class R$integer{
	        // GOOGLE PLAY SERVICES
	        public static final int google_play_services_version = 2130968576;

}

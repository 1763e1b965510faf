package com.pelnotec.game.popstar;

/**
 * Holds no attribute ids.
 */
public final class R$attr{
}

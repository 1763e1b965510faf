package com.pelnotec.game.popstar;

public final class R{
}

/*
 * Stage screen built on BaseGame.instance; it draws its stage without StageScreen's clear-color
 * change.
 */
package com.pelnotec.game.screens;

public class SimpleStageScreen extends StageScreen {

	@Override
	protected void show() {
		super.show();
	}

	@Override
	protected void draw() {
		stage.draw();
	}

	protected SimpleStageScreen() {
		super(BaseGame.instance);
	}

}

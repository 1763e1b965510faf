/*
 * Holds one star on the board: its grid row and column, its colour and two actors, a normal sprite
 * and a highlighted alternate, with showingAlt tracking which one is on the stage. Clicking the
 * normal sprite asks GameScreen to select matching blocks; clicking the alternate asks it to
 * destroy the selection. Cells are 48 units apart with a 1-unit offset, so row 2, column 3 sits at
 * x 145, y 97. Listener classes in this package read this block's fields when animations finish.
 */
package com.pelnotec.game.popstar.effect;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.MoveTo;
import com.pelnotec.game.popstar.assets.GameAssets;
import com.pelnotec.game.popstar.overlay.BallColor;
import com.pelnotec.game.screens.actions.Actions;
import com.pelnotec.game.screens.ui.ImageActor;
import com.pelnotec.game.screens.ui.Layer;
import com.pelnotec.game.screens.scale.ScreenScale;

public class Block {
	Layer stage;
	BallColor color;
	ImageActor sprite;
	ImageActor altSprite;
	/**
	 * listener receives the ShatterEffect from destroy; dropListener is told, with null, when the
	 * dropIn animation ends.
	 */
	GameEventListener listener;
	GameEventListener dropListener;
	/**
	 * True while altSprite rather than sprite is on the stage; destroy and fallDown use it to pick
	 * which actor to act on.
	 */
	boolean showingAlt = false;
	int row, col;
	
	public Block(Layer stage, int row, int col, BallColor color) {
		
		this.stage = stage;
		
		this.row = row;
		this.col = col;
		
		this.color = color;
		
		switch (color) {
			case RED:
				sprite = new ImageActor (new TextureRegion(GameAssets.getInstance().red));
				altSprite = new ImageActor (new TextureRegion(GameAssets.getInstance().redActive));
				break;
			case BLUE:
				sprite = new ImageActor (new TextureRegion(GameAssets.getInstance().blue));
				altSprite = new ImageActor (new TextureRegion(GameAssets.getInstance().blueActive));
				break;
			case GREEN:
				sprite = new ImageActor (new TextureRegion(GameAssets.getInstance().green));
				altSprite = new ImageActor (new TextureRegion(GameAssets.getInstance().greenActive));
				break;
			case PINK:
				sprite = new ImageActor (new TextureRegion(GameAssets.getInstance().pink));
				altSprite = new ImageActor (new TextureRegion(GameAssets.getInstance().pinkActive));
				break;
			case YELLOW:
				sprite = new ImageActor (new TextureRegion(GameAssets.getInstance().yellow));
				altSprite = new ImageActor (new TextureRegion(GameAssets.getInstance().yellowActive));
				break;
		}
		
		sprite.setClickListener(new SelectClickListener(this));
		altSprite.setClickListener(new DestroyClickListener(this));
	}

	/**
	 * Only records the new column; moveToPosition or fallDown must then be called to move the
	 * actor.
	 */
	public void setCol(int c) {
		this.col = c;
	}
	
	public void setListener (GameEventListener listener) {
		this.listener = listener;
	}
	
	/**
	 * Removes whichever actor is shown, then hands a new shatter effect for the same cell to the
	 * listener, if one is set.
	 */
	public void destroy() {
		
		if (!showingAlt)
			this.stage.removeActor(this.sprite);
		else
			this.stage.removeActor(this.altSprite);
		
		ShatterEffect effect = new ShatterEffect(this.color, this.row, this.col, this.stage);
		
		if (this.listener != null) {
			this.listener.onStarEvent(effect);
		}
	}

	public void setDropListener (GameEventListener l) {
		this.dropListener = l;
	}

	public void setRow(int n) {
		this.row = n;
	}

	public void dropIn() {
		// Starts the sprite above the board and animates it to its cell: row 2, column 3 (odd)
		// starts at y 850 + 200 = 1050 and lands at x 145, y 97.
		this.sprite.x = 1 + col * 48;
		
		// odd columns start higher so the stars drop in staggered
		if (col % 2 != 0)
			this.sprite.y = 50 + 800 + row * 100;
		else
			this.sprite.y = 800 + row * 100;
		
		this.stage.addScaledActor(this.sprite);
		// Later rows and columns take longer, so the board fills in a sweep: row 2, column 3 takes
		// 0.5 + 0.2 + 0.3 = 1.0 seconds.
		float time = 0.5f + row * 0.1f + col *0.1f;
		// dropListener is notified when the drop finishes.
		this.sprite.action(Actions.moveToScaled( 1 + col * 48, 1 + row * 48, time).setCompletionListener(new DropCompletionListener(this)));
		
	}


	public int getCol() {
		return this.col;
	}
	
	public int getRow() {
		return this.row;
	}
	
	public BallColor getColor () {
		return this.color;
	}
	
	/**
	 * Plays a hop of 5 scaled units upward; the completion listener then moves the shown actor to
	 * the y of row, read when the hop ends, so setRow must have been called by then.
	 */
	public void fallDown() {
		if (!this.showingAlt) {
			this.sprite.action(MoveTo.$(this.sprite.x, this.sprite.y + 5 * ScreenScale.scaleY , 0.2f)
					.setCompletionListener(new MainFallListener(this)));
		} else {
			this.altSprite.action(MoveTo.$(this.altSprite.x, this.altSprite.y + 5 * ScreenScale.scaleY, 0.15f)
					.setCompletionListener(new AltFallListener(this)));
		}
	}

	public void moveToPosition() {
		// Unlike dropIn and switchToAlt, which pass unscaled grid positions and add actors through
		// addScaledActor, this multiplies by the ScreenScale factors itself.
		this.sprite.action(MoveTo.$( (1 + col * 48) * ScreenScale.scaleX, ( 1 + row * 48) * ScreenScale.scaleY, 0.3f));	
	}


	public void switchToAlt() {
		// Puts the alternate sprite on the current cell in place of the normal one.
		this.stage.removeActor(this.sprite);
		this.altSprite.x = 1 + col * 48;
		this.altSprite.y =  1 + row * 48;
		this.stage.addScaledActor(this.altSprite);
		this.showingAlt = true;
	}


	public void switchToMain() {
		// Swaps back to the normal sprite, adding it with addActor rather than addScaledActor.
		this.stage.removeActor(this.altSprite);
		this.stage.addActor(this.sprite);
		this.showingAlt = false;
	}

}

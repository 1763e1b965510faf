// Stand-in for libGDX (no registry serves the old API this game is written against).
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;

/** A line of text in a style. With no text layout here, its size stays 0. */
public class Label extends Actor {
	public static class LabelStyle {
		public final BitmapFont font;
		public final Color fontColor;

		public LabelStyle(BitmapFont font, Color fontColor) {
			this.font = font;
			this.fontColor = fontColor;
		}
	}

	private final String text;
	public final LabelStyle style;

	public Label(String text, LabelStyle style) {
		this.text = text;
		this.style = style;
	}

	public String getText() {
		return text;
	}
}

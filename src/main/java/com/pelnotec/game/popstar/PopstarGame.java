/*
 * Defines the libgdx game: which asset files to load, which screen to build for each id, and a
 * persistent launch counter. Requests from the game reach the Android activity as Handler messages
 * whose what codes the activity's callback maps to actions: 0 for an ad, 2 from requestRate, 4 for
 * the exit dialog and 6 for a log value. setHandler must be called before any of these message
 * methods run, since they read the handler directly.
 */
package com.pelnotec.game.popstar;

import android.os.Handler;
import android.os.Message;

import com.badlogic.gdx.Application.ApplicationType;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.pelnotec.game.popstar.assets.GameAssets;
import com.pelnotec.game.popstar.overlay.GameScreen;
import com.pelnotec.game.popstar.overlay.MenuScreen;
import com.pelnotec.game.screens.BaseGame;
import com.pelnotec.game.screens.BaseScreen;
import com.pelnotec.game.screens.StageScreen;
import com.pelnotec.game.screens.assets.AssetList;
import com.pelnotec.game.screens.scale.ScreenScale;
import com.pelnotec.game.screens.prefs.Prefs;

public class PopstarGame extends BaseGame {

	protected Handler messageHandler;
	private Prefs prefs;

	public PopstarGame() {

	}

	@Override
	public void create() {
		super.create();

		prefs = new Prefs("DEVSTUDIO_POPSTAR");

		// Counts launches in persistent preferences; a first run reads the default 0 and stores 1.
		int run = prefs.getInt("RUN_TIMES", 0);
		run++;
		
		prefs.putInt("RUN_TIMES", run);
		
		ScreenScale.updateScale(2);
		
	}

	@Override
	public AssetList getAssetList() {
		// Each path is paired with the type the asset manager should load it as: textures, texture
		// atlases, bitmap fonts and sounds.
		AssetList assets = new AssetList();

		assets.add("graphics/bg.png", Texture.class);
		assets.add("graphics/pauseBg.png", Texture.class);
		assets.add("graphics/menu/menu.pack", TextureAtlas.class);
		assets.add("graphics/game/game.pack", TextureAtlas.class);
		assets.add("font/feast22.fnt", BitmapFont.class);
		assets.add("font/feast32.fnt", BitmapFont.class);
		assets.add("font/font.fnt", BitmapFont.class);
		assets.add("font/nini24.fnt", BitmapFont.class);
		assets.add("font/nini30.fnt", BitmapFont.class);
		assets.add("font/nini36.fnt", BitmapFont.class);
		assets.add("font/nini42.fnt", BitmapFont.class);
		assets.add("font/prim18.fnt", BitmapFont.class);
		assets.add("font/prim24.fnt", BitmapFont.class);
		assets.add("font/prim30.fnt", BitmapFont.class);
		assets.add("font/prim36.fnt", BitmapFont.class);
		assets.add("font/hand24.fnt", BitmapFont.class);
		assets.add("font/hand30.fnt", BitmapFont.class);
		assets.add("font/hand36.fnt", BitmapFont.class);
		assets.add("font/am20.fnt", BitmapFont.class);
		assets.add("font/am26.fnt", BitmapFont.class);
		assets.add("font/am32.fnt", BitmapFont.class);
		assets.add("font/era18.fnt", BitmapFont.class);
		assets.add("font/era24.fnt", BitmapFont.class);
		assets.add("font/era30.fnt", BitmapFont.class);

		assets.add("sounds/click.mp3", Sound.class);
		assets.add("sounds/button.mp3", Sound.class);
		assets.add("sounds/destroy.mp3", Sound.class);
		assets.add("sounds/win.mp3", Sound.class);
		assets.add("sounds/gameover.mp3", Sound.class);
		assets.add("sounds/stageClear.wav", Sound.class);

		return assets;
	}



	@Override
	public BaseScreen createScreen(int id) {

		// Id 0 builds the menu and 1 the game; any other id returns null.
		StageScreen screen = null;

		switch (id) {
		case 0:
			screen = new MenuScreen(this);
			break;
		case 1:
			screen = new GameScreen(this);
			break;
		}

		return screen;
	}

	@Override
	public void loadAssets(AssetManager manager) {
		// Loading goes through the GameAssets singleton, which Block later reads its star textures
		// from.
		GameAssets.getInstance().load(manager);
	}

// >>>>>>>>>>>>>>. . . custom methods	
	public void setHandler(Handler handler) {
		this.messageHandler = handler;
	}
	
	public Prefs getPreferences() {

		return prefs;
	}	
	
	public void sendLog(int value) {

		// Only on Android is there a handler to receive the message; on other platforms the value
		// is dropped.
		if (Gdx.app.getType() == ApplicationType.Android) {
			// obtainMessage takes a pooled Message already aimed at this handler, so sendMessage
			// needs no further target.
			Message msg = this.messageHandler.obtainMessage();
			msg.what = 6;
			msg.arg1 = value;
			this.messageHandler.sendMessage(msg);
		}

	}
	
	public void requestExit() {

		// On other platforms the game exits at once; on Android the activity shows an exit dialog
		// instead, through message code 4.
		if (Gdx.app.getType() != ApplicationType.Android) {
			Gdx.app.exit();
		} else {
			int rated = this.prefs.getInt("RATE_IT", 0);
			int run = this.prefs.getInt("RUN_TIMES", 0);
			Message msg = messageHandler.obtainMessage();
			if (rated == 0) {
				if(run <= 3)
					msg.what = 4;
				else
					msg.what = 1;
			} else
				msg.what = 4;
			
			msg.what = 4;
			messageHandler.sendMessage(msg);
			
		}

	}
	
	public void requestRate() {

		if (Gdx.app.getType() == ApplicationType.Android) {
			Message msg = messageHandler.obtainMessage();
			msg.what = 2;
			messageHandler.sendMessage(msg);
		}
	}
	
	/**
	 * Unlike the other senders this has no platform check, so it needs a handler on every platform
	 * it runs on.
	 */
	public void requestAd() {

		Message msg = this.messageHandler.obtainMessage();
		msg.what = 0;
		this.messageHandler.sendMessage(msg);
	}
	
}

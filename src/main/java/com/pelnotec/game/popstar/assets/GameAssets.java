/*
 * Holds one shared set of textures, atlases, atlas regions, fonts and sounds for the game, reached
 * through getInstance. Every field stays null until load runs, and load expects each listed path
 * to be loaded already in the given AssetManager, since AssetManager.get throws for assets it has
 * not finished loading. load first fetches the two background textures and the two atlases, then
 * looks up named regions in those atlases, then fetches the fonts, and finally builds a new
 * SoundAssets from the same manager. Screens then read the public fields directly.
 */
package com.pelnotec.game.popstar.assets;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;

/**
 * Fields are public and mutable; calling load again overwrites every one of them, soundAssets
 * included, with the manager's current objects.
 */
public class GameAssets {
    /**
     * Source for the menu regions such as buttons, title and sound toggles, and also the image
     * source for the menu particle effect; it must be assigned before any of its regions is looked
     * up.
     */
    public TextureAtlas menuAtlas;
    /**
     * Source for the coloured ball regions and the text-image regions such as stageClear and
     * score.
     */
    public TextureAtlas gameAtlas;
    /**
     * Replaced by a fresh instance at the end of each load; holds the sounds under short keys such
     * as "button".
     */
    public SoundAssets soundAssets;
    
    /**
     * Fonts are grouped by family prefix; the number in each field name is the same number as in
     * the .fnt file it is loaded from.
     */
    public BitmapFont hand36Font;
    public BitmapFont hand30Font;
    public BitmapFont hand24Font;
    
    public BitmapFont nini42Font;
    public BitmapFont nini36Font;
    public BitmapFont nini30Font;
    public BitmapFont nini24Font;
    
    public BitmapFont prim36Font;
    public BitmapFont prim30Font;
    public BitmapFont prim24Font;
    public BitmapFont prim18Font;
    
    public BitmapFont feast32Font;
    public BitmapFont feast22Font;
    
    /**
     * Loaded from font/font.fnt, the one font without a size in its name.
     */
    public BitmapFont defaultFont;
    
    public BitmapFont am32Font;
    public BitmapFont am26Font;
    public BitmapFont am20Font;
    
    public BitmapFont era30Font;
    public BitmapFont era24Font;
    public BitmapFont era18Font;
   
    
    /**
     * Normal menu button images; the Click fields below are their pressed counterparts, which
     * ToggleButton takes as a pair. rate, soundOn and soundOff have no pressed image.
     */
    public AtlasRegion newGame;
    public AtlasRegion continueButton;    
    public AtlasRegion rank;
    public AtlasRegion rate;
    public AtlasRegion more;
    public AtlasRegion soundOn;
    public AtlasRegion soundOff;
    
    public AtlasRegion newGameClick;
    public AtlasRegion continueClick;    
    public AtlasRegion rankClick;
    public AtlasRegion moreClick;
    
    public AtlasRegion title;
    
    public AtlasRegion resume;
    public AtlasRegion resumeClick;
    public AtlasRegion exit;
    public AtlasRegion exitClick;
    
    /**
     * One plain and one Active region per BallColor value, five colours in all.
     */
    public AtlasRegion blue;
    public AtlasRegion blueActive;
    public AtlasRegion green;
    public AtlasRegion greenActive;
    public AtlasRegion pink;
    public AtlasRegion pinkActive;
    public AtlasRegion red;
    public AtlasRegion redActive;
    public AtlasRegion yellow;
    public AtlasRegion yellowActive;
    
    /**
     * Three size variants per colour, looked up from gameAtlas under names like redTiny.
     */
    public AtlasRegion redTiny;
    public AtlasRegion redSmall;
    public AtlasRegion redMedium;
    public AtlasRegion greenTiny;
    public AtlasRegion greenSmall;
    public AtlasRegion greenMedium;
    public AtlasRegion blueTiny;
    public AtlasRegion blueSmall;
    public AtlasRegion blueMedium;
    public AtlasRegion pinkTiny;
    public AtlasRegion pinkSmall;
    public AtlasRegion pinkMedium;
    public AtlasRegion yellowTiny;
    public AtlasRegion yellowSmall;
    public AtlasRegion yellowMedium;

    public AtlasRegion stageClear;
    public AtlasRegion levelUp;
    public AtlasRegion gameOver;
    
    public AtlasRegion cool;
    public AtlasRegion good;
    
    public AtlasRegion level;
    public AtlasRegion score;
    public AtlasRegion target;
    public AtlasRegion best;
    
    public AtlasRegion excellent;
    public AtlasRegion fantastic;
    
    /**
     * Plain textures rather than atlas regions; MenuScreen wraps background in a TextureRegion for
     * its ImageActor.
     */
    public Texture background;
    public Texture pauseBackground;
    
    /**
     * Created lazily on the first getInstance call and never reset, so all screens share one
     * object.
     */
    private static GameAssets instance;
    
    /**
     * Creating the instance loads nothing; callers must still call load before reading any field.
     */
    public static GameAssets getInstance() {
        if(instance==null)
            instance = new GameAssets();
        return instance;
    }
    
    public void load(AssetManager assets) {
    	//bg image
        background = assets.get("graphics/bg.png", Texture.class); 
        // These textures come straight from the manager, which owns them; unloading or disposing
        // the manager releases them too.
        pauseBackground = assets.get("graphics/pauseBg.png", Texture.class);
        
        //atlases
        menuAtlas = assets.get("graphics/menu/menu.pack", TextureAtlas.class);
        // Both atlases are fetched before any findRegion call below, because those calls
        // dereference them.
        gameAtlas = assets.get("graphics/game/game.pack", TextureAtlas.class);

        
        // findRegion returns null for an unknown name, so a misspelt or missing region shows up
        // later as a null field, not here.
        newGame = menuAtlas.findRegion("newgame");
        continueButton = menuAtlas.findRegion("continue");
        rank = menuAtlas.findRegion("rank");
        rate = menuAtlas.findRegion("rate");
        more = menuAtlas.findRegion("more");
        
        newGameClick = menuAtlas.findRegion("newgameClick");
        continueClick = menuAtlas.findRegion("continueClick");
        rankClick = menuAtlas.findRegion("rankClick");
        moreClick = menuAtlas.findRegion("moreClick");
        
        soundOn = menuAtlas.findRegion("soundOn");
        soundOff = menuAtlas.findRegion("soundOff");
        
        title = menuAtlas.findRegion("title");
        
        resume = menuAtlas.findRegion("resume");
        resumeClick = menuAtlas.findRegion("resumeClick");
        exit = menuAtlas.findRegion("exit");
        exitClick = menuAtlas.findRegion("exitClick");
        
        blue = gameAtlas.findRegion("blue");
        blueActive = gameAtlas.findRegion("blueActive");
        
        green = gameAtlas.findRegion("green");
        greenActive = gameAtlas.findRegion("greenActive");
        
        pink = gameAtlas.findRegion("pink");
        pinkActive = gameAtlas.findRegion("pinkActive");
        
        red = gameAtlas.findRegion("red");
        redActive = gameAtlas.findRegion("redActive");
        
        yellow = gameAtlas.findRegion("yellow");
        yellowActive = gameAtlas.findRegion("yellowActive");
        
        redSmall = gameAtlas.findRegion("redSmall");
        redMedium = gameAtlas.findRegion("redMedium");
        redTiny = gameAtlas.findRegion("redTiny");
        
        greenSmall = gameAtlas.findRegion("greenSmall");
        greenMedium = gameAtlas.findRegion("greenMedium");
        greenTiny = gameAtlas.findRegion("greenTiny");
        
        blueSmall = gameAtlas.findRegion("blueSmall");
        blueMedium = gameAtlas.findRegion("blueMedium");
        blueTiny = gameAtlas.findRegion("blueTiny");
        
        pinkSmall = gameAtlas.findRegion("pinkSmall");
        pinkMedium = gameAtlas.findRegion("pinkMedium");
        pinkTiny = gameAtlas.findRegion("pinkTiny");
        
        yellowSmall = gameAtlas.findRegion("yellowSmall");
        yellowMedium = gameAtlas.findRegion("yellowMedium");
        yellowTiny = gameAtlas.findRegion("yellowTiny");
        
        stageClear = gameAtlas.findRegion("stageClear");
        // The atlas name is all lower case, unlike the field; region lookup compares names
        // exactly.
        levelUp = gameAtlas.findRegion("levelup");
        gameOver = gameAtlas.findRegion("gameOver");
        cool = gameAtlas.findRegion("cool");
        good = gameAtlas.findRegion("good");
        
        level = gameAtlas.findRegion("level");
        score = gameAtlas.findRegion("score");
        target = gameAtlas.findRegion("target");
        best = gameAtlas.findRegion("best");
        
        excellent = gameAtlas.findRegion("excellent");
        fantastic = gameAtlas.findRegion("fantastic");
        
        //fonts
        feast22Font = assets.get("font/feast22.fnt", BitmapFont.class);
        feast32Font = assets.get("font/feast32.fnt", BitmapFont.class);
        
        defaultFont = assets.get("font/font.fnt", BitmapFont.class);
        
        nini24Font = assets.get("font/nini24.fnt", BitmapFont.class);
        nini30Font = assets.get("font/nini30.fnt", BitmapFont.class);
        nini36Font = assets.get("font/nini36.fnt", BitmapFont.class);
        nini42Font = assets.get("font/nini42.fnt", BitmapFont.class);
        
        prim18Font = assets.get("font/prim18.fnt", BitmapFont.class);
        prim24Font = assets.get("font/prim24.fnt", BitmapFont.class);
        prim30Font = assets.get("font/prim30.fnt", BitmapFont.class);
        prim36Font = assets.get("font/prim36.fnt", BitmapFont.class);
        
        hand24Font = assets.get("font/hand24.fnt", BitmapFont.class);
        hand30Font = assets.get("font/hand30.fnt", BitmapFont.class);
        hand36Font = assets.get("font/hand36.fnt", BitmapFont.class);
        
        am20Font = assets.get("font/am20.fnt", BitmapFont.class);
        am26Font = assets.get("font/am26.fnt", BitmapFont.class);
        am32Font = assets.get("font/am32.fnt", BitmapFont.class);
        
        era18Font = assets.get("font/era18.fnt", BitmapFont.class);
        era24Font = assets.get("font/era24.fnt", BitmapFont.class);
        era30Font = assets.get("font/era30.fnt", BitmapFont.class);
        
        //sounds
        soundAssets = new SoundAssets();
        // Sounds are loaded last from the same manager; the new SoundAssets replaces any earlier
        // one held here.
        soundAssets.load(assets);        
    }
}

/*
 * Shows the main menu: a background, a title that slides in from the left and then passes the
 * new-game, continue and more buttons to a StaggerSlideIn completion listener, and a best-score
 * label read from preferences. Button layout uses design coordinates on a 480-wide space through
 * addScaledActor and moveToScaled, while the label uses coordinates already multiplied by
 * ScreenScale. Back and Escape ask the game to exit. A particle effect from the menu atlas is
 * drawn over the stage only while particlesActive is set.
 */
package com.pelnotec.game.popstar.overlay;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.utils.Array;
import com.pelnotec.game.screens.BaseGame;
import com.pelnotec.game.screens.StageScreen;
import com.pelnotec.game.screens.actions.Actions;
import com.pelnotec.game.screens.ui.ImageActor;
import com.pelnotec.game.screens.ui.ToggleButton;
import com.pelnotec.game.screens.scale.ScreenScale;
import com.pelnotec.game.popstar.PopstarGame;
import com.pelnotec.game.popstar.assets.GameAssets;

public class MenuScreen extends StageScreen
{
  /**
   * Kept as fields so the sound click listeners, which hold this screen, can swap one button for
   * the other in root.
   */
  ImageActor soundOffButton;
  ImageActor soundOnButton;
  
  public MenuScreen(  BaseGame baseGame)
  {
    super(baseGame);
  }
  int bestScore = 0;
  
  @Override
  public boolean onKeyDown(  int keycode)
  {
    // Other keys fall through to the base screen; returning true marks the key as consumed.
    if (keycode == Keys.BACK || keycode == Keys.ESCAPE)
    {
      ((PopstarGame) game).requestExit();
      return true;
    }
    else
    {
      return super.onKeyDown(keycode);
    }
  }
  
  ParticleEffect particleEffect;
  Array<ParticleEmitter> particleEmitters;
  boolean particlesActive = false;
  
  @Override
  protected void show()
  {
    super.show();
    // Without catching the back key, Android would handle it itself and onKeyDown would not
    // receive Keys.BACK.
    Gdx.app.getInput().setCatchBackKey(true);
    
    // Reset on every show, so particles stay hidden until something sets the flag again.
    particlesActive = false;
    particleEffect = new ParticleEffect();
    particleEffect.load(Gdx.files.internal("data/particle.p"),GameAssets.getInstance().menuAtlas);
    particleEffect.setPosition(240.0f * ScreenScale.scaleX,580.0f * ScreenScale.scaleY);
    // keep only the first emitter of the loaded effect
    particleEmitters = new Array<ParticleEmitter>(particleEffect.getEmitters());
    // Clearing and re-adding leaves the effect with just its first emitter; get(0) throws if the
    // file defines none.
    particleEffect.getEmitters().clear();
    particleEffect.getEmitters().add(particleEmitters.get(0));
    
    root.addScaledActor(new ImageActor(new TextureRegion(GameAssets.getInstance().background)));
    
    soundOnButton = new ImageActor(new TextureRegion(GameAssets.getInstance().soundOn));
    soundOnButton.scaleX = ScreenScale.scaleX;
    soundOnButton.scaleY = ScreenScale.scaleY;
    soundOnButton.x = (480.0f * ScreenScale.scaleX - soundOnButton.width) / 2.0f;
    soundOnButton.y = 50.0f * ScreenScale.scaleY;
    
    soundOffButton = new ImageActor(new TextureRegion(GameAssets.getInstance().soundOff));
    soundOffButton.scaleX = ScreenScale.scaleX;
    soundOffButton.scaleY = ScreenScale.scaleY;
    soundOffButton.x = (480.0f * ScreenScale.scaleX - soundOnButton.width) / 2.0f;
    soundOffButton.y = 50.0f * ScreenScale.scaleY;
    
    soundOnButton.setClickListener(new SoundToggleListener(this));
    soundOffButton.setClickListener(new SoundEnableClick(this));
    
    ToggleButton startNewGameButton = new ToggleButton(new TextureRegion(GameAssets.getInstance().newGame),new TextureRegion(GameAssets.getInstance().newGameClick));
    // Design coordinates: x centres the button on the 480-wide layout, and y 800 is where it waits
    // until StaggerSlideIn takes it over.
    startNewGameButton.x = (480.0f - startNewGameButton.width) / 2.0f;
    startNewGameButton.y = 800;
    root.addScaledActor(startNewGameButton);
    
    ToggleButton continueGameButton = new ToggleButton(new TextureRegion(GameAssets.getInstance().continueButton),new TextureRegion(GameAssets.getInstance().continueClick));
    continueGameButton.x = (480.0f - continueGameButton.width) / 2.0f;
    continueGameButton.y = 800;
    root.addScaledActor(continueGameButton);
    
    ToggleButton moreButton = new ToggleButton(new TextureRegion(GameAssets.getInstance().more),new TextureRegion(GameAssets.getInstance().moreClick));
    moreButton.x = (480.0f - moreButton.width) / 2.0f;
    moreButton.y = 800;
    root.addScaledActor(moreButton);
    
    ImageActor titleImage = new ImageActor(new TextureRegion(GameAssets.getInstance().title));
    titleImage.x = -500;
    titleImage.y = 800;
    root.addScaledActor(titleImage);
    
    // 0.4 s slide from x -500 to the centred x at y 480; the completion listener receives the
    // buttons in the order more, continue, new game.
    titleImage.action(Actions.moveToScaled((480.0f - titleImage.width) / 2.0f,480,0.4f).setCompletionListener(new StaggerSlideIn(this,moreButton,continueGameButton,startNewGameButton)));
    
    startNewGameButton.setClickListener(new StartNewGameClick(this));
    continueGameButton.setClickListener(new ContinueGameClick(this));
    moreButton.setClickListener(new MoreButtonClick(this));
    
    bestScore = ((PopstarGame) game).getPreferences().getInt("BEST_SCORE",0);
    
    Label bestScoreLabel;
    // Font size follows horizontal scale: above 1 uses era30, exactly 1 uses era24, below 1 uses
    // era18; scaleX 1.5 picks era30.
    if (ScreenScale.scaleX >= 1.0f)
    {
      if (ScreenScale.scaleX != 1.0f)
      {
        bestScoreLabel = new Label("BEST SCORE: " + bestScore,new LabelStyle(GameAssets.getInstance().era30Font,Color.WHITE));
      }
      else
      {
        bestScoreLabel = new Label("BEST SCORE: " + bestScore,new LabelStyle(GameAssets.getInstance().era24Font,Color.WHITE));
      }
    }
    else
    {
      bestScoreLabel = new Label("BEST SCORE: " + bestScore,new LabelStyle(GameAssets.getInstance().era18Font,Color.WHITE));
    }
    // Added with addActor, not addScaledActor, so y and the target below are scaled by hand; with
    // scaleY 2 the label rises from 840 to 860 over 1.2 s.
    bestScoreLabel.x = -400;
    bestScoreLabel.y = 420.0f * ScreenScale.scaleY;
    root.addActor(bestScoreLabel);
    bestScoreLabel.action(Actions.moveTo((480.0f * ScreenScale.scaleX - bestScoreLabel.width) / 2.0f,430.0f * ScreenScale.scaleY,1.2f));
    
    ((PopstarGame) game).requestRate();
    
  }
  
  @Override
  protected void draw()
  {
    super.draw();
    if (particlesActive)
    {
      SpriteBatch spriteBatch = getSpriteBatch();
      float deltaTime = Gdx.graphics.getDeltaTime();
      // The effect gets its own begin/end pair after the stage, so it appears above all actors;
      // draw also advances it by the frame delta.
      spriteBatch.begin();
      particleEffect.draw(spriteBatch,deltaTime);
      spriteBatch.end();
    }
  }
  
}

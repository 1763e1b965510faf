/*
 * Click handler for the menu's sound-on button that turns sound off and swaps in the sound-off
 * button.
 */
package com.pelnotec.game.popstar.overlay;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.pelnotec.game.popstar.score.ScoreTable;

class SoundToggleListener implements ClickListener
{
  final MenuScreen owner;
  
  SoundToggleListener(  MenuScreen owner)
  {
    this.owner = owner;
  }
  
  @Override
  public void click(  Actor actor,  float x,  float y)
  {
    // Clearing ScoreTable.enabled stops later plays that check it, such as the pause button sound.
    owner.root.removeActor(owner.soundOnButton);
    ScoreTable.enabled = false;
    owner.root.addActor(owner.soundOffButton);
  }
}

/*
 * Runs one level of a ten-by-ten same-color block puzzle on a libGDX stage. selectBlocks
 * highlights an orthogonally connected group of one color, and destroySelectedBlocks removes it
 * for size squared times five points, then lets the board collapse downward and leftward. show
 * builds the background and plays the level intro, initBlocks drops in the grid, and initHud
 * builds the HUD and sets ready so the back key opens the pause menu. When no same-color neighbors
 * remain, destroySelectedBlocks adds the leftover bonus, sets state to LEVEL_UP or GAME_OVER, and
 * queues the remaining blocks; update then removes them step by step before the win or game-over
 * banner. Best score, carried score and level progress are read from and written to the game's
 * preferences.
 */
package com.pelnotec.game.popstar.overlay;

import android.app.Activity;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.Delay;
import com.badlogic.gdx.scenes.scene2d.actions.MoveTo;
import com.badlogic.gdx.scenes.scene2d.actions.Parallel;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleTo;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.utils.Array;
import com.pelnotec.game.adma.AdManager;
import com.pelnotec.game.popstar.PopstarGame;
import com.pelnotec.game.popstar.assets.GameAssets;
import com.pelnotec.game.popstar.effect.Block;
import com.pelnotec.game.popstar.effect.ShatterEffect;
import com.pelnotec.game.popstar.score.ScoreTable;
import com.pelnotec.game.screens.BaseGame;
import com.pelnotec.game.screens.StageScreen;
import com.pelnotec.game.screens.actions.Actions;
import com.pelnotec.game.screens.ui.ImageActor;
import com.pelnotec.game.screens.ui.ToggleButton;
import com.pelnotec.game.screens.scale.ScreenScale;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class GameScreen extends StageScreen
{
	/**
	 * Current phase; update acts on LEVEL_UP, GAME_OVER and DESTROY, and showStageClear checks
	 * STAGE_CLEAR and LEVEL_UP so it runs only once per level.
	 */
	StageEvent					state;
	/**
	 * Grid indexed [row][col], with row 0 at the bottom since dropBlocks moves blocks toward lower
	 * rows; null marks an empty cell, and each block's own row and col must match its index, which
	 * swapBlocks keeps true.
	 */
	Block[][]					blocks					= new Block[10][10];
	/**
	 * Current connected group built by collectConnected; after selectBlocks it is either empty or
	 * holds at least two blocks.
	 */
	List<Block>					selectedBlocks			= new ArrayList<Block>();
	List<ShatterEffect>			effects					= new ArrayList<ShatterEffect>();
	/**
	 * Blocks left on rows 1 to 9 when no moves remain, in the zigzag order in which update removes
	 * them one step at a time.
	 */
	List<Block>					destroyQueue			= new ArrayList<Block>();
	/**
	 * Blocks left on row 0 at the end of a level; update removes them all in one step after
	 * destroyQueue empties.
	 */
	List<Block>					bottomRowBlocks			= new ArrayList<Block>();
	Label						stageValueLabel;
	Label						scoreLabel;
	Label						targetValueLabel;
	Label						selectionLabel;
	Label						levelLabel;
	Label						targetHintLabel;
	Label						targetLabel;
	Label						targetTitleLabel;
	ImageActor					stageIcon;
	ImageActor					scoreIcon;
	ImageActor					targetIcon;
	ImageActor					bestIcon;
	Label						bestScoreLabel;
	Label						bestTitleLabel;
	Label						stageTitleLabel;
	Label						scoreTitleLabel;
	Label						bonusLabel;
	/**
	 * Set by initHud and cleared by showLevelIntro and when no moves remain; the back key is
	 * ignored while false.
	 */
	boolean						ready					= false;
	ParticleEffect				particleEffect;
	Array<ParticleEmitter>		particleEmitters;
	boolean						firstStart				= true;
	ImageActor					overlaySprite;
	ImageActor					stageClearSprite;
	int							bestScore				= 0;
	int							score					= 0;
	ImageActor					titleSprite;
	/**
	 * Number of leftover blocks removed so far in the end-of-level sweep, used for the running
	 * bonus 2000 minus count squared times 20.
	 */
	int							comboCount				= 0;
    /**
     * Seconds since the last sweep step; the next step runs once this exceeds half a second.
     */
    float elapsedTime = 0f;
	boolean						showParticles			= false;
	/**
	 * Holds the most recently constructed screen.
	 */
	public static GameScreen	instance;
	/**
	 * Set when the pause menu opens, so a second back press does not stack another menu; show
	 * clears it.
	 */
	public boolean				exitRequested			= false;
	private static int			backPressCount			= 0;

	public GameScreen(BaseGame game)
	{
		super(game);
		instance = this;
	}

	/**
	 * Exchanges two cells, either of which may be null, and rewrites each moved block's row and
	 * col before moveToPosition so the block animates to its new cell; dropBlocks and shiftColumns
	 * rely on this to keep block coordinates equal to their grid index.
	 */
	private void swapBlocks(int row1, int col1, int row2, int col2)
	{
		Block b1 = blocks[row1][col1];
		blocks[row1][col1] = blocks[row2][col2];
		if (blocks[row1][col1] != null)
		{
			blocks[row1][col1].setRow(row1);
			blocks[row1][col1].setCol(col1);
			blocks[row1][col1].moveToPosition();
		}

		blocks[row2][col2] = b1;
		if (blocks[row2][col2] != null)
		{
			blocks[row2][col2].setRow(row2);
			blocks[row2][col2].setCol(col2);
			blocks[row2][col2].moveToPosition();
		}
	}

	/**
	 * Depth-first flood fill over the four orthogonal neighbors that appends same-color blocks not
	 * yet in selectedBlocks. The starting cell is not added directly: with a matching neighbor,
	 * the recursion from that neighbor finds the start cell and adds it, so a pair at (0,0) and
	 * (0,1) yields both blocks, while an isolated block leaves the list empty. The contains checks
	 * stop revisits, so recursion depth is bounded by the 100 cells.
	 */
	private void collectConnected(BallColor color, int row, int col)
	{
		if (row - 1 >= 0 && blocks[row - 1][col] != null && !selectedBlocks.contains(blocks[row - 1][col]))
		{
			if ((color == blocks[row - 1][col].getColor()))
			{
				selectedBlocks.add(blocks[row - 1][col]);
				collectConnected(blocks[row - 1][col].getColor(), row - 1, col);
			}
		}

		if (row + 1 <= 9 && blocks[row + 1][col] != null && !selectedBlocks.contains(blocks[row + 1][col]))
		{
			if ((color == blocks[row + 1][col].getColor()))
			{
				selectedBlocks.add(blocks[row + 1][col]);
				collectConnected(blocks[row + 1][col].getColor(), row + 1, col);
			}
		}

		if (col - 1 >= 0 && blocks[row][col - 1] != null && !selectedBlocks.contains(blocks[row][col - 1]))
		{
			if ((color == blocks[row][col - 1].getColor()))
			{
				selectedBlocks.add(blocks[row][col - 1]);
				collectConnected(blocks[row][col - 1].getColor(), row, col - 1);
			}
		}

		if (col + 1 <= 9 && blocks[row][col + 1] != null && !selectedBlocks.contains(blocks[row][col + 1]))
		{
			if ((color == blocks[row][col + 1].getColor()))
			{
				selectedBlocks.add(blocks[row][col + 1]);
				collectConnected(blocks[row][col + 1].getColor(), row, col + 1);
			}
		}

	}

	/**
	 * Returns true when no row holds a block in column i.
	 */
	private boolean isColumnEmpty(int i)
	{
		boolean result = true;
		for(int j = 0; j < 10; j++)
		{
			if(blocks[j][i] != null)
			{
				result = false;
				break;
			}
		}
		return result;
	}

	/**
	 * Counts blocks still on the board and returns 2000 minus 20 times the count squared, never
	 * below zero; 5 left gives 2000 - 500 = 1500, and 10 or more give 0.
	 */
	private int calculateBonus()
	{
		int count = 0;
		for(int i = 0; i < 10; i++)
		{
			for(int j = 0; j < 10; j++)
			{
				if(blocks[i][j] != null)
				{
					count++;
				}
			}
		}
		
		int bonus = 2000 - count * count * 20;
		if(bonus <= 0)
		{
			bonus = 0;
		}
		return bonus;
	}

	/**
	 * Returns false as soon as any block has a same-color block directly above, below, left or
	 * right, so true means no group of two or more remains; an empty board also returns true.
	 */
	private boolean noMovesLeft()
	{
		for(int i = 0; i < 10; i++)
		{
			for(int j = 0; j < 10; j++)
			{
				if(blocks[i][j] != null)
				{
					if (
					(i - 1 >= 0 && blocks[i - 1][j] != null && blocks[i - 1][j].getColor() == blocks[i][j].getColor())
					|| (i + 1 <= 9 && blocks[i + 1][j] != null && blocks[i + 1][j].getColor() == blocks[i][j].getColor())
					|| (j - 1 >= 0 && blocks[i][j - 1] != null && blocks[i][j - 1].getColor() == blocks[i][j].getColor())
					|| (j + 1 <= 9 && blocks[i][j + 1] != null && blocks[i][j + 1].getColor() == blocks[i][j].getColor())
					)
					{	
						return false;
					}
				}
			}
		}
		return true;
	}

	/**
	 * Resets stored progress to level 1 with score 0, stores the score as best only when it beats
	 * the best loaded in show, and shows the game-over banner through a one-second delay action on
	 * bonusLabel.
	 */
	private void gameOver()
	{
		((PopstarGame) game).getPreferences().putInt("CURRENT_LEVEL", 1);
		((PopstarGame) game).getPreferences().putInt("CURRENT_SCORE", 0);
		if(score > bestScore)
		{
			((PopstarGame) game).getPreferences().putInt("BEST_SCORE", score);
			((PopstarGame) game).sendLog(score);
		}
		bonusLabel.action(Delay.$(1).setCompletionListener(new GameOverBannerShow(this)));
	}


	/**
	 * Picks a uniformly random BallColor; a new Random is created on each call.
	 */
	private BallColor randomColor()
	{
		Random r = new Random();
		int index = r.nextInt(BallColor.values().length);
		return BallColor.values()[index];
	}

	/**
	 * Fills all 100 cells with new randomly colored blocks, gives each a RegisterShatterEffect
	 * listener and starts its drop-in animation.
	 */
	final void initBlocks()
	{
		for (int row = 0; row < 10; row++)
		{
			for (int col = 0; col < 10; col++)
			{
				BallColor color = randomColor();
				Block block = new Block(root, row, col, color);
				// Only the block at row 9, column 9 gets the drop listener: it lands last.
				if (row == 9 && col == 9)
				{
					block.setDropListener(new InitHudOnDrop(this)
					);
				}
				block.setListener(new RegisterShatterEffect(this));
				blocks[row][col] = block;
				block.dropIn();
			}
		}
	}

	/**
	 * Queues the win banner after one second and saves a new best score as gameOver does, but
	 * leaves the stored level and current score untouched.
	 */
	private void onLevelComplete()
	{
		bonusLabel.action(Delay.$(1).setCompletionListener(new WinBannerShow(this)));
		if(score > bestScore)
		{
			((PopstarGame) game).getPreferences().putInt("BEST_SCORE", score);
			((PopstarGame) game).sendLog(score);
		}
	}
	
	/**
	 * Clears ready and builds the level number and target labels, choosing fonts by
	 * ScreenScale.scaleX: small below 1, middle at exactly 1, large above 1, a pattern repeated
	 * for every label in this class. scoreThresholds is indexed by level minus one, so level must
	 * be at least 1.
	 */
	private void showLevelIntro()
	{
		ready = false;
		if(ScreenScale.scaleX < 1)
		{
			levelLabel = new Label("Level " + ScoreTable.level, new LabelStyle(GameAssets.getInstance().nini30Font, Color.WHITE));
			targetHintLabel = new Label("target score is", new LabelStyle(GameAssets.getInstance().nini30Font, Color.WHITE));
			targetLabel = new Label("" + ScoreTable.scoreThresholds[ScoreTable.level - 1], new LabelStyle(GameAssets.getInstance().prim24Font, Color.WHITE));
		}
		else if(ScreenScale.scaleX == 1)
		{
			levelLabel = new Label("Level " + ScoreTable.level, new LabelStyle(GameAssets.getInstance().nini36Font, Color.WHITE));
			targetHintLabel = new Label("target score is", new LabelStyle(GameAssets.getInstance().nini36Font, Color.WHITE));
			targetLabel = new Label("" + ScoreTable.scoreThresholds[ScoreTable.level - 1], new LabelStyle(GameAssets.getInstance().prim30Font, Color.WHITE));
		}
		else
		{
			levelLabel = new Label("Level " + ScoreTable.level, new LabelStyle(GameAssets.getInstance().nini42Font, Color.WHITE));
			targetHintLabel = new Label("target score is", new LabelStyle(GameAssets.getInstance().nini42Font, Color.WHITE));
			targetLabel = new Label("" + ScoreTable.scoreThresholds[ScoreTable.level - 1], new LabelStyle(GameAssets.getInstance().prim36Font, Color.WHITE));
		}
		
		// Labels start at x = 480 * scaleX, the right edge of the scaled width, and slide in from
		// there.
		levelLabel.x = 480 * ScreenScale.scaleX;
		levelLabel.y = 550 * ScreenScale.scaleY;
		targetHintLabel.x = 480 * ScreenScale.scaleX;
		targetHintLabel.y = 500 * ScreenScale.scaleY;
		targetLabel.x = 480 * ScreenScale.scaleX;
		targetLabel.y = 450 * ScreenScale.scaleY;
		root.addActor(levelLabel);
		root.addActor(targetHintLabel);
		root.addActor(targetLabel);

		// Slides the level label to the horizontal center over 0.4 seconds;
		// TargetHintSlideListener continues the intro from there.
		levelLabel.action(Actions.moveTo((480 * ScreenScale.scaleX - levelLabel.width) / 2, 550 * ScreenScale.scaleY, .4f)
				.setCompletionListener(new TargetHintSlideListener(this))
				);
	}

	// Lets blocks fall down into empty cells until nothing moves any more
	private void dropBlocks()
	{
		// Each pass scans rows upward and moves any block one cell down into an empty cell below,
		// so a block at row 3 above three empty cells takes three passes, and a final pass with no
		// moves ends the loop.
		while (true)
		{
			boolean flag = true;
			for (int i = 0; i < 10; i++)
			{
				for (int j = 0; j < 10; j++)
				{
					// The i - 1 >= 0 test skips row 0, which has no cell below.
					if (blocks[i][j] != null && (i - 1 >= 0 && i - 1 < 10 && j >= 0 && j < 10)
							&& blocks[i - 1][j] == null)
					{
						swapBlocks(i, j, i - 1, j);
						flag = false;
					}
				}
			}

			if (flag == true) break;
		}
	}

	// Moves the next non-empty column into each empty column
	private void shiftColumns()
	{
		// For each empty column i, swaps in the first non-empty column to its right, row by row,
		// so non-empty columns end up packed against column 0 in their original order. Example:
		// with columns 1 and 2 empty, column 3 moves to 1, leaving 3 empty, and column 4 moves to
		// 2 when i reaches 2. It runs after dropBlocks in destroySelectedBlocks.
		for(int i = 0; i < 10; i++)
		{
			if(isColumnEmpty(i))
			{
				for(int j = i + 1; j < 10; j++)
				{
					if(!isColumnEmpty(j))
					{
						for(int r = 0; r < 10; r++)
						{
							swapBlocks(r, i, r, j);
						}
						break;	

					}
				}
			}
		}
	}

	/**
	 * destroySelectedBlocks may call this when the target is first reached and again when the
	 * board runs out of moves; the state check skips the second call. The sprite is positioned in
	 * the 480-wide units used with addScaledActor, unlike addActor positions, which are multiplied
	 * by ScreenScale. ScaleOutListener takes over after one second.
	 */
	private void showStageClear()
	{
		if(state != StageEvent.STAGE_CLEAR && state != StageEvent.LEVEL_UP)
		{
			state = StageEvent.STAGE_CLEAR;
			if(ScoreTable.enabled)
			{
				GameAssets.getInstance().soundAssets.play("stageclear");	
			}
			stageClearSprite = new ImageActor(new TextureRegion(GameAssets.getInstance().stageClear));
			stageClearSprite.x = (480 - stageClearSprite.width) / 2;
			stageClearSprite.y = 350;
			root.addScaledActor(stageClearSprite);

			stageClearSprite.action(Delay.$(1).setCompletionListener(new ScaleOutListener(this)));
		}
	}

	/**
	 * Places the four HUD icons side by side at y 650 and centers each value label over its icon
	 * at y 660; initHud must create the labels first. bonusLabel is only positioned here and is
	 * added to the stage later, when the board runs out of moves.
	 */
	private void layoutHud()
	{
		stageIcon = new ImageActor(new TextureRegion(GameAssets.getInstance().level));
		stageIcon.x = 5;
		stageIcon.y = 650;
		root.addScaledActor(stageIcon);

		scoreIcon = new ImageActor(new TextureRegion(GameAssets.getInstance().score));
		scoreIcon.x = 5 + stageIcon.width;
		scoreIcon.y = 650;
		root.addScaledActor(scoreIcon);

		targetIcon = new ImageActor(new TextureRegion(GameAssets.getInstance().target));
		targetIcon.x = 5 + stageIcon.width + 5 + scoreIcon.width;
		targetIcon.y = 650;
		root.addScaledActor(targetIcon);

		bestIcon = new ImageActor(new TextureRegion(GameAssets.getInstance().best));
		bestIcon.x = 5 + stageIcon.width + 5 + scoreIcon.width + 5 + targetIcon.width;
		bestIcon.y = 650;
		root.addScaledActor(bestIcon);

		stageValueLabel.x = stageIcon.x + (stageIcon.width * ScreenScale.scaleX - stageValueLabel.width) / 2;
		stageValueLabel.y = 660 * ScreenScale.scaleY;
		root.addActor(stageValueLabel);

		scoreLabel.x = scoreIcon.x + (scoreIcon.width * ScreenScale.scaleX - scoreLabel.width) / 2;
		scoreLabel.y = 660 * ScreenScale.scaleY;
		root.addActor(scoreLabel);

		targetValueLabel.x = targetIcon.x + (targetIcon.width * ScreenScale.scaleX - targetValueLabel.width) / 2;
		targetValueLabel.y = 660 * ScreenScale.scaleY;
		root.addActor(targetValueLabel);

		bestScoreLabel.x = bestIcon.x + (bestIcon.width * ScreenScale.scaleX - bestScoreLabel.width) / 2;
		bestScoreLabel.y = 660 * ScreenScale.scaleY;
		root.addActor(bestScoreLabel);
		
		bonusLabel.x = (480 * ScreenScale.scaleX - bonusLabel.width) / 2;
		bonusLabel.y = 510 * ScreenScale.scaleY;
	}

	/**
	 * Replaces the current selection with the group of color value connected to (row, col):
	 * earlier highlights are reset, and a group of two or more is highlighted with switchToAlt and
	 * summarized in a label with its size and points. A single block leaves selectedBlocks empty.
	 */
	public void selectBlocks(BallColor value, int row, int col)
	{
		if (selectionLabel != null)root.removeActor(selectionLabel);
		if (selectedBlocks.size() > 0)
		{
			Iterator<Block> it = selectedBlocks.iterator();
			while (it.hasNext())
			{
				it.next().switchToMain();
			}
		}
		selectedBlocks = new ArrayList<Block>();
		collectConnected(value, row, col);

		List<Block> toBeDropped = new ArrayList<Block>();
		if (selectedBlocks.size() > 1)
		{
			if(ScoreTable.enabled)
			{
				GameAssets.getInstance().soundAssets.play("click");	
			}
			Iterator<Block> it = selectedBlocks.iterator();
			while (it.hasNext())
			{
				Block block = it.next();
				block.switchToAlt();
				int rr = block.getRow();
				int cc = block.getCol();
				// Collects every block from this selected block's row to the top of its column,
				// each only once; all collected blocks get fallDown at the end, and nothing is
				// collected when the group is discarded.
				for(int i = rr; i < 10; i++)
				{
					if(blocks[i][cc] !=null && !toBeDropped.contains(blocks[i][cc]))
					{
						toBeDropped.add(blocks[i][cc]);
					}
				}
			}
			// Example: 4 blocks show "4 blocks 80 points", since getSelectionScore is 4 * 4 * 5.
			if (ScreenScale.scaleX < 1)
			{
				selectionLabel = new Label(selectedBlocks.size() + " blocks " + getSelectionScore() + " points",
						new LabelStyle(GameAssets.getInstance().prim18Font, Color.WHITE));
			}
			else if(ScreenScale.scaleX == 1)
			{
				selectionLabel = new Label(selectedBlocks.size() + " blocks " + getSelectionScore() + " points",
						new LabelStyle(GameAssets.getInstance().prim24Font, Color.WHITE));
			}
			else
			{
				selectionLabel = new Label(selectedBlocks.size() + " blocks " + getSelectionScore() + " points",
					new LabelStyle(GameAssets.getInstance().prim30Font, Color.WHITE));
			}
			selectionLabel.x = (480 * ScreenScale.scaleX - selectionLabel.width) / 2;
			selectionLabel.y = 510 * ScreenScale.scaleY;

			root.addActor(selectionLabel);

			// Rises 10 scaled units over 0.2 seconds before SelectionLabelSlideListener runs.
			selectionLabel.action(MoveTo.$(selectionLabel.x, 520 * ScreenScale.scaleY, .2f).setCompletionListener(new SelectionLabelSlideListener(this)));
		}
		else
		{
			selectedBlocks = new ArrayList<Block>();
		}
		Iterator<Block> it = toBeDropped.iterator();
		while(it.hasNext())
		{
			it.next().fallDown();
		}
	}

	@Override
	public boolean onKeyDown(int keycode)
	{
		// Back or escape opens the pause menu once the board is ready
		boolean ret = false;
		switch (keycode)
		{
			case Input.Keys.BACK:
			case Input.Keys.ESCAPE:
				// The pause menu needs ready and no menu already open; otherwise the key is not
				// consumed and ret stays false.
				if(!exitRequested && ready)
				{
					exitRequested = true;
					backPressCount++;
					// Overlay and buttons start at y 800 and slide over half a second to 0, 350
					// and 250.
					final ImageActor pauseOverlay = new ImageActor(new TextureRegion(GameAssets.getInstance().pauseBackground));
	
					pauseOverlay.x = 0;
					pauseOverlay.y = 800;
					root.addScaledActor(pauseOverlay);
					pauseOverlay.action(Actions.moveToScaled(0, 0, .5f));
	
					final ToggleButton resumeButton = new ToggleButton(new TextureRegion(GameAssets.getInstance().resume), new TextureRegion(GameAssets.getInstance().resumeClick));
					resumeButton.x = (480 - resumeButton.width) / 2;
					resumeButton.y = 800;
					root.addScaledActor(resumeButton);
					final ToggleButton exitButton = new ToggleButton(new TextureRegion(GameAssets.getInstance().exit), new TextureRegion(GameAssets.getInstance().exitClick));
					exitButton.x = (480 - exitButton.width) / 2;
					exitButton.y = 800;
					root.addScaledActor(exitButton);
					resumeButton.action(		     
							Actions.moveToScaled((480 - resumeButton.width) / 2, 350, .5f));
					exitButton.action(Actions.moveToScaled((480 - exitButton.width) / 2, 250, .5f));
					// Resume's listener is handed the overlay and both buttons; exit uses
					// ExitToMenuClick.
					resumeButton.setClickListener(new PauseMenuClickListener(this, pauseOverlay, resumeButton, exitButton));
	
					exitButton.setClickListener(
							new ExitToMenuClick(this)
							);
					
					// The ad hook takes an Activity, so it runs only when the libGDX application
					// object is one, as on Android.
					if(Gdx.app instanceof Activity)
					{
						AdManager.onPauseMenu((Activity)Gdx.app);
					}
					
					ret = true;
				}
			break;
			default:
				// Other keys go to the base screen.
				ret = super.onKeyDown(keycode);
		}

		return ret;
	}

	@Override
	protected void update(float delta)
	{
		super.update(delta);
		// Finished effects are collected and removed after the loop, because removing from the
		// list inside the for-each would throw ConcurrentModificationException.
		ArrayList<ShatterEffect> toRemove = new ArrayList<ShatterEffect>();
		for (ShatterEffect fx : effects)
		{
			fx.update(delta);
			if(fx.isFinished())
			{
				toRemove.add(fx);
			}
		}
		effects.removeAll(toRemove);
		
		// End-of-level sweep: each step removes one queued block, or the whole bottom row once
		// destroyQueue is empty; when both lists are empty the final score is shown, the banner
		// path runs, and state returns to NONE so this happens once. The running bonus counts
		// removed blocks, so after 7 it reads 2000 - 7 * 7 * 20 = 1020. The score already includes
		// calculateBonus, so these labels only display the countdown.
		if(state == StageEvent.LEVEL_UP || state == StageEvent.GAME_OVER)
		{
		   elapsedTime += delta;
		   if(elapsedTime > .5)
		   {
			   if(destroyQueue.isEmpty() && bottomRowBlocks.isEmpty())
			   {
				   if (scoreLabel != null)root.removeActor(scoreLabel);
					if (ScreenScale.scaleX < 1)
					{
						scoreLabel = new Label(score + "", new LabelStyle(GameAssets.getInstance().prim24Font, Color.WHITE));
					}
					else if(ScreenScale.scaleX == 1)
					{
						scoreLabel = new Label(score + "", new LabelStyle(GameAssets.getInstance().prim30Font, Color.WHITE));
					}
					else
					{
						scoreLabel = new Label(score + "", new LabelStyle(GameAssets.getInstance().prim36Font, Color.WHITE));
					}

					scoreLabel.x = scoreIcon.x + (scoreIcon.width * ScreenScale.scaleX - scoreLabel.width) / 2;
					scoreLabel.y = 660 * ScreenScale.scaleY;
					root.addActor(scoreLabel);
				   // state is LEVEL_UP or GAME_OVER here, so anything other than LEVEL_UP means
				   // game over.
				   if(state != StageEvent.LEVEL_UP)
				   {
					   gameOver();
				   }
				   else
				   {
					   onLevelComplete();
						if (Gdx.app instanceof Activity)
						{
							AdManager.onLevelComplete((Activity) Gdx.app);
						}
				   }
				   state = StageEvent.NONE;
			   }
			   else
			   {
				   if(destroyQueue.isEmpty())
				   {
					   if(ScoreTable.enabled)
					   {
						   GameAssets.getInstance().soundAssets.play("destroy"); 
					   }
					   // The bottom row counts all at once, so the bonus can go negative here and
					   // the label then shows 0; for example 8 + 3 = 11 removed gives 2000 - 2420.
					   comboCount += bottomRowBlocks.size();
					   int bonus = 2000 - comboCount * comboCount * 20;
					   if(bonus < 0)
					   {
							if (bonusLabel != null)root.removeActor(bonusLabel);
							if (ScreenScale.scaleX < 1)
							{
								bonusLabel = new Label("Bonus " + 0, new LabelStyle(GameAssets.getInstance().prim18Font, Color.WHITE));
							}
							else if(ScreenScale.scaleX == 1)
							{
								bonusLabel = new Label("Bonus " + 0, new LabelStyle(GameAssets.getInstance().prim24Font, Color.WHITE));
							}
							else
							{
								bonusLabel = new Label("Bonus " + 0, new LabelStyle(GameAssets.getInstance().prim30Font, Color.WHITE));
							}

							bonusLabel.x = (480 * ScreenScale.scaleX - bonusLabel.width) / 2;
							bonusLabel.y = 510 * ScreenScale.scaleY;

							root.addActor(bonusLabel);

							bonusLabel.action(MoveTo.$((480 * ScreenScale.scaleX - bonusLabel.width) / 2, 520 * ScreenScale.scaleY, .15f).setCompletionListener(new ZeroBonusSlideListener(this)));
					   }
					   else
					   {
						   if (bonusLabel != null)root.removeActor(bonusLabel);
							if (ScreenScale.scaleX < 1)
							{
								bonusLabel = new Label("Bonus " + bonus, new LabelStyle(GameAssets.getInstance().prim18Font, Color.WHITE));
							}
							else if(ScreenScale.scaleX == 1)
							{
								bonusLabel = new Label("Bonus " + bonus, new LabelStyle(GameAssets.getInstance().prim24Font, Color.WHITE));
							}
							else
							{
								bonusLabel = new Label("Bonus " + bonus, new LabelStyle(GameAssets.getInstance().prim30Font, Color.WHITE));
							}

							bonusLabel.x = (480 * ScreenScale.scaleX - bonusLabel.width) / 2;
							bonusLabel.y = 510 * ScreenScale.scaleY;
							
							root.addActor(bonusLabel);
							
							bonusLabel.action(MoveTo.$((480 * ScreenScale.scaleX - bonusLabel.width) / 2, 520 * ScreenScale.scaleY, .15f).setCompletionListener(new RowBonusSlideListener(this)));
					   }

					   for(Block b: bottomRowBlocks)
					   {
						   b.destroy();
					   }

					   bottomRowBlocks = new ArrayList<Block>();
				   }
				   else
				   {
					   if(ScoreTable.enabled)
					   {
						   GameAssets.getInstance().soundAssets.play("destroy");	   
					   }
					   comboCount++;
					   int bonus = 2000 - comboCount * comboCount * 20;
					   // In this branch a negative bonus keeps the previous label instead of
					   // showing 0.
					   if(bonus >= 0)
					   {
						   if (bonusLabel != null)root.removeActor(bonusLabel);
							if (ScreenScale.scaleX < 1)
							{
								bonusLabel = new Label("Bonus " + bonus, new LabelStyle(GameAssets.getInstance().prim18Font, Color.WHITE));
							}
							else if(ScreenScale.scaleX == 1)
							{
								bonusLabel = new Label("Bonus " + bonus, new LabelStyle(GameAssets.getInstance().prim24Font, Color.WHITE));
							}
							else
							{
								bonusLabel = new Label("Bonus " + bonus, new LabelStyle(GameAssets.getInstance().prim30Font, Color.WHITE));
							}

							bonusLabel.x = (480 * ScreenScale.scaleX - bonusLabel.width) / 2;
							bonusLabel.y = 510 * ScreenScale.scaleY;
							
							root.addActor(bonusLabel);
							
							bonusLabel.action(MoveTo.$((480 * ScreenScale.scaleX - bonusLabel.width) / 2, 520 * ScreenScale.scaleY, .15f).setCompletionListener(new StepBonusSlideListener(this)));

					   }
					   // Removes the head of the queue, which follows the zigzag order built in
					   // destroySelectedBlocks.
					   destroyQueue.get(0).destroy();
					   destroyQueue.remove(0);
				   }
				   // Reset only after a step, so the next step waits another half second.
				   elapsedTime = 0f;
			   }
		   }
		}

		// Leaves for screen 0 and calls the return-to-menu ad hook; state goes to NONE first so
		// the switch happens once.
		if(state == StageEvent.DESTROY)
		{
			state = StageEvent.NONE;
			game.setScreen(game.createScreen(0));
			if(Gdx.app instanceof Activity)
			{
				AdManager.onReturnToMenu((Activity)Gdx.app);
			}
		}
	}

	@Override
	protected void show()
	{
		super.show();
		// Catches the back key so onKeyDown receives it instead of the system.
		Gdx.app.getInput().setCatchBackKey(true);
		// firstStart limits loading of the stored best score and, past level 1, the carried-over
		// score to the first show of this instance.
		if (firstStart)
		{
			bestScore = ((PopstarGame) game).getPreferences().getInt("BEST_SCORE", 0);
			if (ScoreTable.level > 1)
			{
				score = ((PopstarGame) game).getPreferences().getInt("CURRENT_SCORE", 0);
			}
			firstStart = false;
		}

		showParticles =  false;
		
        exitRequested = false;
		// A new effect is loaded on every show; only the first emitter stays active, after the
		// full list is copied into particleEmitters and the effect's own list is cleared.
		particleEffect = new ParticleEffect();
		particleEffect.load(Gdx.files.internal("data/particle.p"), GameAssets.getInstance().menuAtlas);
		particleEffect.setPosition(240 * ScreenScale.scaleX, 580 * ScreenScale.scaleY);

		particleEmitters = new Array<ParticleEmitter>(particleEffect.getEmitters());
		particleEffect.getEmitters().clear();
		particleEffect.getEmitters().add(particleEmitters.get(0));
		
		// Resets per-level state; the background is added before any other actor so it draws
		// beneath them.
		comboCount = 0;
		ImageActor bg = new ImageActor(new TextureRegion(GameAssets.getInstance().background));

		root.addScaledActor(bg);

		
		state = StageEvent.NONE;
		showLevelIntro();
	}


	@Override
	protected void draw()
	{
		// Particles draw after the stage so they appear on top, advanced by the frame's delta
		// time, and only while showParticles is set.
		super.draw();
		if(showParticles)
		{	
			SpriteBatch batch = getSpriteBatch();
	
			float delta = Gdx.graphics.getDeltaTime();
			batch.begin();
			particleEffect.draw(batch,  delta);
			batch.end();
		}
		
	}

    /**
     * Points grow with the square of the group size: 6 blocks give 6 * 6 * 5 = 180.
     */
    public int getSelectionScore()
    {
    	return selectedBlocks.size() * selectedBlocks.size() * 5;
    }
	
	/**
	 * Scores the selected group and removes it, then compacts the board and checks for the end of
	 * the level. Order matters: the score and flying labels read selectedBlocks before it is
	 * cleared, grid cells are nulled before dropBlocks and shiftColumns run, and noMovesLeft sees
	 * the settled board.
	 */
	public void destroySelectedBlocks()
	{
		if(ScoreTable.enabled)
		{
			GameAssets.getInstance().soundAssets.play("destroy");	
		}
		score += getSelectionScore();
		if (scoreLabel != null)root.removeActor(scoreLabel);
		if (ScreenScale.scaleX < 1)
		{
			scoreLabel = new Label(score + "", new LabelStyle(GameAssets.getInstance().prim24Font, Color.WHITE));
		}
		else if(ScreenScale.scaleX == 1)
		{
			scoreLabel = new Label(score + "", new LabelStyle(GameAssets.getInstance().prim30Font, Color.WHITE));
		}
		else
		{
			scoreLabel = new Label(score + "", new LabelStyle(GameAssets.getInstance().prim36Font, Color.WHITE));
		}

		scoreLabel.x = scoreIcon.x + (scoreIcon.width * ScreenScale.scaleX - scoreLabel.width) / 2;
		scoreLabel.y = 660 * ScreenScale.scaleY;
		root.addActor(scoreLabel);		
		
		// Praise image by group size: 13 or more fantastic, 10 to 12 excellent, 8 or 9 cool, 6 or
		// 7 good, none for 5 or fewer.
		if(selectedBlocks.size() > 12)
		{
			ImageActor d = new ImageActor(GameAssets.getInstance().fantastic);
			d.x = (480 - d.width) / 2;
			d.y = 480;
			root.addScaledActor(d);
			d.action(Delay.$(.5f).setCompletionListener(new FantasticScaleUp(this, d)));
		}
		else if(selectedBlocks.size() > 9)
		{
			ImageActor d = new ImageActor(GameAssets.getInstance().excellent);
			d.x = (480 - d.width) / 2 ;
			d.y = 480;
			root.addScaledActor(d);
			d.action(Delay.$(.5f).setCompletionListener(new ExcellentScaleUp(this, d)));
		}
		else if(selectedBlocks.size() > 7)
		{
			ImageActor d = new ImageActor(GameAssets.getInstance().cool);
			d.x = (480 - d.width) / 2 ;
			d.y = 480;
			root.addScaledActor(d);
			d.action(Delay.$(.5f).setCompletionListener(new CoolScaleUp(this, d)));
		}
		else if(selectedBlocks.size() > 5)
		{
			ImageActor d = new ImageActor(GameAssets.getInstance().good);
			d.x = (480 - d.width) / 2;
			d.y = 480;
			root.addScaledActor(d);
			d.action(Delay.$(.5f).setCompletionListener(new GoodScaleUp(this, d)));
		}
		
		for(int i = 0; i < selectedBlocks.size(); i++)
		{	
			// Each block shows its share (2i + 1) * 5, and these add up to the group score: 3
			// blocks give 5 + 15 + 25 = 45 = 3 * 3 * 5.
			int value = (i + i + 1) * 5;
			
			// This local shadows the field, which is why the flight target uses this.scoreLabel.
			Label scoreLabel;
			if (ScreenScale.scaleX < 1)
			{
				scoreLabel = new Label("" + value, new LabelStyle(GameAssets.getInstance().prim24Font, Color.WHITE));		
			}
			else if(ScreenScale.scaleX == 1)
			{
				scoreLabel = new Label("" + value, new LabelStyle(GameAssets.getInstance().prim30Font, Color.WHITE));		
			}
			else
			{
				scoreLabel = new Label("" + value, new LabelStyle(GameAssets.getInstance().prim36Font, Color.WHITE));		
			}
			Block block = selectedBlocks.get(i);
			// Starts over the block's cell, col and row times 48 plus 22, multiplied by the screen
			// scale.
			scoreLabel.x = (block.getCol() *48 + 22) * ScreenScale.scaleX;
			scoreLabel.y = (block.getRow() * 48 + 22) * ScreenScale.scaleY;
			root.addActor(scoreLabel);		
			// Flight and shrink time is 0.1 * (15 - row) seconds, so row 0 takes 1.5 s and row 9
			// takes 0.6 s; RemoveLabelOnComplete receives the label when both finish.
			scoreLabel.action(Parallel.$(
					MoveTo.$(scoreIcon.x + (scoreIcon.width * ScreenScale.scaleX - this.scoreLabel.width) / 2, 660 * ScreenScale.scaleY, .1f * (15 - block.getRow()))
                   , ScaleTo.$(.3f, .3f, (15 - block.getRow()) * .1f)).setCompletionListener(new RemoveLabelOnComplete(this, scoreLabel)));
		}


		// Reaching the target shows stage clear at once, though the level ends only when no moves
		// remain.
		if(score >= ScoreTable.scoreThresholds[ScoreTable.level - 1])
		{
			showStageClear();
		}
		if(selectionLabel != null) root.removeActor(selectionLabel);
		// The guard skips an empty selection; each cell is cleared through the block's own row and
		// col, which swapBlocks keeps current.
		if (selectedBlocks.size() > 1)
		{
			Iterator<Block> it = selectedBlocks.iterator();
			while (it.hasNext())
			{
				Block nb = it.next();
				nb.destroy();
				blocks[nb.getRow()][nb.getCol()] = null;
			}
		}

		selectedBlocks = new ArrayList<Block>();		
		
		
		dropBlocks();

		shiftColumns();

		// The leftover bonus is added before the target check, so it can decide between LEVEL_UP
		// and GAME_OVER.
		if(noMovesLeft())
		{
			ready = false;
			score += calculateBonus();
			root.addActor(bonusLabel);
			bonusLabel.action(MoveTo.$((480 * ScreenScale.scaleX - bonusLabel.width) / 2, 520 * ScreenScale.scaleY, .15f).setCompletionListener(new BonusLabelSlideListener(this)));
			if(score < ScoreTable.scoreThresholds[ScoreTable.level - 1])
			{
				state = StageEvent.GAME_OVER;
			}
			else
			{
				showStageClear();
				state = StageEvent.LEVEL_UP;
			}

			// Queue the remaining blocks row by row in a zigzag order for removal
			for (int i = 9; i > 0; i--)
			{
				// Odd rows are queued right to left and even rows left to right; row 0 is skipped
				// here and collected into bottomRowBlocks below.
				if (i % 2 != 0)
				{
					for (int j = 9; j >= 0; j--)
					{
						if (blocks[i][j] != null) destroyQueue.add(blocks[i][j]);
					}
				}
				else
				{
					for (int j = 0; j < 10; j++)
					{
						if (blocks[i][j] != null)destroyQueue.add(blocks[i][j]);
					}
				}
			}

			for(int i = 0; i < 10; i++)
			{
				if(blocks[0][i] != null)
				{
					bottomRowBlocks.add(blocks[0][i]);
				}
			}
		}
	}

	/**
	 * Sets ready and builds the HUD labels in the three font sizes, with the bonus label starting
	 * at "Bonus 2000", the bonus for an empty board; layoutHud must follow because it reads these
	 * labels.
	 */
	public void initHud()
	{
		ready = true;
		if (ScreenScale.scaleX < 1)
		{
			bestTitleLabel = new Label("BEST SCORE", new LabelStyle(GameAssets.getInstance().era18Font, Color.WHITE));
			bestScoreLabel = new Label("" + bestScore, new LabelStyle(GameAssets.getInstance().prim24Font, Color.WHITE));
			
			stageTitleLabel = new Label("STAGE", new LabelStyle(GameAssets.getInstance().era18Font, Color.WHITE));
			stageValueLabel = new Label("" + ScoreTable.level, new LabelStyle(GameAssets.getInstance().prim24Font, Color.WHITE));
			
			targetTitleLabel = new Label("TARGET", new LabelStyle(GameAssets.getInstance().era18Font, Color.WHITE));
			targetValueLabel = new Label("" + ScoreTable.scoreThresholds[ScoreTable.level - 1], new LabelStyle(GameAssets.getInstance().prim24Font, Color.WHITE));
			
			scoreTitleLabel = new Label("SCORE", new LabelStyle(GameAssets.getInstance().era18Font, Color.WHITE));
			scoreLabel = new Label("" + score, new LabelStyle(GameAssets.getInstance().prim24Font, Color.WHITE));
			bonusLabel = new Label("Bonus 2000", new LabelStyle(GameAssets.getInstance().prim18Font, Color.WHITE));
		}
		else if(ScreenScale.scaleX == 1)
		{
			bestTitleLabel = new Label("BEST SCORE", new LabelStyle(GameAssets.getInstance().era24Font, Color.WHITE));
			bestScoreLabel = new Label("" + bestScore, new LabelStyle(GameAssets.getInstance().prim30Font, Color.WHITE));
			
			stageTitleLabel = new Label("STAGE", new LabelStyle(GameAssets.getInstance().era24Font, Color.WHITE));
			stageValueLabel = new Label("" + ScoreTable.level, new LabelStyle(GameAssets.getInstance().prim30Font, Color.WHITE));
			
			targetTitleLabel = new Label("TARGET", new LabelStyle(GameAssets.getInstance().era24Font, Color.WHITE));
			targetValueLabel = new Label("" + ScoreTable.scoreThresholds[ScoreTable.level - 1], new LabelStyle(GameAssets.getInstance().prim30Font, Color.WHITE));
			
			scoreTitleLabel = new Label("SCORE", new LabelStyle(GameAssets.getInstance().era24Font, Color.WHITE));
			scoreLabel = new Label("" + score, new LabelStyle(GameAssets.getInstance().prim30Font, Color.WHITE));
			bonusLabel = new Label("Bonus 2000", new LabelStyle(GameAssets.getInstance().prim24Font, Color.WHITE));
		}
		else
		{
			bestTitleLabel = new Label("BEST SCORE", new LabelStyle(GameAssets.getInstance().era30Font, Color.WHITE));
			bestScoreLabel = new Label("" + bestScore, new LabelStyle(GameAssets.getInstance().prim36Font, Color.WHITE));
			
			stageTitleLabel = new Label("STAGE", new LabelStyle(GameAssets.getInstance().era30Font, Color.WHITE));
			stageValueLabel = new Label("" + ScoreTable.level, new LabelStyle(GameAssets.getInstance().prim36Font, Color.WHITE));
			
			targetTitleLabel = new Label("TARGET", new LabelStyle(GameAssets.getInstance().era30Font, Color.WHITE));
			targetValueLabel = new Label("" + ScoreTable.scoreThresholds[ScoreTable.level - 1], new LabelStyle(GameAssets.getInstance().prim36Font, Color.WHITE));
			
			scoreTitleLabel = new Label("SCORE", new LabelStyle(GameAssets.getInstance().era30Font, Color.WHITE));
			scoreLabel = new Label("" + score, new LabelStyle(GameAssets.getInstance().prim36Font, Color.WHITE));
			bonusLabel = new Label("Bonus 2000", new LabelStyle(GameAssets.getInstance().prim30Font, Color.WHITE));
		}

		layoutHud();
	}
}

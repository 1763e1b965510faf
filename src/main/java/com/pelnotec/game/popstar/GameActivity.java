/*
 * Hosts the libgdx game in a full-screen Android activity and lays a top-aligned ad container over
 * the game view. The game gets a Handler built from ActivityHandlerCallback, so requests it posts
 * as messages run here on the UI thread; showAd and showExitDialog pass them on to AdManager.
 * AdManager is initialised in onCreate, then told about each lifecycle step, and the banner is
 * asked for again on resume and when ad config arrives.
 */
package com.pelnotec.game.popstar;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.chartboost.sdk.Chartboost;
import com.pelnotec.game.adma.AdManager;
import com.pelnotec.game.adma.listener.AdConfigListener;

import java.util.List;

import org.json.JSONObject;

public class GameActivity extends AndroidApplication implements AdConfigListener{
	
	public static List items = null;
	/**
	 * Default cell size in pixels; onCreate replaces it with 50 dp converted to pixels.
	 */
	public static int cellSize = 75;
	/**
	 * Created while the activity is constructed on the main thread, so it uses that thread's
	 * looper and the game's messages are handled on the UI thread.
	 */
	private Handler messageHandler = new Handler(new ActivityHandlerCallback(this));
	LinearLayout adContainer;

	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		/**
		 * 初始化游戏libgdx的配置文件并运行
		 */
		AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
		cfg.useGL20 = true;
		cfg.useWakelock = true;
		PopstarGame game = new PopstarGame();
		// The handler must be set before the game runs, since PopstarGame's message methods use it
		// without a null check.
		game.setHandler(messageHandler);
		
		View gameView = initializeForView(game, cfg);
		gameView.setKeepScreenOn(true);
		// Window features must be requested before any content is added, which happens below with
		// addContentView.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  
				WindowManager.LayoutParams.FLAG_FULLSCREEN); 
		
	
		RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT); 
		
		adParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		RelativeLayout holder = new RelativeLayout(this);
		// A full-screen RelativeLayout holds both the game view and the ad container so that they
		// can overlap.
		this.addContentView(holder, new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

		float glSize = 50;
		// Rounds 50 dp to whole pixels: density 1.5 gives 75.5, which the int cast truncates to
		// 75.
		cellSize = (int)(getResources().getDisplayMetrics().density * glSize + 0.5);
		
		RelativeLayout.LayoutParams glParams = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT); 
		holder.addView(gameView, glParams);	
	
		// ad container at top of screen
		adContainer = new LinearLayout(this);
		
		// Added after the game view so it draws on top of it, pinned to the top edge by adParams.
		holder.addView(adContainer,adParams);
		
		//init 
		AdManager.init(this);
		AdManager.showBanner(this,adContainer);
		AdManager.prepare(this);
		AdManager.start(this);
		
	}

	protected void onShowAds() {
		
	}
	

	public void logDebug(int value) {
		System.out.println("aaa");
		
	}

	@Override
	public void onConfigLoaded(JSONObject adJson) {
		// View changes must happen on the UI thread, so the banner call is posted there with
		// runOnUiThread.
		runOnUiThread(new AdContainerRunnable(this));
		
	}

	protected void onShowBanner() {
		
	}

	protected void onHideAds() {
		
	}
	public void showAd() {
		AdManager.showAd(this);
		
	}
	protected void showExitDialog() {
		AdManager.showExitDialog(this,new ExitDialogListener(this));

	}
	
	@Override
	public void onDestroy() {
		AdManager.onDestroy(this);
		
		super.onDestroy();
	}
	
	@Override
	public void onBackPressed() {
		// When Chartboost is enabled it gets the back press first, and if it consumes it the
		// default handling is skipped; any exception from that check is ignored and falls through
		// to the default.
		try {
			if(AdManager.chartboostEnabled) {
				if(Chartboost.onBackPressed())
					return;
			}
		} catch(Exception x) { }
		
		super.onBackPressed();
	}
	
	@Override
	public void onPause() {
		
		super.onPause();
		AdManager.onPause(this);
	}
	
	@Override
	public void onResume() {
		
		super.onResume();
		AdManager.onResume(this);
		// Asks for the banner again each time the activity comes back to the foreground.
		AdManager.showBanner(this,adContainer);
	}
	@Override
	protected void onStart() {
		super.onStart();
		AdManager.onStart(this); 
	}

	@Override
	protected void onStop() {
		super.onStop();
		AdManager.onStop(this); 
	}
	
}

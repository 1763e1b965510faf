/*
 * Runs the application lifecycle and switches between screens. create queues the asset list on an
 * AssetManager, shows a LoadingScreen and sends all input through one multiplexer that holds only
 * the active screen's processor. When a screen is already active, setScreen renders the outgoing
 * and incoming screens into two frame-buffer textures and plays a SlideTransition between them.
 * TransitionCompletionListener later installs the new screen, and TransitionCleanupTask frees the
 * textures and buffers. render clears the frame, renders currentScreen, then the optional overlay
 * on top.
 */
package com.pelnotec.game.screens;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.pelnotec.game.screens.assets.AssetList;
import com.pelnotec.game.screens.assets.Resources;
import com.pelnotec.game.screens.loading.LoadingScreen;
import com.pelnotec.game.screens.loading.SlideTransition;

public abstract class BaseGame implements ApplicationListener {
	/**
	 * Set in create; SimpleStageScreen's constructor reads it, so no SimpleStageScreen can be
	 * built before create runs.
	 */
	public static BaseGame instance;
	public AssetManager assetManager;
	protected SpriteBatch batch;
	protected SimpleStageScreen overlayScreen;
	protected ScreenLifecycle currentScreen;
	/** rendering dimensions set by resize() */
	protected int width, height;
	/**
	 * Created again by each setScreen that has a current screen; TransitionCleanupTask disposes
	 * them through these fields.
	 */
	FrameBuffer oldFrameBuffer, newFrameBuffer;
	InputMultiplexer inputMultiplexer = new InputMultiplexer();

	/**
	 * Renders with a zero delta, so a screen that is not paused updates without advancing time
	 * before it is captured.
	 */
	public Texture renderToTexture(BaseScreen screen, FrameBuffer fbo) {
		fbo.begin();
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		screen.render(0);
		fbo.end();
		return fbo.getColorBufferTexture();
	}

	public abstract BaseScreen createScreen(int transition);

	public abstract AssetList getAssetList();

	public abstract void loadAssets(AssetManager assetManager);

	/**
	 * Sets the active screen. When a screen is already active, a slide
	 * transition from the current screen to the new one is shown first.
	 * 
	 * @param next
	 *            The screen to be set active.
	 */
	public void setScreen(BaseScreen next) {
		if (next != null) {
			// Make sure these are initialised and visible before rendering them
			// to a texture
			next.resize(width, height);
			next.show();
		}
		// With a current screen, both screens are captured at the back-buffer size, and the
		// transition takes over rendering and input until its completion listener installs next.
		if (currentScreen != null) {
			BaseScreen current = (BaseScreen) currentScreen;
			oldFrameBuffer = new FrameBuffer(Pixmap.Format.RGB565,
					Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), true);
			newFrameBuffer = new FrameBuffer(Pixmap.Format.RGB565,
					Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), true);
			Texture oldTexture = renderToTexture(current, oldFrameBuffer);
			Texture newTexture = renderToTexture(next, newFrameBuffer);
			SlideTransition transition = new SlideTransition(this, oldTexture,
					newTexture);
			transition.setOnCompleted(new TransitionCompletionListener(this,
					next, oldTexture, newTexture, transition));
			transition.resize(width, height);
			transition.show();

			// Until TransitionCompletionListener.completed runs, currentScreen is the transition
			// and not next.
			currentScreen = transition;
			updateInputProcessor(transition);
			// The old screen is hidden only after its snapshot has been rendered.
			current.hide();
		} else {
			// With no previous screen there is nothing to slide from, so next becomes current at
			// once.
			currentScreen = next;
			updateInputProcessor(next);
		}
	}

	public SpriteBatch getBatch() {
		return batch;
	}

	public void updateInputProcessor(BaseScreen screen) {
		// Clearing first leaves exactly one processor, so only the active screen receives input.
		inputMultiplexer.clear();
		inputMultiplexer.addProcessor(screen.getInputProcessor());
	}

	@Override
	public void create() {
		// Allows textures whose sizes are not powers of two, such as frame buffers sized to the
		// window.
		Texture.setEnforcePotImages(false);
		batch = new SpriteBatch();
		instance = this;
		Resources.getInstance().load();
		assetManager = new AssetManager();
		AssetList assetList = getAssetList();
		// A null list is allowed and queues nothing.
		if (assetList != null) {
			for (AssetDescriptor<?> asset : assetList.getDescriptors()) {
				assetManager.load(asset);
			}
		}
		// The callback later calls loadAssets and switches to createScreen(0).
		BaseScreen screen = new LoadingScreen(this,
				new TransitionLoadCallback(this));
		screen.resize(width, height);
		screen.show();
		setScreen(screen);
		// Registered after setScreen has put the loading screen's processor into the multiplexer.
		Gdx.input.setInputProcessor(inputMultiplexer);
	}

	@Override
	public void dispose() {
		// Any exception during disposal is swallowed.
		try {
			// Dispose of all the native resources
			assetManager.dispose();
			Resources.getInstance().dispose();
		} catch (Exception ex) {
		}
	}

	@Override
	public void pause() {
		if (currentScreen != null)
			currentScreen.pause(true);
	}

	@Override
	public void render() {
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		float deltaTime = Gdx.graphics.getDeltaTime();
		currentScreen.render(deltaTime);
		if (overlayScreen != null)
			overlayScreen.render(deltaTime);
	}

	@Override
	public void resize(int width, int height) {
		// Stored so that setScreen can size new screens before they are shown.
		this.width = width;
		this.height = height;
		if (currentScreen != null) {
			currentScreen.resize(width, height);
		}
	}

	@Override
	public void resume() {
		if (currentScreen != null)
			currentScreen.resume(true);
	}

	public boolean isReady() {
		return true;
	}
}

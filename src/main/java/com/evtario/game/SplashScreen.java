/*
 * Splash screen that shows a background, title and credit sprite, fades the two sprites in, then
 * runs asset-loading steps one by one from a tween timeline before switching to the main menu. The
 * constructor loads the splash atlas, builds the sprites, loads Settings and registers the tween
 * accessors. render advances the TweenManager every frame and builds the timeline on its first
 * call; the last step, GoToMenuStep, calls goToMenu.
 */
package com.evtario.game;

import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.GLCommon;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.evtario.atlas.AtlasLoader;
import com.evtario.atlas.BaseScreen;
import com.evtario.atlas.SpriteAccessor;
import com.evtario.atlas.SpriteFactory;

public final class SplashScreen implements BaseScreen {

	private SpriteBatch batch;
	private boolean touched;
	
	/* Temporizador */
	float elapsedTime = 0;
	float auxTimer = 0;
	int counter = 0;
	private float delay = 0;
	
	/**
	 * Drives the splash timeline; render updates it with each frame's delta, which is also when
	 * the step callbacks run.
	 */
	private TweenManager tweenManager = new TweenManager();
	/**
	 * Guards the one-time creation of the timeline in render.
	 */
	private boolean started = false;
	
	private GLCommon gl = Gdx.gl;
	
	private OrthographicCamera camera;
	private SpriteBatch renderBatch;
	
	/* Objetos para atualização e renderização */
	
	public MainGame game;
	private Texture splashTexture;
	private TextureRegion backgroundRegion;
	private TextureRegion titleRegion;
	private TextureRegion byInvasionRegion;
	
	private Sprite titleSprite;
	private Sprite byInvasionSprite;
	private Sprite backgroundSprite;
	
	public SplashScreen (MainGame game) {
		this.camera = new OrthographicCamera(320, 480);
		this.camera.position.set(320 / 2, 480 / 2, 0);
		this.renderBatch = new SpriteBatch();
		this.game = game;
		
		// The atlas must be loaded before findRegion is called below.
		AtlasLoader atlasLoader = new AtlasLoader(game, "assets_spl_512.mxml");
		atlasLoader.load();
		
		splashTexture = new Texture(Gdx.files.internal("data/assets_spl_512.png"));
		// Linear filtering smooths the splash texture when it is scaled to the screen.
		splashTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		backgroundRegion = atlasLoader.findRegion(splashTexture, "fundo");
		titleRegion = atlasLoader.findRegion(splashTexture, "titulo");
		byInvasionRegion = atlasLoader.findRegion(splashTexture, "byEvtaRio");
		
		// SpriteFactory is initialised with the game before the create calls below use it.
		SpriteFactory.init(game);
		titleSprite = SpriteFactory.create(titleRegion, "ecr1", "spl_titulo");
		byInvasionSprite = SpriteFactory.create(byInvasionRegion, "ecr1", "spl_byEvtaRio");
		
		backgroundSprite = new Sprite(backgroundRegion);
		backgroundSprite.setPosition(0, 0);
		backgroundSprite.setSize(320, 480);
		
		// Settings are loaded here, before the timeline's loading steps and the menu run.
		Settings.load();
		
		// Accessors are registered in the constructor, before render builds the timeline that
		// tweens these sprites.
		Tween.registerAccessor(Sprite.class, new SpriteAccessor());
		Tween.registerAccessor(Entity.class, new EntityAccessor());
	}
	
	public final void goToMenu () {		
		// Stores the new menu screen on the game before making it the current screen.
		game.loadingScreen = new MainMenuScreen(game);
		game.setScreen (game.loadingScreen);
	}

	@Override
	public final void dispose() {
		renderBatch.dispose();
		splashTexture.dispose();
	}

	@Override
	public final void hide() {
	}

	@Override
	public final void pause() {
	}

	@Override
	public final void render(float delta) {
		touched = Gdx.input.isTouched();
		elapsedTime += delta;
		
		// Advancing the manager before drawing lets this frame use the latest tweened values.
		tweenManager.update(delta);
		
		gl.glClearColor(0, 0, 0, 1);
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		
		camera.update();
		
		renderBatch.setProjectionMatrix(camera.combined);
		renderBatch.begin();
		backgroundSprite.draw(renderBatch);
		titleSprite.draw(renderBatch);
		byInvasionSprite.draw(renderBatch);
		renderBatch.end();
	
		// Runs only on the first frame: both sprites are set to 0 on tween type 5 and tweened
		// together to 1 over one second, then each step follows the previous by 0.1 s, so the menu
		// comes no sooner than about 1.7 s after start.
		if (!started) {
			started = true;
			
			/* Fade-in of title and credits, then each loading step runs in sequence */
			Timeline.createSequence()
				.push(Tween.set(titleSprite, 5).target(0))
				.push(Tween.set(byInvasionSprite, 5).target(0))
			.beginParallel()
				.push(Tween.to(titleSprite, 5, 1f).target(1f))
				.push(Tween.to(byInvasionSprite, 5, 1f).target(1f))
			.end()
				.push(Tween.call(new LoadBackgroundAssetsStep(this)).delay(0.1f))
				.push(Tween.call(new LoadItemAssetsStep(this)).delay(0.1f))
				.push(Tween.call(new LoadElementAssetsStep(this)).delay(0.1f))
				.push(Tween.call(new LoadCharacterAssetsStep(this)).delay(0.1f))
				.push(Tween.call(new LoadSplashAssetsStep(this)).delay(0.1f))
				.push(Tween.call(new LoadAudioStep(this)).delay(0.1f))
				.push(Tween.call(new GoToMenuStep(this)).delay(0.1f))
			.start(tweenManager);
		}
	}

	@Override
	public final void resize(int width, int height) {
	}

	@Override
	public final void resume() {
	}

	@Override
	public final void show() {
	} 
}

/*
 * Shows a static credits page: the constructor builds a full-screen background and a column of
 * text sprites, and render clears the screen, draws the background opaque and draws the text
 * blended over it each frame. show installs a CreditsInput as the input processor and hides the ad
 * banner. A touch caught in render, or a call to returnToPrevious, hands control back to the
 * screen given at construction.
 */
package com.evtario.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.GLCommon;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.evtario.atlas.BaseScreen;
import com.evtario.atlas.ButtonStage;
import com.evtario.atlas.SpriteFactory;

public final class CreditsScreen implements BaseScreen {
	private ButtonStage stage;
	private CreditsInput touchHandler;
	private OrthographicCamera camera;
	private SpriteBatch spriteBatch;
	MainGame game;

	private GLCommon gl = Gdx.gl;
	private BaseScreen returnScreen;
	private Sprite background;
	private Sprite titleSprite;
	private Sprite line1;
	private Sprite line2;
	private Sprite line3;
	private Sprite line4;
	private Sprite line5;
	private Sprite line6;
	private Sprite creditsBySprite;
	private int counter = 0;

	public CreditsScreen(MainGame game, BaseScreen returnScreen) {

		// A 320x480 view centred at (160, 240) makes world coordinates run from 0 to 320 across
		// and 0 to 480 up, matching the background size set below.
		this.camera = new OrthographicCamera(320, 480);

		this.camera.position.set(160, 240, 0);

		spriteBatch = new SpriteBatch();
		this.game = game;

		this.returnScreen = returnScreen;

		// --------- CRIA O FUNDO DA TELA

		background = new Sprite(Assets.backgroundMain);
		background.setPosition(0, 0);
		background.setSize(320, 480);

		// --------- CRIA A PARTE DE CIMA DA TELA

		titleSprite = SpriteFactory.create(Assets.splashTitle, "ecr17", "crdtitulo");

		// Texto 1
		line1 = SpriteFactory.create(Assets.splashText1, "ecr17", "text1");

		// Texto 2
		line2 = SpriteFactory.create(Assets.splashText2, "ecr17", "text2");

		// Texto 3
		line3 = SpriteFactory.create(Assets.splashText3, "ecr17", "text3");

		// Texto 4
		line4 = SpriteFactory.create(Assets.splashText4, "ecr17", "text4");

		// Texto 5
		line5 = SpriteFactory.create(Assets.splashText5, "ecr17", "text5");

		// Texto 6
		line6 = SpriteFactory.create(Assets.splashText6, "ecr17", "text6");
		
		// Credits Sprite 
		creditsBySprite = SpriteFactory.create(Assets.splashCredits, "ecr17", "crdbyEvtaRio");

		// configura tracking
		
		game.config.trackPage("/Creditos");
		
	}

	@Override
	public void dispose() {
		spriteBatch.dispose();
	}

	@Override
	public void hide() {
	
	}

	@Override
	public void pause() {

	}

	@Override
	public void render(float delta) {

		// The screen switch happens before drawing, so this frame is still drawn once with the
		// credits.
		if (Gdx.input.justTouched()) returnToPrevious();

		// limpa a janela
		
		this.gl.glClearColor(0, 0, 0, 0);
		this.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

		this.camera.update();
		this.spriteBatch.setProjectionMatrix(this.camera.combined);

		// carrega o background e mostra na tela

		this.spriteBatch.disableBlending();
		// The background covers the whole view, so it is drawn with blending off; the text sprites
		// then need blending on to show their transparent parts.
		this.spriteBatch.begin();
		background.draw(spriteBatch);
		this.spriteBatch.end();

		// desenha os textos

		this.spriteBatch.enableBlending();
		this.spriteBatch.begin();
		// titulo
		titleSprite.draw(spriteBatch);
		// texto 1		
		line1.draw(spriteBatch);
		// texto 2
		line2.draw(spriteBatch);
		// texto 3
		line3.draw(spriteBatch);
		// texto 4
		line4.draw(spriteBatch);
		// texto 5
		line5.draw(spriteBatch);
		// texto 6 
		line6.draw(spriteBatch);
		// assinatura dos creditos
		creditsBySprite.draw(spriteBatch);
		this.spriteBatch.end();

		// Leaves the clear colour white for whatever clears after this frame; the next render here
		// sets it back to black before clearing.
		gl.glClearColor(1, 1, 1, 1);
		
	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void resume() {
	
	}

	@Override
	public void show() {
		
		// registra nas classes de toque
		
		this.touchHandler = new CreditsInput(this.stage, this.camera, this.game, this);
		Gdx.input.setInputProcessor(this.touchHandler);
		// Catching the back key keeps the Android back button from leaving the app, so the press
		// reaches the input processor instead.
		Gdx.input.setCatchBackKey(true);

		// esconde a publicidade

		game.config.setBannerVisible(false);
	}
	public void returnToPrevious() {
	this.game.setScreen(this.returnScreen);
	}
}

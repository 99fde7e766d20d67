/*
 * Shows six help pages over a full-screen background, with previous, next and close buttons held
 * in a ButtonStage that shares uiBatch. The buttons change the package-visible page field and call
 * updateButtons or closeHelp, and render picks the page sprite from page on each frame. Closing
 * returns to the screen passed to the constructor. show must run before input works, because it
 * installs the InputHandler.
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
import com.evtario.atlas.SpriteButton;
import com.evtario.atlas.SpriteFactory;

public final class HelpScreen implements BaseScreen
{
	private GLCommon gl = Gdx.gl;

	private InputHandler inputHandler;

	/**
	 * draw calls
	 */
	private SpriteBatch batch;
	private SpriteBatch uiBatch;

	/**
	 * camera
	 */
	private OrthographicCamera camera = new OrthographicCamera(320, 480);

	/**
	 * backing
	 */
	private Sprite background;

	/**
	 * pages
	 */
	private Sprite page1;
	private Sprite page2;
	private Sprite page3;
	private Sprite page4;
	private Sprite page5;
	private Sprite page6;

	/**
	 * navigation and decoration sprites
	 */
	private Sprite prevArrowSprite;
	private Sprite nextArrowSprite;
	private Sprite blobSprite;

	private Sprite closeSprite;

	/**
	 * buttons etc.
	 */
	private ButtonStage stage;
	private SpriteButton prevButton;
	private SpriteButton nextButton;
	private SpriteButton closeButton;

	/**
	 * context
	 */
	MainGame game;
	private BaseScreen previousScreen;

	/**
	 * mutable state
	 */
	int page = 0;

	public HelpScreen(MainGame argGame, BaseScreen argPrev)
	{
		this.camera.position.set(160, 240, 0);
		this.uiBatch = new SpriteBatch();

		this.game = argGame;
		this.previousScreen = argPrev;

		this.background = new Sprite(Assets.backgroundMain);
		this.background.setPosition(0, 0);
		this.background.setSize(320, 480);

		this.page1 = SpriteFactory.create(Assets.help1, "ecr13", "help1");
		this.page2 = SpriteFactory.create(Assets.help2, "ecr14", "help2");
		this.page3 = SpriteFactory.create(Assets.help3, "ecr15", "help3");
		this.page4 = SpriteFactory.create(Assets.help4, "ecr16", "help4");
		this.page5 = SpriteFactory.create(Assets.help5, "ecr13", "help1");
		this.page6 = SpriteFactory.create(Assets.help6, "ecr13", "help1");

		this.prevArrowSprite = SpriteFactory.create(Assets.helpLeft, "ecr13", "help_left");
		this.nextArrowSprite = SpriteFactory.create(Assets.helpRight, "ecr13", "help_right");
		this.blobSprite = SpriteFactory.create(Assets.blobHelp, "ecr13", "blob_help");

		this.closeSprite = SpriteFactory.create(Assets.closeButton, "ecr13", "bt_fechar");

		this.stage = new ButtonStage(this.uiBatch);

		/**
		 * page navigation
		 */
		this.prevButton = new HelpPrevButton(this, this.prevArrowSprite, this.game);
		this.stage.addButton(this.prevButton);

		this.nextButton = new HelpNextButton(this, this.nextArrowSprite, this.game);
		this.stage.addButton(this.nextButton);

		/**
		 * close
		 */
		this.closeButton = new HelpCloseButton(this, this.closeSprite, this.game);
		this.stage.addButton(this.closeButton);

		// Called once here so the previous arrow starts hidden on page 0.
		this.updateButtons();
		this.game.config.trackPage("/Help");
	}

	/**
	 * Toggle button state
	 */
	public final void updateButtons()
	{
		// Only the previous arrow depends on the page; the next arrow stays visible because on the
		// last page it closes help.
		this.prevButton.visible = (this.page != 0);
	}

	/**
	 * Exit the help stage
	 */
	public final void closeHelp()
	{
		this.game.setScreen(this.previousScreen);
	}

	@Override
	public final void dispose()
	{
		this.uiBatch.dispose();
	}

	@Override
	public final void hide()
	{

	}

	@Override
	public final void pause()
	{

	}

	@Override
	public final void render(float deltaTime)
	{
		// Clears to black for this screen; the clear colour is set back to white at the end of
		// render.
		this.gl.glClearColor(0, 0, 0, 0);
		this.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

		/**
		 * update camera matrices
		 */
		this.camera.update();

		/**
		 * draw background ui
		 */
		this.uiBatch.setProjectionMatrix(this.camera.combined);
		// The background is opaque and full-screen, so it is drawn in its own pass without
		// blending, and blending is turned back on for the overlays.
		this.uiBatch.disableBlending();
		this.uiBatch.begin();

		this.background.draw(this.uiBatch);

		this.uiBatch.end();
		this.uiBatch.enableBlending();

		this.uiBatch.begin();

		this.blobSprite.draw(this.uiBatch);
		// A page value outside 0 to 5 draws no page, only the background and the blob.
		if (this.page == 0)
		{
			this.page1.draw(this.uiBatch);
		}
		else if (this.page == 1)
		{
			this.page2.draw(this.uiBatch);
		}
		else if (this.page == 2)
		{
			this.page3.draw(this.uiBatch);
		}
		else if (this.page == 3)
		{
			this.page4.draw(this.uiBatch);
		}
		else if (this.page == 4)
		{
			this.page5.draw(this.uiBatch);
		}
		else if (this.page == 5)
		{
			this.page6.draw(this.uiBatch);
		}

		// The stage was built with uiBatch, so it acts while the batch is still open, after the
		// page sprite has been drawn.
		this.stage.act(deltaTime);

		this.uiBatch.end();

		this.gl.glClearColor(1, 1, 1, 1);
	}

	@Override
	public final void resize(int width, int height)
	{

	}

	@Override
	public final void resume()
	{

	}

	@Override
	public final void show()
	{
		/**
		 * add input handler
		 */
		this.inputHandler = new InputHandler(this.stage, this.camera, this.game, this);
		// A new handler is created on every show, bound to this screen's stage and camera.
		Gdx.input.setInputProcessor(this.inputHandler);
		// The back key is passed to the handler instead of being handled by the system.
		Gdx.input.setCatchBackKey(true);

		// The banner is hidden here, after the constructor has already tracked "/Help".
		this.game.config.setBannerVisible(false);
	}
}

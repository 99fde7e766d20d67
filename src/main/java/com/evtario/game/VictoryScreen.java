/*
 * Shows the results after a won level. The constructor builds every sprite, number pad and button,
 * draws a random promotion, loads the mode's stored records from Settings, submits the score and
 * logs a page view. show() must run before render(), because it creates the TweenManager that
 * render updates, installs the input handler over the button stage and starts the star, button and
 * record tweens. Each button object holds this screen and reads or writes its shared fields:
 * levelState, world, level, stage, resultado and rateAction. render() draws the opaque background
 * and then every other sprite in one blended pass, plus a faded copy of the promotion button once
 * it has been used.
 */
package com.evtario.game;

import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.GLCommon;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.evtario.atlas.BaseScreen;
import com.evtario.atlas.ButtonStage;
import com.evtario.atlas.NumberPad;
import com.evtario.atlas.SpriteButton;
import com.evtario.atlas.SpriteFactory;

import java.util.Random;

/**
 * É a tela de fim de jogo quando o jogador for bem sucedido
 */
final public class VictoryScreen implements BaseScreen
{
	/**
	 * Created in show() and advanced in render(); it is null until show() runs.
	 */
	private TweenManager tweens;
	/**
	 * Built in show() from the button stage, camera, game and this screen, then made the active
	 * input processor.
	 */
	private VictoryInputHandler inputHandler;
	private float elapsedTime = 0;
	/**
	 * Promotion index from 0 to 5, drawn in the constructor; VictoryRateButton reads it to pick
	 * its click action.
	 */
	public int resultado = 0;
	MainGame game;
	/**
	 * Finished game screen; it supplies modeIndex, distanceValue, rankValue, scoreValue and
	 * menuScreen.
	 */
	GameScreen levelState;
	/**
	 * Identify the level that was won; VictoryNextLevelButton increments level before starting the
	 * next game.
	 */
	int world, level, stage;
	private GLCommon gl = Gdx.gl;
	/**
	 * Fixed 320 by 480 viewport; every sprite position and size on this screen uses these units,
	 * and resize() leaves them unchanged.
	 */
	private OrthographicCamera m_camera = new OrthographicCamera(320.0f, 480.0f);
	/**
	 * One batch is shared by the sprites, the four number pads and the button stage, and it is
	 * released in dispose().
	 */
	private SpriteBatch m_spriteBatch;
	private Sprite m_background;
	private Sprite m_title;
	private Sprite m_achievementsButton;
	private Sprite m_leaderboardButton;
	private Sprite m_star1;
	private Sprite m_star2;
	private Sprite m_star3;
	private Sprite m_panel;
	private Sprite m_playButton;
	private Sprite m_replayButton;
	private Sprite m_menuButton;
	private Sprite m_goRank;
	private NumberPad m_rankNumberPad;
	private Sprite m_goRankMax;
	private NumberPad m_rankMaxNumberPad;
	private Sprite m_goScore;
	private NumberPad m_scoreNumberPad;
	private Sprite m_goScoreMax;
	private NumberPad m_scoreMaxNumberPad;
	private Sprite m_mainPainel;
	private Sprite m_helpButton;
	private Sprite m_shopButton;
	private Sprite m_soundButton;
	private Sprite m_musicButton;
	private Sprite m_basIcon;
	private Sprite m_blueFlag;
	private Sprite m_flagNumber;
	private ButtonStage m_buttonGroup;
	/**
	 * Promotion button sprite; the constructor replaces it with a new sprite when promotion 0 is
	 * drawn.
	 */
	private Sprite m_shopButtonSprite;
	/**
	 * Package-private so VictoryRateButton can hide it; render() fades it once it is hidden and
	 * not pressed.
	 */
	SpriteButton rateAction;
	private SpriteButton m_nextLevelAction;
	private SpriteButton m_replayAction;
	private SpriteButton m_menuAction;
	private SpriteButton leaderboardAction;
	private SpriteButton achievementsAction;
	private SpriteButton toggleSoundAction;
	private SpriteButton toggleMusicAction;
	private SpriteButton helpAction;
	private SpriteButton shopAction;
	/**
	 * Stored records for the current mode, read from Settings in the constructor: this one holds
	 * the max score and levelRequiredScore holds the max droplets. Both stay 0 for modes outside 1
	 * to 9.
	 */
	private int levelRequiredScoreMax;
	private int levelRequiredScore;
	/**
	 * Number of stars earned: above 0 lights star one, 2 or more lights two, and 3 or more lights
	 * all three.
	 */
	private int starCount;
	/**
	 * Text shown only for promotion 0; it stays null otherwise, so render() and show() check it
	 * before use.
	 */
	private Sprite shopTextSprite;

	/**
	 * Plays background music only while both sound and music are enabled, so turning sound off
	 * also pauses the music.
	 */
	protected static void updateMusic()
	{
		if (Settings.soundEnabled && Settings.musicEnabled)
			Assets.backgroundMusic.play();
		else
			Assets.backgroundMusic.pause();
	}

	/**
	 * Matches both toggle sprites to Settings. Both toggle buttons must exist before this is
	 * called, since it dereferences them.
	 */
	final void updateSoundToggles()
	{
		if (Settings.soundEnabled) toggleSoundAction.sprite.setRegion(Assets.mainSoundButton);
		else toggleSoundAction.sprite.setRegion(Assets.mainSoundOff);
		if (Settings.musicEnabled) toggleMusicAction.sprite.setRegion(Assets.mainMusicOn);
		else toggleMusicAction.sprite.setRegion(Assets.mainMusicOff);

		// Example: sound off with music on leaves the music button hidden, because updateMusic
		// keeps the music paused in that case anyway.
		toggleMusicAction.visible = toggleSoundAction.visible && Settings.soundEnabled;
	}

	/**
	 * Plays the click sound and goes back to level selection for the finished game's menu.
	 */
	final public void returnToMenu()
	{
		Assets.playSound(Assets.clickSound);
		game.setScreen(new LevelSelectScreen(game, this.levelState.menuScreen));
	}

	public VictoryScreen(MainGame g, GameScreen ls, int w, int l, int s,
			int star)
	{
		// Centring the camera on (160, 240) maps world x 0 to 320 and y 0 to 480 onto the view,
		// the same area the background fills.
		m_camera.position.set(320.0f / 2.0f, 480.0f / 2.0f, 0.0f);
		m_spriteBatch = new SpriteBatch();
		this.game = g;
		this.levelState = ls;
		this.world = w;
		this.level = l;
		this.stage = s;
		starCount = star;
		m_background = new Sprite(Assets.backgroundMain);
		m_background.setPosition(0.0f, 0.0f);
		m_background.setSize(320.0f, 480.0f);
		m_title = SpriteFactory.create(Assets.victoryText, "ecr18", "textoVictoria");
		m_achievementsButton = SpriteFactory.create(Assets.achievementsButton, "ecr18", "btachivmentsvictoria");
		m_leaderboardButton = SpriteFactory.create(Assets.leaderboardButton, "ecr18", "btleaderbordsvictoria");
		// Lit or outline stars by count: star=2 gives lit stars one and two and an outline third,
		// while star=0 gives three outlines.
		if (star > 0) m_star1 = SpriteFactory.create(Assets.extraLight1, "ecr18", "victestrela1");
		else m_star1 = SpriteFactory.create(Assets.extraLightCircle1, "ecr18", "victestrela1_c");
		if (star >= 2) m_star2 = SpriteFactory.create(Assets.extraLight2, "ecr18", "victestrela2");
		else m_star2 = SpriteFactory.create(Assets.extraLightCircle2, "ecr18", "victestrela2_c");
		if (star >= 3) m_star3 = SpriteFactory.create(Assets.extraLight3, "ecr18", "victestrela3");
		else m_star3 = SpriteFactory.create(Assets.extraLightCircle3, "ecr18", "victestrela3_c");
		m_panel = SpriteFactory.create(Assets.shopPromoPanel, "ecr18", "goPainelvictoria");
		m_playButton = SpriteFactory.create(Assets.playButton, "ecr18", "goBtPlayvictoria");
		m_replayButton = SpriteFactory.create(Assets.replayButton, "ecr18", "btreplayvictoria");
		m_menuButton = SpriteFactory.create(Assets.btnVsV, "ecr18", "btnvsvictoria");
		m_goRank = SpriteFactory.create(Assets.goDrop, "ecr18", "goDropvict");
		// Each pad gets seven digit sprites at its own placement keys and shows zeros until the
		// real values are written further down; show() indexes digits 0 to 6 of the rank and score
		// pads.
		m_rankNumberPad = new NumberPad(m_spriteBatch);
		ShopActions.fillNumberPad(m_rankNumberPad, 1);
		m_rankNumberPad.add(SpriteFactory.create(Assets.elementDigit0, "ecr18", "vict_goDrop_ch1"));
		m_rankNumberPad.add(SpriteFactory.create(Assets.elementDigit0, "ecr18", "vict_goDrop_ch2"));
		m_rankNumberPad.add(SpriteFactory.create(Assets.elementDigit0, "ecr18", "vict_goDrop_ch3"));
		m_rankNumberPad.add(SpriteFactory.create(Assets.elementDigit0, "ecr18", "vict_goDrop_ch4"));
		m_rankNumberPad.add(SpriteFactory.create(Assets.elementDigit0, "ecr18", "vict_goDrop_ch5"));
		m_rankNumberPad.add(SpriteFactory.create(Assets.elementDigit0, "ecr18", "vict_goDrop_ch6"));
		m_rankNumberPad.add(SpriteFactory.create(Assets.elementDigit0, "ecr18", "vict_goDrop_ch7"));
		m_rankNumberPad.setValue("0000000", "0");
		m_goRankMax = SpriteFactory.create(Assets.goHeightMax, "ecr18", "goDropMaxvict");
		m_rankMaxNumberPad = new NumberPad(m_spriteBatch);
		ShopActions.fillNumberPad(m_rankMaxNumberPad, 1);
		m_rankMaxNumberPad.add(SpriteFactory.create(Assets.elementDigit0, "ecr18", "vict_goDropMax_ch1"));
		m_rankMaxNumberPad.add(SpriteFactory.create(Assets.elementDigit0, "ecr18", "vict_goDropMax_ch2"));
		m_rankMaxNumberPad.add(SpriteFactory.create(Assets.elementDigit0, "ecr18", "vict_goDropMax_ch3"));
		m_rankMaxNumberPad.add(SpriteFactory.create(Assets.elementDigit0, "ecr18", "vict_goDropMax_ch4"));
		m_rankMaxNumberPad.add(SpriteFactory.create(Assets.elementDigit0, "ecr18", "vict_goDropMax_ch5"));
		m_rankMaxNumberPad.add(SpriteFactory.create(Assets.elementDigit0, "ecr18", "vict_goDropMax_ch6"));
		m_rankMaxNumberPad.add(SpriteFactory.create(Assets.elementDigit0, "ecr18", "vict_goDropMax_ch7"));
		m_rankMaxNumberPad.setValue("0000000", "0");
		m_goScore = SpriteFactory.create(Assets.goScore, "ecr18", "goScorevict");
		m_scoreNumberPad = new NumberPad(m_spriteBatch);
		ShopActions.fillNumberPad(m_scoreNumberPad, 1);
		m_scoreNumberPad.add(SpriteFactory.create(Assets.elementDigit0, "ecr18", "vict_goScore_ch1"));
		m_scoreNumberPad.add(SpriteFactory.create(Assets.elementDigit0, "ecr18", "vict_goScore_ch2"));
		m_scoreNumberPad.add(SpriteFactory.create(Assets.elementDigit0, "ecr18", "vict_goScore_ch3"));
		m_scoreNumberPad.add(SpriteFactory.create(Assets.elementDigit0, "ecr18", "vict_goScore_ch4"));
		m_scoreNumberPad.add(SpriteFactory.create(Assets.elementDigit0, "ecr18", "vict_goScore_ch5"));
		m_scoreNumberPad.add(SpriteFactory.create(Assets.elementDigit0, "ecr18", "vict_goScore_ch6"));
		m_scoreNumberPad.add(SpriteFactory.create(Assets.elementDigit0, "ecr18", "vict_goScore_ch7"));
		m_scoreNumberPad.setValue("0000000", "0");
		m_goScoreMax = SpriteFactory.create(Assets.goHeightMax, "ecr18", "goScoreMaxvict");
		m_scoreMaxNumberPad = new NumberPad(m_spriteBatch);
		ShopActions.fillNumberPad(m_scoreMaxNumberPad, 1);
		m_scoreMaxNumberPad.add(SpriteFactory.create(Assets.elementDigit0, "ecr18", "vict_goScoreMax_ch1"));
		m_scoreMaxNumberPad.add(SpriteFactory.create(Assets.elementDigit0, "ecr18", "vict_goScoreMax_ch2"));
		m_scoreMaxNumberPad.add(SpriteFactory.create(Assets.elementDigit0, "ecr18", "vict_goScoreMax_ch3"));
		m_scoreMaxNumberPad.add(SpriteFactory.create(Assets.elementDigit0, "ecr18", "vict_goScoreMax_ch4"));
		m_scoreMaxNumberPad.add(SpriteFactory.create(Assets.elementDigit0, "ecr18", "vict_goScoreMax_ch5"));
		m_scoreMaxNumberPad.add(SpriteFactory.create(Assets.elementDigit0, "ecr18", "vict_goScoreMax_ch6"));
		m_scoreMaxNumberPad.add(SpriteFactory.create(Assets.elementDigit0, "ecr18", "vict_goScoreMax_ch7"));
		m_scoreMaxNumberPad.setValue("0000000", "0");
		m_mainPainel = SpriteFactory.create(Assets.mainPanel, "ecr2", "main_painel");
		m_helpButton = SpriteFactory.create(Assets.mainHelpButton, "ecr2", "main_bt_help");
		m_shopButton = SpriteFactory.create(Assets.mainShopButton, "ecr2", "main_bt_shop");
		m_soundButton = SpriteFactory.create(Assets.mainSoundButton, "ecr2", "main_bt_som");
		m_musicButton = SpriteFactory.create(Assets.mainMusicOn, "ecr2", "main_bt_musica");
		m_basIcon = SpriteFactory.create(Assets.basIcon, "ecr18", "basvict");
		m_blueFlag = SpriteFactory.create(Assets.blueFlag, "ecr18", "bandeiraazulvict");

		// Flag digit shows the level number; levels outside 1 to 9 show 0, so level 10 shows a
		// single 0.
		if (l == 1) m_flagNumber = SpriteFactory.create(Assets.elementDigit1, "ecr18", "nrbandeiravict");
		else if (l == 2) m_flagNumber = SpriteFactory.create(Assets.elementDigit2, "ecr18", "nrbandeiravict");
		else if (l == 3) m_flagNumber = SpriteFactory.create(Assets.elementDigit3, "ecr18", "nrbandeiravict");
		else if (l == 4) m_flagNumber = SpriteFactory.create(Assets.elementDigit4, "ecr18", "nrbandeiravict");
		else if (l == 5) m_flagNumber = SpriteFactory.create(Assets.elementDigit5, "ecr18", "nrbandeiravict");
		else if (l == 6) m_flagNumber = SpriteFactory.create(Assets.elementDigit6, "ecr18", "nrbandeiravict");
		else if (l == 7) m_flagNumber = SpriteFactory.create(Assets.elementDigit7, "ecr18", "nrbandeiravict");
		else if (l == 8) m_flagNumber = SpriteFactory.create(Assets.elementDigit8, "ecr18", "nrbandeiravict");
		else if (l == 9) m_flagNumber = SpriteFactory.create(Assets.elementDigit9, "ecr18", "nrbandeiravict");
		else m_flagNumber = SpriteFactory.create(Assets.elementDigit0, "ecr18", "nrbandeiravict");

		// The stage is built on the screen's own batch.
		m_buttonGroup = new ButtonStage(m_spriteBatch);
		// Default promotion sprite; promotions 1 to 5 only change its region, while promotion 0
		// replaces it.
		m_shopButtonSprite = SpriteFactory.create(Assets.goRateButton, "ecr18", "GoBtRateVictoria");
		// pick a random promotion for the highlighted button, skipping rewards already claimed
		Random randomGenerator = new Random();
		// Loops until an index is accepted. 0 and 5 always are, and 1 to 4 only while their reward
		// is unclaimed in Settings, so each draw succeeds with at least a 2 in 6 chance.
		boolean selected = true;
		while (selected)
		{
			// nextInt(6) yields 0 to 5.
			resultado = randomGenerator.nextInt(6);
			if (resultado == 0)
			{
				// Only promotion 0 adds text, and it swaps in a new sprite at a different
				// placement key before giving it the shop region.
				this.shopTextSprite = SpriteFactory.create(Assets.shopEveryPurchase, "ecr18", "victorytextoShop");
				m_shopButtonSprite = SpriteFactory.create(Assets.goRateButton, "ecr18", "btshopvictoria");
				m_shopButtonSprite.setRegion(Assets.mainShopButton);
				selected = false;
			} else if (resultado == 1 && !Settings.ratePressed)
			{
				m_shopButtonSprite.setRegion(Assets.shopRateGeneral);
				selected = false;
			} else if (resultado == 2 && !Settings.facebookLiked)
			{
				m_shopButtonSprite.setRegion(Assets.shopArmorGeneral);
				selected = false;
			} else if (resultado == 3 && !Settings.googlePlusLiked)
			{
				m_shopButtonSprite.setRegion(Assets.shopEmergencyGeneral);
				selected = false;
			} else if (resultado == 4 && !Settings.adsRemoved)
			{
				m_shopButtonSprite.setRegion(Assets.shopRemoveAds);
				selected = false;
			} else if (resultado == 5)
			{
				m_shopButtonSprite.setRegion(Assets.shopMoreGames);
				selected = false;
			}
		}
		// Buttons are built after the promotion is settled, so VictoryRateButton gets the final
		// sprite; each button receives this screen so it can read its state.
		this.rateAction = new VictoryRateButton(this, m_shopButtonSprite, game);
		m_buttonGroup.addButton(rateAction);
		this.m_nextLevelAction = new VictoryNextLevelButton(this, m_playButton, game);
		m_buttonGroup.addButton(m_nextLevelAction);
		this.m_replayAction = new VictoryReplayButton(this, m_replayButton, game);
		m_buttonGroup.addButton(m_replayAction);
		this.m_menuAction = new VictoryMenuButton(this, m_menuButton, game);
		m_buttonGroup.addButton(m_menuAction);
		this.achievementsAction = new VictoryAchievementsButton(this, m_achievementsButton, game);
		m_buttonGroup.addButton(this.achievementsAction);
		this.leaderboardAction = new VictoryLeaderboardButton(this, m_leaderboardButton, game);
		m_buttonGroup.addButton(this.leaderboardAction);
		this.toggleSoundAction = new SoundToggleButton3(this, m_soundButton, game);
		m_buttonGroup.addButton(this.toggleSoundAction);
		this.toggleMusicAction = new MusicToggleButton3(this, m_musicButton, game);
		m_buttonGroup.addButton(this.toggleMusicAction);
		// Must come after both toggle buttons are created, since it dereferences them and sets the
		// music toggle's visibility.
		updateSoundToggles();
		this.helpAction = new HelpButton4(this, m_helpButton, game);
		m_buttonGroup.addButton(this.helpAction);
		this.shopAction = new VictoryShopButton(this, m_shopButton, game);
		m_buttonGroup.addButton(this.shopAction);

		// Records for modes 1 to 9 come from Settings; any other mode keeps 0 for both, and the
		// record pads then show 0.
		this.levelRequiredScore = 0;
		this.levelRequiredScoreMax = 0;

		if (this.levelState.modeIndex == 1)
		{
			this.levelRequiredScore = Settings.level1MaxDroplets;
			this.levelRequiredScoreMax = Settings.level1MaxScore;
		} else if (this.levelState.modeIndex == 2)
		{
			this.levelRequiredScore = Settings.level2MaxDroplets;
			this.levelRequiredScoreMax = Settings.level2MaxScore;
		} else if (this.levelState.modeIndex == 3)
		{
			this.levelRequiredScore = Settings.level3MaxDroplets;
			this.levelRequiredScoreMax = Settings.level3MaxScore;
		} else if (this.levelState.modeIndex == 4)
		{
			this.levelRequiredScore = Settings.level4MaxDroplets;
			this.levelRequiredScoreMax = Settings.level4MaxScore;
		} else if (this.levelState.modeIndex == 5)
		{
			this.levelRequiredScore = Settings.level5MaxDroplets;
			this.levelRequiredScoreMax = Settings.level5MaxScore;
		} else if (this.levelState.modeIndex == 6)
		{
			this.levelRequiredScore = Settings.level6MaxDroplets;
			this.levelRequiredScoreMax = Settings.level6MaxScore;
		} else if (this.levelState.modeIndex == 7)
		{
			this.levelRequiredScore = Settings.level7MaxDroplets;
			this.levelRequiredScoreMax = Settings.level7MaxScore;
		} else if (this.levelState.modeIndex == 8)
		{
			this.levelRequiredScore = Settings.level8MaxDroplets;
			this.levelRequiredScoreMax = Settings.level8MaxScore;
		} else if (this.levelState.modeIndex == 9)
		{
			this.levelRequiredScore = Settings.level9MaxDroplets;
			this.levelRequiredScoreMax = Settings.level9MaxScore;
		}

		// In order, the pads show: distance truncated to int (12.9 shows 12), the mode's max
		// droplets, the rank value and the mode's max score.
		this.m_rankNumberPad.setValue(Integer.toString((int) levelState.distanceValue), "0");
		this.m_rankMaxNumberPad.setValue(Integer.toString(levelRequiredScore), "0");
		this.m_scoreNumberPad.setValue(Integer.toString(this.levelState.rankValue), "0");
		this.m_scoreMaxNumberPad.setValue(Integer.toString(levelRequiredScoreMax), "0");

		// Board names for modes 1 to 9 match those in VictoryLeaderboardButton; any other mode
		// submits with an empty name.
		String leaderboardLevel = "";
		if (this.levelState.modeIndex == 1) leaderboardLevel = "fW4";
		else if (this.levelState.modeIndex == 2) leaderboardLevel = "ft3";
		else if (this.levelState.modeIndex == 3) leaderboardLevel = "ftt";
		else if (this.levelState.modeIndex == 4) leaderboardLevel = "ftR";
		else if (this.levelState.modeIndex == 5) leaderboardLevel = "ftf";
		else if (this.levelState.modeIndex == 6) leaderboardLevel = "ftN";
		else if (this.levelState.modeIndex == 7) leaderboardLevel = "fti";
		else if (this.levelState.modeIndex == 8) leaderboardLevel = "ftg";
		else if (this.levelState.modeIndex == 9) leaderboardLevel = "ft8";

		// Sends rankValue as both the score string and the label; rankValue 1500 sends "1500" and
		// "1500 Points.".
		game.config.submitScore(Integer.toString(this.levelState.rankValue), Integer.toString(this.levelState.rankValue) + " Points."
				,leaderboardLevel);
		// The victory sound plays once, when the screen is built, not each time it is shown.
		Assets.playSound(Assets.goSound);
		// Logs a page path built from run stats; scoreValue 120, maxHeight 300, 2 manual rocket
		// uses and mode 3 give "/VC_120 mx:300_NTap:2Nv:3".
		game.config.trackPage("/VC_" + Integer.toString(this.levelState.scoreValue) + " mx:" + Integer.toString(Settings.maxHeight) + "_NTap:" + Integer.toString(Settings.manualRocketUses) + "Nv:" + Integer.toString(this.levelState.modeIndex));
	}

	@Override
	public final void dispose()
	{
		// Releases only the screen's batch; the sprites take their regions from Assets and are not
		// disposed here.
		m_spriteBatch.dispose();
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
	public final void render(final float deltaTime)
	{
		// Advances all tweens before drawing so their values apply to this frame; tweens is null
		// and this line throws if show() has not run.
		tweens.update(deltaTime);
		gl.glClearColor(0, 0, 0, 0);
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		m_camera.update();
		m_spriteBatch.setProjectionMatrix(m_camera.combined);
		// The background is drawn without blending as an opaque 320 by 480 quad, and blending is
		// turned back on for everything drawn over it.
		m_spriteBatch.disableBlending();
		m_spriteBatch.begin();
		m_background.draw(m_spriteBatch);
		m_spriteBatch.end();
		m_spriteBatch.enableBlending();
		m_spriteBatch.begin();
		m_title.draw(m_spriteBatch);
		m_star1.draw(m_spriteBatch);
		m_star2.draw(m_spriteBatch);
		m_star3.draw(m_spriteBatch);
		m_panel.draw(m_spriteBatch);
		m_goRank.draw(m_spriteBatch);
		m_goScore.draw(m_spriteBatch);
		m_goRankMax.draw(m_spriteBatch);
		m_goScoreMax.draw(m_spriteBatch);
		m_playButton.draw(m_spriteBatch);
		m_replayButton.draw(m_spriteBatch);
		m_menuButton.draw(m_spriteBatch);
		m_rankNumberPad.draw();
		m_rankMaxNumberPad.draw();
		m_scoreNumberPad.draw();
		m_scoreMaxNumberPad.draw();

		// The main panel is drawn only while the sound toggle is visible.
		if (toggleSoundAction.visible) m_mainPainel.draw(m_spriteBatch);
		if (shopTextSprite != null) shopTextSprite.draw(m_spriteBatch);

		m_basIcon.draw(m_spriteBatch);
		m_blueFlag.draw(m_spriteBatch);
		m_flagNumber.draw(m_spriteBatch);
		// Advances the button stage by the frame time while the shared batch is still open.
		m_buttonGroup.act(deltaTime);
		m_spriteBatch.end();

		// After a promotion click has hidden the button, its sprite is still drawn at alpha 0.3 in
		// a separate batch pass.
		if(!rateAction.visible && !rateAction.pressed)
		{
			m_spriteBatch.begin();
			rateAction.sprite.draw(m_spriteBatch, 0.3f);
			m_spriteBatch.end();

		}
		// Leaves the clear colour white for any later clear; this method sets it back to black
		// before its own clear.
		gl.glClearColor(1, 1, 1, 1);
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
		// The handler and a fresh TweenManager are recreated on every show(), so tweens started by
		// an earlier show are dropped.
		inputHandler = new VictoryInputHandler(m_buttonGroup, m_camera, this.game, this);
		tweens = new TweenManager();
		Gdx.input.setInputProcessor(inputHandler);
		// Catches the Android back key so it reaches the input handler instead of closing the app.
		Gdx.input.setCatchBackKey(true);
		this.game.config.setBannerVisible(true);
		// Raises the Tween Engine's global waypoint limit, which applies to every tween, not only
		// this screen's.
		Tween.setWaypointsLimit(20);

		// Stars earned decide the sequence. With 3, the three lit stars tween one after another
		// for 0.30 s each, a 0.9 s cycle repeated forever with no pause. With 0, no star tween
		// runs.
		if (this.starCount >= 3)
			Timeline.createSequence().
					push(Tween.to(m_star1, 3, 0.30f).target(1.025f, 1.025f)).
					push(Tween.to(m_star2, 3, 0.30f).target(1.025f, 1.025f)).
					push(Tween.to(m_star3, 3, 0.30f).target(1.025f, 1.025f)).
					repeat(-1, 0.0f).start(tweens);
		else if (this.starCount >= 2)
			Timeline.createSequence().
					push(Tween.to(m_star1, 3, 0.30f).target(1.025f, 1.025f)).
					push(Tween.to(m_star2, 3, 0.30f).target(1.025f, 1.025f)).
					repeat(-1, 0.0f).start(tweens);
		else if (this.starCount > 0)
			Timeline.createSequence().
					push(Tween.to(m_star1, 3, 0.30f).target(1.025f, 1.025f)).
					repeat(-1, 0.0f).start(tweens);

		// The promotion button tweens for 0.2 s and repeats forever with 0.15 s between runs; it
		// targets the final sprite, so promotion 0's replacement sprite is the one animated.
		Tween.to(m_shopButtonSprite, 3, 0.2f).target(1.004f, 1.004f).repeat(-1, 0.15f).start(tweens);

		if(shopTextSprite != null)
		Tween.to(shopTextSprite, 3, 0.2f).target(1.004f, 1.004f).repeat(-1, 0.15f).start(tweens);

		// pulse the digits when the result equals the stored record
		if ((int) this.levelState.distanceValue == this.levelRequiredScore)
		{
			// The truncated distance is compared, so 12.9 matches a record of 12; for a mode
			// without a record (0), the pad pulses whenever the distance is from 0 up to just
			// under 1.
			Tween.to(m_rankNumberPad.digits.get(0), 3, 0.30f).target(1.045f, 1.045f).repeat(-1, 0.05f).start(tweens);
			Tween.to(m_rankNumberPad.digits.get(1), 3, 0.30f).target(1.045f, 1.045f).repeat(-1, 0.05f).start(tweens);
			Tween.to(m_rankNumberPad.digits.get(2), 3, 0.30f).target(1.045f, 1.045f).repeat(-1, 0.05f).start(tweens);
			Tween.to(m_rankNumberPad.digits.get(3), 3, 0.30f).target(1.045f, 1.045f).repeat(-1, 0.05f).start(tweens);
			Tween.to(m_rankNumberPad.digits.get(4), 3, 0.30f).target(1.045f, 1.045f).repeat(-1, 0.05f).start(tweens);
			Tween.to(m_rankNumberPad.digits.get(5), 3, 0.30f).target(1.045f, 1.045f).repeat(-1, 0.05f).start(tweens);
			Tween.to(m_rankNumberPad.digits.get(6), 3, 0.30f).target(1.045f, 1.045f).repeat(-1, 0.05f).start(tweens);
		}

		// The same pulse runs on the score pad, which shows rankValue, when that value equals the
		// mode's max score.
		if (this.levelState.rankValue == this.levelRequiredScoreMax)
		{
			Tween.to(m_scoreNumberPad.digits.get(0), 3, 0.30f).target(1.045f, 1.045f).repeat(-1, 0.05f).start(tweens);
			Tween.to(m_scoreNumberPad.digits.get(1), 3, 0.30f).target(1.045f, 1.045f).repeat(-1, 0.05f).start(tweens);
			Tween.to(m_scoreNumberPad.digits.get(2), 3, 0.30f).target(1.045f, 1.045f).repeat(-1, 0.05f).start(tweens);
			Tween.to(m_scoreNumberPad.digits.get(3), 3, 0.30f).target(1.045f, 1.045f).repeat(-1, 0.05f).start(tweens);
			Tween.to(m_scoreNumberPad.digits.get(4), 3, 0.30f).target(1.045f, 1.045f).repeat(-1, 0.05f).start(tweens);
			Tween.to(m_scoreNumberPad.digits.get(5), 3, 0.30f).target(1.045f, 1.045f).repeat(-1, 0.05f).start(tweens);
			Tween.to(m_scoreNumberPad.digits.get(6), 3, 0.30f).target(1.045f, 1.045f).repeat(-1, 0.05f).start(tweens);
		}

		// Shows an interstitial only for an even run count (frameCounter) above 1. For example, 2 and 4 show
		// one; 1 and 3 do not.
		if(!Settings.adsRemoved && this.levelState.menuScreen.frameCounter > 1 &&
				this.levelState.menuScreen.frameCounter % 2 == 0) {this.game.config.showInterstitial();}
	}
}

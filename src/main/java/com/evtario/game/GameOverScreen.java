/*
 * Runs the end-of-round screen from the GameScreen passed in: the constructor fills six
 * seven-digit counters with the round's scoreValue, distanceValue and rankValue beside their
 * Settings maxima, builds the buttons, plays the game-over sound, submits rankValue for modes 0
 * and -1 and logs a page view. show then puts MenuInput over the button stage, starts the tweens
 * that move the alien and pulse counters equal to their maxima and the retry or replay button, and
 * may show an interstitial ad. render advances those tweens and draws everything, so it needs show
 * to have run first, since the tween manager is created there.
 */
package com.evtario.game;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.TweenPaths;
import aurelienribon.tweenengine.equations.Quad;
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

public final class GameOverScreen implements BaseScreen
{
    private MenuInput inputProcessor;
    /**
     * Created anew in show, so each showing starts with only the tweens show itself adds; render
     * calls update on it every frame.
     */
    private TweenManager tweenManager;
    private Tween tween;
    
    private OrthographicCamera camera;
    private SpriteBatch spriteBatch;
    
    /**
     * Seconds accumulated over all renders; it picks the alien's animation frame and is never
     * reset.
     */
    private float elapsed = 0;
    private GLCommon gl = Gdx.gl;
    MainGame game;
    
    //game screen to read values from
    GameScreen gameState;
    
    //background
    private Sprite background;
    //texto game over
    private Sprite gameOverText;
    //alien
    private Sprite goAlien;
    private Sprite goAlienStatic;
    //painel saida
    private Sprite panel;
    private Sprite rateButtonSprite;
    //retry button
    private Sprite retrySprite;
    
    //height label
    private Sprite heightLabel;
    //height count
    private NumberPad heightDigits;
    //maximum height label
    private Sprite heightMaxLabel;
    //maximum height count
    private NumberPad heightMaxDigits;
    //drop label
    private Sprite dropLabel;
    //drop count
    private NumberPad dropDigits;
    //maximum drop label
    private Sprite dropMaxLabel;
    //maximum drop count
    private NumberPad dropMaxDigits;
    //score label
    private Sprite scoreLabel;
    //score count
    private NumberPad scoreDigits;
    //maximum score label
    private Sprite scoreMaxLabel;
    //maximum score count
    private NumberPad scoreMaxDigits;
    
    //botoes menu
    private Sprite playButtonSprite;
    private Sprite achievementsSprite;
    private Sprite leaderboardSprite;
    private Sprite mainPanel;
    private Sprite optionsSprite;
    private Sprite helpSprite;
    private Sprite shopSprite;
    private Sprite soundSprite;
    private Sprite musicSprite;
    
    /**
     * Holds every button created in the constructor; MenuInput receives it in show, and render
     * calls act on it inside the open batch.
     */
    private ButtonStage buttonGroup;
    
	private SpriteButton rateButton;
    private SpriteButton retryButton;
    private SpriteButton optionsButton;
    SpriteButton soundButton, musicButton, helpButton, shopButton;
    /**
     * Only one of retryButton and playAgainButton is created, chosen by modeIndex, and the other
     * stays null.
     */
    private SpriteButton achievementsButton, leaderboardButton, playAgainButton;

//**********************************************************************************************************************************************************************************************************

@Override
public void show() {
	// MenuInput gets the stage and camera built in the constructor, so show must follow
	// construction.
	this.inputProcessor = new MenuInput(buttonGroup, camera, game, this);
	
	this.tweenManager = new TweenManager();
	
	Gdx.input.setInputProcessor(this.inputProcessor);
	Gdx.input.setCatchBackKey(true);
	this.game.config.setBannerVisible(true);
	
	// Raises the tween engine's waypoint cap to 20; the alien path below uses four. The path
	// starts from the alien's values at this call, passes four waypoints computed from its X, Y
	// and height, and ends at a first value of minus two heights; repeat(-1, 0.2f) replays it
	// forever with 0.2 s between runs, after a first delay of 0.4 s. For a height of 40 at (200,
	// 300), the first waypoint is (180, about 286.7) and the target is (-80, 290).
	Tween.setWaypointsLimit(20);
	
	// alien percorre os pontos em loop
	tween = Tween.to(goAlien, 1, 3.5f)
			.waypoint(goAlien.getX() - goAlien.getHeight() / 2, goAlien.getY() - (goAlien.getHeight() / 3))
			.waypoint(goAlien.getX() - 2 * goAlien.getHeight(), goAlien.getY() - (goAlien.getHeight() / 5))
			.waypoint(goAlien.getHeight(), goAlien.getY() - (goAlien.getHeight() / 4))
			.waypoint(goAlien.getHeight() / 2, goAlien.getY())
			.target(-2 * goAlien.getHeight(), goAlien.getY() - (goAlien.getHeight() / 4))
			.ease(Quad.INOUT)
			.path(TweenPaths.catmullRom)
			.repeat(-1, 0.2f)
			.delay(0.4f)
			.start(this.tweenManager);
	
	// Pulses all seven digits of a counter when this round's value equals the matching Settings
	// maximum; indices 0 to 6 match the seven sprites added to each pad in the constructor. Each
	// tween drives type 3 to 1.045 on both values in 0.3 s and repeats forever, 0.05 s apart.
	if(this.gameState.scoreValue == Settings.maxHeight) {  
		   Tween.to(heightDigits.digits.get(0), 3, 0.3f).target(1.045f, 1.045f).repeat(-1, 0.05f).start(this.tweenManager);
		   Tween.to(heightDigits.digits.get(1), 3, 0.3f).target(1.045f, 1.045f).repeat(-1, 0.05f).start(this.tweenManager);
		   Tween.to(heightDigits.digits.get(2), 3, 0.3f).target(1.045f, 1.045f).repeat(-1, 0.05f).start(this.tweenManager);
		   Tween.to(heightDigits.digits.get(3), 3, 0.3f).target(1.045f, 1.045f).repeat(-1, 0.05f).start(this.tweenManager);
		   Tween.to(heightDigits.digits.get(4), 3, 0.3f).target(1.045f, 1.045f).repeat(-1, 0.05f).start(this.tweenManager);
		   Tween.to(heightDigits.digits.get(5), 3, 0.3f).target(1.045f, 1.045f).repeat(-1, 0.05f).start(this.tweenManager);
		   Tween.to(heightDigits.digits.get(6), 3, 0.3f).target(1.045f, 1.045f).repeat(-1, 0.05f).start(this.tweenManager);
	   }
	// distanceValue is cast to int before comparing, the same truncation the constructor uses to
	// display it, so 57.9 compares as 57.
	if(((int) this.gameState.distanceValue) == Settings.maxDroplets) {  
	   Tween.to(dropDigits.digits.get(0), 3, 0.3f).target(1.045f, 1.045f).repeat(-1, 0.05f).start(this.tweenManager);
	   Tween.to(dropDigits.digits.get(1), 3, 0.3f).target(1.045f, 1.045f).repeat(-1, 0.05f).start(this.tweenManager);
	   Tween.to(dropDigits.digits.get(2), 3, 0.3f).target(1.045f, 1.045f).repeat(-1, 0.05f).start(this.tweenManager);
	   Tween.to(dropDigits.digits.get(3), 3, 0.3f).target(1.045f, 1.045f).repeat(-1, 0.05f).start(this.tweenManager);
	   Tween.to(dropDigits.digits.get(4), 3, 0.3f).target(1.045f, 1.045f).repeat(-1, 0.05f).start(this.tweenManager);
	   Tween.to(dropDigits.digits.get(5), 3, 0.3f).target(1.045f, 1.045f).repeat(-1, 0.05f).start(this.tweenManager);
	   Tween.to(dropDigits.digits.get(6), 3, 0.3f).target(1.045f, 1.045f).repeat(-1, 0.05f).start(this.tweenManager);
	   }
	if(this.gameState.rankValue == Settings.maxScore) {  
	   Tween.to(scoreDigits.digits.get(0), 3, 0.3f).target(1.045f, 1.045f).repeat(-1, 0.05f).start(this.tweenManager);
	   Tween.to(scoreDigits.digits.get(1), 3, 0.3f).target(1.045f, 1.045f).repeat(-1, 0.05f).start(this.tweenManager);
	   Tween.to(scoreDigits.digits.get(2), 3, 0.3f).target(1.045f, 1.045f).repeat(-1, 0.05f).start(this.tweenManager);
	   Tween.to(scoreDigits.digits.get(3), 3, 0.3f).target(1.045f, 1.045f).repeat(-1, 0.05f).start(this.tweenManager);
	   Tween.to(scoreDigits.digits.get(4), 3, 0.3f).target(1.045f, 1.045f).repeat(-1, 0.05f).start(this.tweenManager);
	   Tween.to(scoreDigits.digits.get(5), 3, 0.3f).target(1.045f, 1.045f).repeat(-1, 0.05f).start(this.tweenManager);
	   Tween.to(scoreDigits.digits.get(6), 3, 0.3f).target(1.045f, 1.045f).repeat(-1, 0.05f).start(this.tweenManager);
	   }
	// Uses the same modeIndex test as the constructor to pick whichever of the two buttons exists,
	// so the tween never targets the null one.
	if(this.gameState.modeIndex <= 0) Tween.to(retryButton.sprite, 3, 0.9f).target(1.05f, 1.05f).repeat(-1, 0.1f).delay(0.5f).start(this.tweenManager);
	else Tween.to(playAgainButton.sprite, 3, 0.9f).target(1.05f, 1.05f).repeat(-1, 0.1f).delay(0.5f).start(this.tweenManager);
	
	
	// With ads not removed, an interstitial appears only when the menu screen's frameCounter is
	// even and above 1: values 2, 4 and 6 show one, while 1 and 3 do not.
	if (!Settings.adsRemoved) {  
			if(this.gameState.menuScreen.frameCounter > 1 && this.gameState.menuScreen.frameCounter%2 == 0) {  
			//Show an interstitial ad on every second level.
			this.game.config.showInterstitial();
			}
		}
}
	
//**********************************************************************************************************************************************************************************************************

@Override
public void hide()
{
}

//**********************************************************************************************************************************************************************************************************

@Override
public void pause()
{
}

//**********************************************************************************************************************************************************************************************************

public GameOverScreen(MainGame game, GameScreen gameState)
{
	// A 320x480 view centred at (160, 240) maps world coordinates 0 to 320 across and 0 to 480 up,
	// the same space the full-size background fills.
	this.camera = new OrthographicCamera(320, 480);

	this.camera.position.set(160, 240, 0);

	spriteBatch = new SpriteBatch();
	this.game = game;
	// Kept for show, the buttons and goToMenu, which read the finished round's values and its menu
	// screen from it.
	this.gameState = gameState;
	
	// define o fundo da tela
		
	background = new Sprite(Assets.backgroundMain);
	background.setPosition(0, 0);
	background.setSize(320, 480);
	
	// texto go
	
	gameOverText = SpriteFactory.create(Assets.gameOverText, "ecr9", "textoGameOver");	

	// alien
	
	goAlien = SpriteFactory.create(Assets.alien1, "ecr9", "goAlien");	

	// alien estatico
	
	goAlienStatic = SpriteFactory.create(Assets.alien1, "ecr9", "goAlien");	

	// panel
	
	panel = SpriteFactory.create(Assets.goPanel, "ecr9", "goPainel");
	
	// rate button
	
	rateButtonSprite = SpriteFactory.create(Assets.goRateButton, "ecr9", "GoBtRate");	

	// play retry button
	
	retrySprite = SpriteFactory.create(Assets.replayButton, "ecr9", "goBtPlay");	
	
	// height
	
	heightLabel = SpriteFactory.create(Assets.goHeight, "ecr9", "goHeig");	
	
	// Every pad draws through this screen's batch, so render calls their draw only between begin
	// and end.
	heightDigits = new NumberPad(spriteBatch);
	
	ShopActions.fillNumberPad(heightDigits, 1);

	// Seven digit sprites per pad, each placed by its own layout key; the pulse tweens in show
	// index 0 to 6 and rely on this count.
	heightDigits.add(SpriteFactory.create(Assets.elementDigit0, "ecr9", "goHei_ch1"));
	heightDigits.add(SpriteFactory.create(Assets.elementDigit0, "ecr9", "goHei_ch2"));
	heightDigits.add(SpriteFactory.create(Assets.elementDigit0, "ecr9", "goHei_ch3"));
	heightDigits.add(SpriteFactory.create(Assets.elementDigit0, "ecr9", "goHei_ch4"));
	heightDigits.add(SpriteFactory.create(Assets.elementDigit0, "ecr9", "goHei_ch5"));
	heightDigits.add(SpriteFactory.create(Assets.elementDigit0, "ecr9", "goHei_ch6"));
	heightDigits.add(SpriteFactory.create(Assets.elementDigit0, "ecr9", "goHei_ch7"));

	// Starts at zeros and is replaced with the round's real value near the end of the constructor.
	heightDigits.setValue("0000000", "0");

	// height maximum

	heightMaxLabel = SpriteFactory.create(Assets.goHeightMax, "ecr9", "GoHeiMax");	
	
	heightMaxDigits = new NumberPad(spriteBatch);
	
	ShopActions.fillNumberPad(heightMaxDigits, 1);

	heightMaxDigits.add(SpriteFactory.create(Assets.elementDigit0, "ecr9", "goHeiMax_ch1"));
	heightMaxDigits.add(SpriteFactory.create(Assets.elementDigit0, "ecr9", "goHeiMax_ch2"));
	heightMaxDigits.add(SpriteFactory.create(Assets.elementDigit0, "ecr9", "goHeiMax_ch3"));
	heightMaxDigits.add(SpriteFactory.create(Assets.elementDigit0, "ecr9", "goHeiMax_ch4"));
	heightMaxDigits.add(SpriteFactory.create(Assets.elementDigit0, "ecr9", "goHeiMax_ch5"));
	heightMaxDigits.add(SpriteFactory.create(Assets.elementDigit0, "ecr9", "goHeiMax_ch6"));
	heightMaxDigits.add(SpriteFactory.create(Assets.elementDigit0, "ecr9", "goHeiMax_ch7"));
	
	heightMaxDigits.setValue("0000000", "0");

	// drop
	
	dropLabel = SpriteFactory.create(Assets.goDrop, "ecr9", "goDrop");
	
	dropDigits = new NumberPad(spriteBatch);
	
	ShopActions.fillNumberPad(dropDigits, 1);

	dropDigits.add(SpriteFactory.create(Assets.elementDigit0, "ecr9", "goDrop_ch1"));
	dropDigits.add(SpriteFactory.create(Assets.elementDigit0, "ecr9", "goDrop_ch2"));
	dropDigits.add(SpriteFactory.create(Assets.elementDigit0, "ecr9", "goDrop_ch3"));
	dropDigits.add(SpriteFactory.create(Assets.elementDigit0, "ecr9", "goDrop_ch4"));
	dropDigits.add(SpriteFactory.create(Assets.elementDigit0, "ecr9", "goDrop_ch5"));
	dropDigits.add(SpriteFactory.create(Assets.elementDigit0, "ecr9", "goDrop_ch6"));
	dropDigits.add(SpriteFactory.create(Assets.elementDigit0, "ecr9", "goDrop_ch7"));

	dropDigits.setValue("0000000", "0");

	// drop maximum
	
	dropMaxLabel = SpriteFactory.create(Assets.goHeightMax, "ecr9", "goDropMax");
	
	dropMaxDigits = new NumberPad(spriteBatch);
	
	ShopActions.fillNumberPad(dropMaxDigits, 1);

	dropMaxDigits.add(SpriteFactory.create(Assets.elementDigit0, "ecr9", "goDropMax_ch1"));
	dropMaxDigits.add(SpriteFactory.create(Assets.elementDigit0, "ecr9", "goDropMax_ch2"));
	dropMaxDigits.add(SpriteFactory.create(Assets.elementDigit0, "ecr9", "goDropMax_ch3"));
	dropMaxDigits.add(SpriteFactory.create(Assets.elementDigit0, "ecr9", "goDropMax_ch4"));
	dropMaxDigits.add(SpriteFactory.create(Assets.elementDigit0, "ecr9", "goDropMax_ch5"));
	dropMaxDigits.add(SpriteFactory.create(Assets.elementDigit0, "ecr9", "goDropMax_ch6"));
	dropMaxDigits.add(SpriteFactory.create(Assets.elementDigit0, "ecr9", "goDropMax_ch7"));

	dropMaxDigits.setValue("0000000", "0");

	// score
	
	scoreLabel = SpriteFactory.create(Assets.goScore, "ecr9", "goScore");
	
	scoreDigits = new NumberPad(spriteBatch);
	
	ShopActions.fillNumberPad(scoreDigits, 1);

	scoreDigits.add(SpriteFactory.create(Assets.elementDigit0, "ecr9", "goScore_ch1"));
	scoreDigits.add(SpriteFactory.create(Assets.elementDigit0, "ecr9", "goScore_ch2"));
	scoreDigits.add(SpriteFactory.create(Assets.elementDigit0, "ecr9", "goScore_ch3"));
	scoreDigits.add(SpriteFactory.create(Assets.elementDigit0, "ecr9", "goScore_ch4"));
	scoreDigits.add(SpriteFactory.create(Assets.elementDigit0, "ecr9", "goScore_ch5"));
	scoreDigits.add(SpriteFactory.create(Assets.elementDigit0, "ecr9", "goScore_ch6"));
	scoreDigits.add(SpriteFactory.create(Assets.elementDigit0, "ecr9", "goScore_ch7"));

	scoreDigits.setValue("0000000", "0");

	// score maximum
	
	scoreMaxLabel = SpriteFactory.create(Assets.goHeightMax, "ecr9", "goScoreMax");
	
	scoreMaxDigits = new NumberPad(spriteBatch);
	
	ShopActions.fillNumberPad(scoreMaxDigits, 1);

	scoreMaxDigits.add(SpriteFactory.create(Assets.elementDigit0, "ecr9", "goScoreMax_ch1"));
	scoreMaxDigits.add(SpriteFactory.create(Assets.elementDigit0, "ecr9", "goScoreMax_ch2"));
	scoreMaxDigits.add(SpriteFactory.create(Assets.elementDigit0, "ecr9", "goScoreMax_ch3"));
	scoreMaxDigits.add(SpriteFactory.create(Assets.elementDigit0, "ecr9", "goScoreMax_ch4"));
	scoreMaxDigits.add(SpriteFactory.create(Assets.elementDigit0, "ecr9", "goScoreMax_ch5"));
	scoreMaxDigits.add(SpriteFactory.create(Assets.elementDigit0, "ecr9", "goScoreMax_ch6"));
	scoreMaxDigits.add(SpriteFactory.create(Assets.elementDigit0, "ecr9", "goScoreMax_ch7"));

	scoreMaxDigits.setValue("0000000", "0");
	
	// menu
	
	playButtonSprite = SpriteFactory.create(Assets.playButton, "ecr9", "goBtPlay");	
	
	achievementsSprite = SpriteFactory.create(Assets.achievementsButton, "ecr9", "btachivmentsgo");	

	leaderboardSprite = SpriteFactory.create(Assets.leaderboardButton, "ecr9", "btleaderbordsgo");	

	mainPanel = SpriteFactory.create(Assets.mainPanel, "ecr2", "main_painel");	

	optionsSprite = SpriteFactory.create(Assets.mainOptionsButton, "ecr2", "main_bt_opcoes");	

	helpSprite = SpriteFactory.create(Assets.mainHelpButton, "ecr2", "main_bt_help");	

	shopSprite = SpriteFactory.create(Assets.mainShopButton, "ecr2", "main_bt_shop");	

	soundSprite = SpriteFactory.create(Assets.mainSoundButton, "ecr2", "main_bt_som");	

	musicSprite = SpriteFactory.create(Assets.mainMusicOn, "ecr2", "main_bt_musica");	
	
	buttonGroup = new ButtonStage(spriteBatch);
	
	    // Picks the first unfinished reward in the order rate, Facebook like, Google+ like,
	    // falling back to more games; MoreGamesButton.onClick checks the same flags in the same
	    // order, so the image matches the action taken.
	    if (! Settings.ratePressed)
		    rateButtonSprite.setRegion(Assets.shopRateGeneral);
	    else if (! Settings.facebookLiked)
	    	rateButtonSprite.setRegion(Assets.shopArmorGeneral);
	    else if (! Settings.googlePlusLiked)
	    	rateButtonSprite.setRegion(Assets.shopEmergencyGeneral);
	    else
	    	rateButtonSprite.setRegion(Assets.shopMoreGames);
	    this.rateButton = new MoreGamesButton(this, rateButtonSprite, game);
	    this.buttonGroup.addButton(this.rateButton);

	// modeIndex 0 or below gets a RestartButton, higher modes a ReplayButton; both use retrySprite
	// and start a new GameScreen with the same round settings.
	if(this.gameState.modeIndex <= 0) {
	this.retryButton = new RestartButton(this, retrySprite, game);
	this.buttonGroup.addButton(this.retryButton);
	}else{
	playAgainButton = new ReplayButton(this, retrySprite, game);
	this.buttonGroup.addButton(playAgainButton);
	}
	
	this.optionsButton = new ToggleFlagsButton(this, optionsSprite, game);
	this.buttonGroup.addButton(this.optionsButton);

	this.soundButton = new SoundToggleButton(this, soundSprite, game);
	this.buttonGroup.addButton(this.soundButton);

	this.musicButton = new MusicToggleButton(this, musicSprite, game);
	this.buttonGroup.addButton(this.musicButton);

	// Must come after soundButton and musicButton are created, since it sets their regions and
	// musicButton's visibility.
	this.updateToggles();

	this.helpButton = new HelpButton(this, helpSprite, game);
	this.buttonGroup.addButton(this.helpButton);

	this.shopButton = new ShopButton(this, shopSprite, game);
	this.buttonGroup.addButton(this.shopButton);

	this.achievementsButton = new AchievementsButton(this, achievementsSprite, game);
	this.buttonGroup.addButton(this.achievementsButton);

	this.leaderboardButton = new LeaderboardButton(this, leaderboardSprite, game);
	this.buttonGroup.addButton(this.leaderboardButton);

	// Replaces the placeholder zeros: the height pad shows scoreValue, the drop pad distanceValue
	// truncated to int, and the score pad rankValue, each beside its Settings maximum.
	heightDigits.setValue(Integer.toString(this.gameState.scoreValue), "0");
	heightMaxDigits.setValue(Integer.toString(Settings.maxHeight), "0");
	dropDigits.setValue(Integer.toString((int) this.gameState.distanceValue), "0");
	dropMaxDigits.setValue(Integer.toString(Settings.maxDroplets), "0");
	scoreDigits.setValue(Integer.toString(this.gameState.rankValue), "0");
	scoreMaxDigits.setValue(Integer.toString(Settings.maxScore), "0");
	
	Assets.playSound(Assets.goSound);
	
	// Only modes 0 and -1 submit here, each to its own board code, the same codes
	// LeaderboardButton opens for those modes; a rankValue of 1500 is sent as "1500" with the
	// label "1500 Points.".
	if(this.gameState.modeIndex == 0 || this.gameState.modeIndex == -1) {	
	    String devBoard = "";
		if(this.gameState.modeIndex == 0) devBoard = "ftd";
		else if(this.gameState.modeIndex == -1) devBoard = "ftS";
		this.game.config.submitScore(Integer.toString(this.gameState.rankValue), Integer.toString(this.gameState.rankValue) +  " Points.", devBoard);
	}


	// Logs a page path built from the round values; with scoreValue 120, maxHeight 300,
	// manualRocketUses 4 and modeIndex 2 it reads /GO_120 mx:300_NTap:4Nv:2.
	game.config.trackPage("/GO_" + Integer.toString(this.gameState.scoreValue) + " mx:" + Integer.toString(Settings.maxHeight) + "_NTap:" + Integer.toString(Settings.manualRocketUses) + "Nv:" + Integer.toString(this.gameState.modeIndex));
}

//**********************************************************************************************************************************************************************************************************


protected static void updateMusic() {
	// Music plays only when both sound and music are enabled; turning sound off pauses it even
	// when music stays on.
	if (Settings.soundEnabled && Settings.musicEnabled) Assets.backgroundMusic.play();
    else Assets.backgroundMusic.pause();
}
	
//**********************************************************************************************************************************************************************************************************

final void updateToggles() {
    // Shows each toggle's on or off image from the current Settings flags.
    if (Settings.soundEnabled) soundButton.sprite.setRegion(Assets.mainSoundButton);
    else soundButton.sprite.setRegion(Assets.mainSoundOff);

    if (Settings.musicEnabled) musicButton.sprite.setRegion(Assets.mainMusicOn);
    else musicButton.sprite.setRegion(Assets.mainMusicOff);

    // The music button shows only while the sound button is visible and sound is on, so turning
    // sound off also hides it.
    musicButton.visible = (soundButton.visible && Settings.soundEnabled);
}

//**********************************************************************************************************************************************************************************************************

public void goToMenu() {
	Assets.playSound(Assets.clickSound);
	// Opens a new LevelSelectScreen tied to the round's menu screen rather than returning to an
	// existing screen object.
	game.setScreen(new LevelSelectScreen(game, gameState.menuScreen));
}

//**********************************************************************************************************************************************************************************************************

@Override
public void dispose()
{
    this.spriteBatch.dispose();
}

//**********************************************************************************************************************************************************************************************************

@Override
public void render(float delta)
{
    // Tweens advance before anything is drawn so this frame shows their updated values; this needs
    // the manager created in show.
    this.tweenManager.update(delta);

    //limpa a janela
    this.gl.glClearColor(0, 0, 0, 0);
   	this.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

   	this.camera.update();
    
    this.spriteBatch.setProjectionMatrix(this.camera.combined);

    //carrega o background e mostra na tela
    this.spriteBatch.disableBlending();
    // Draws the full-screen background opaque with blending off, then opens a second pass with
    // blending on for everything drawn over it.
    this.spriteBatch.begin();

    background.draw(spriteBatch);

    this.spriteBatch.end();
    
    this.spriteBatch.enableBlending();
    this.spriteBatch.begin();

    //texto game over
    gameOverText.draw(spriteBatch);
    //painel
    panel.draw(spriteBatch);
    
    // labels e maximos
    
    heightLabel.draw(spriteBatch);
    // NumberPad.draw takes no batch argument; each pad uses the batch passed at construction,
    // which is open at this point.
    heightDigits.draw();
    heightMaxLabel.draw(spriteBatch);
    heightMaxDigits.draw();
    dropLabel.draw(spriteBatch);
    dropDigits.draw();
    dropMaxLabel.draw(spriteBatch);
    dropMaxDigits.draw();
    scoreLabel.draw(spriteBatch);
    scoreDigits.draw();
    scoreMaxLabel.draw(spriteBatch);
    scoreMaxDigits.draw();
    
    // The main panel backs the toggle buttons and is drawn only while the sound button is visible.
    if (this.soundButton.visible) this.mainPanel.draw(spriteBatch);
    // Runs the button stage inside the open batch it was built with, after the panel has been
    // drawn.
    this.buttonGroup.act(delta);
    
    elapsed += delta;
    // elapsed keeps growing across frames and is passed to getFrame with 0; the alien is drawn
    // last in this pass, above the panel and counters.
    goAlien.setRegion(Assets.alienAnim.getFrame(elapsed, 0));
    goAlien.draw(spriteBatch);
    
    this.spriteBatch.end();
    
    // After MoreGamesButton.onClick sets visible and pressed to false, the button is drawn faded
    // at 0.3 alpha in its own batch pass.
    if (this.rateButton != null && !this.rateButton.visible && !this.rateButton.pressed) {
    	this.spriteBatch.begin();
        this.rateButton.sprite.draw(spriteBatch, 0.3f);
        this.spriteBatch.end();
            }
    
    // Leaves the clear colour white for whatever clears after this frame; the next render sets it
    // back to black before clearing.
    gl.glClearColor(1, 1, 1, 1);

	}

//**********************************************************************************************************************************************************************************************************

@Override
public void resize(int width, int height)
{
}

//**********************************************************************************************************************************************************************************************************

@Override
public void resume()
{
}
}

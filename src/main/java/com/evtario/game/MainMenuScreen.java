/*
 * Main menu screen. The constructor loads settings, counts the launch and unlocks launch-count
 * achievements; show() creates the sprites, fire effect, button stage, input handler, tweenManager
 * and menu tweens; render() advances tweens and then draws the background, effects, panel and
 * stage. show() has to run before render(), because render() uses objects that only show()
 * creates. The button and callback classes drive the menu through its package fields, such as
 * moreGamesButton, rateButton, alienTween and tweenManager, and through refreshButtons,
 * playVolcanoExplosion and playBlueExplosion.
 */
package com.evtario.game;

import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.TweenPaths;
import aurelienribon.tweenengine.equations.Quad;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.GLCommon;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.evtario.atlas.ButtonStage;
import com.evtario.atlas.BaseScreen;
import com.evtario.atlas.SpriteButton;
import com.evtario.atlas.SpriteFactory;

public final class MainMenuScreen implements BaseScreen{
	
	/**
	 * A new manager is made on each show() and updated only in render(); the button classes and
	 * callbacks start their tweens on it.
	 */
	TweenManager tweenManager;
	/**
	 * Set by AlienButton to its glide-and-callback timeline.
	 */
	protected Timeline tween;
	
	private ButtonStage stage;
	/**
	 * Fire position, worked out once in show() from the volcano sprite and applied to fireEffect
	 * every frame in render().
	 */
	private float fireX;
	private float fireY;
	
	MainGame game;
	
	/**
	 * Stay 0 until AlienButton first launches the alien and writes them.
	 */
	protected float alienX;
	protected float alienY;
	
	public Achievements achievements;
	
	/**
	 * Music plays only when both sound and music are enabled; turning either off pauses it rather
	 * than stopping it, so a later play continues from the same point. Called by MusicButton and
	 * SoundButton after each toggle.
	 */
	protected static void syncMusic(){
		if (Settings.soundEnabled && Settings.musicEnabled) {
			Assets.backgroundMusic.play();
		} else {
			Assets.backgroundMusic.pause();
		}

	}

	/**
	 * When non-null and non-empty at show(), the play button is clicked straight away.
	 */
	public static String lastTrack;
	
	//escala de tamanho das partículas
		private static void scaleParticles(ParticleEffect particleEffect) {

                    // Only the first emitter is touched. Each of the four ranges is rebuilt from
                    // its own max times 1.5: a scale high max of 20 becomes a high of 30. setHigh
                    // and setLow with one argument set min and max to the same value, so any
                    // spread within a range is gone afterwards.
                    float scaleHigh = ((ParticleEmitter) particleEffect
                            .getEmitters().get(0)).getScale().getHighMax();
                    ((ParticleEmitter) particleEffect.getEmitters().get(0))
                            .getScale().setHigh(scaleHigh * 1.5f);

                    float scaleLow = ((ParticleEmitter) particleEffect
                            .getEmitters().get(0)).getScale().getLowMax();
                    ((ParticleEmitter) particleEffect.getEmitters().get(0))
                            .getScale().setLow(scaleLow * 1.5f);

                    float velocityHigh = ((ParticleEmitter) particleEffect
                            .getEmitters().get(0)).getVelocity().getHighMax();
                    ((ParticleEmitter) particleEffect.getEmitters().get(0))
                            .getVelocity().setHigh((velocityHigh * 1.5f));

                    float velocityLow = ((ParticleEmitter) particleEffect
                            .getEmitters().get(0)).getVelocity().getLowMax();
                    ((ParticleEmitter) particleEffect.getEmitters().get(0))
                            .getVelocity().setLow((velocityLow * 1.5f));

                }

	/**
	 * Matches the sound and music button art to Settings, then decides music-button visibility: it
	 * shows only when soundToggle is visible and sound is on. So with the options open and sound
	 * off, the music button stays hidden. Needs both buttons to exist, which is why show() calls
	 * it only after creating them.
	 */
	final void refreshButtons(){
        if (Settings.soundEnabled) {
                soundToggle.sprite.setRegion(Assets.mainSoundButton);
        } else {
                soundToggle.sprite.setRegion(Assets.mainSoundOff);
        }

        if (Settings.musicEnabled) {
                musicButton.sprite.setRegion(Assets.mainMusicOn);
        } else {
                musicButton.sprite.setRegion(Assets.mainMusicOff);
        }

        musicButton.visible = (soundToggle.visible) && (Settings.soundEnabled);
	}
	/** Explode o botão more games e devolve o alien à posição original. */
    protected final void playVolcanoExplosion(){
            // A new effect is loaded from file on every call and replaces the previous one, which
            // is disposed first. It is made non-continuous with three times the particle count, so
            // it bursts once.
            if (explosionRed1 != null) explosionRed1.dispose();
            explosionRed1 = new ParticleEffect();
            explosionRed1.load(Gdx.files
                            .internal("data/explosao_d_vermelho_claro.p"),
                            Gdx.files.internal("data"));
            // quantidade partículas
            ((ParticleEmitter) explosionRed1.getEmitters().get(0))
                            .setContinuous(false);
            ((ParticleEmitter) explosionRed1.getEmitters().get(0))
                            .setMinParticleCount(((ParticleEmitter) explosionRed1
                                            .getEmitters().get(0)).getMinParticleCount() * 3);
            ((ParticleEmitter) explosionRed1.getEmitters().get(0))
                            .setMaxParticleCount(((ParticleEmitter) explosionRed1
                                            .getEmitters().get(0)).getMaxParticleCount() * 3);

            // Two bursts are stacked over the more-games button, both centred horizontally: this
            // one 20% up its height, the second 65% up. For a button at y 200 and 100 px tall,
            // they start at y 220 and y 265.
            explosionRed1.setPosition(moreGamesButton.sprite.getX()+(moreGamesButton.sprite.getWidth()/2), moreGamesButton.sprite.getY()+(moreGamesButton.sprite.getHeight()*0.2f));
            scaleParticles(explosionRed1);
            explosionRed1.start();

            if (explosionRed2 != null) explosionRed2.dispose();
            explosionRed2 = new ParticleEffect();
            explosionRed2.load(Gdx.files
                            .internal("data/explosao_d_vermelho_claro.p"),
                            Gdx.files.internal("data"));
            // quantidade partículas
            ((ParticleEmitter) explosionRed2.getEmitters().get(0))
                            .setContinuous(false);
            ((ParticleEmitter) explosionRed2.getEmitters().get(0))
                            .setMinParticleCount(((ParticleEmitter) explosionRed2
                                            .getEmitters().get(0)).getMinParticleCount() * 3);
            ((ParticleEmitter) explosionRed2.getEmitters().get(0))
                            .setMaxParticleCount(((ParticleEmitter) explosionRed2
                                            .getEmitters().get(0)).getMaxParticleCount() * 3);

            explosionRed2.setPosition(moreGamesButton.sprite.getX()+(moreGamesButton.sprite.getWidth()/2), moreGamesButton.sprite.getY()+(moreGamesButton.sprite.getHeight()*0.65f));
            scaleParticles(explosionRed2);
            explosionRed2.start();
           
            // Hidden at once, so the next alien click takes the launch path again; the alien's
            // return tween then runs from wherever the alien is.
            moreGamesButton.visible = false;
                
                // alienX and alienY are the position AlienButton saved before its own chain.
                // VolcanoTweenCallback resumes alienTween.
                Timeline.createSequence()
                
                .push(Tween.to( alienButton.sprite, 1, 0.5f)
                                .target( alienX , alienY)
                                .ease(Quad.INOUT)
                                .path(TweenPaths.catmullRom)
                                .start(tweenManager))

                .push(Tween.call(new VolcanoTweenCallback(this))
                                .delay(0.5f)
                                .start(tweenManager));
	}
           
            

    /** Quando o botão está desativado . */
    protected final void playBlueExplosion(){
            // Loaded fresh on each call, disposing and replacing any earlier effect, with twice the
            // particle count. It is centred on the rate button.
            if (blueExplosion != null) blueExplosion.dispose();
            blueExplosion = new ParticleEffect();
            blueExplosion.load(Gdx.files
                            .internal("data/explosao_d_azul_escuro.p"),
                            Gdx.files.internal("data"));
            // quantidade partículas
            ((ParticleEmitter) blueExplosion.getEmitters().get(0))
                            .setContinuous(false);
            ((ParticleEmitter) blueExplosion.getEmitters().get(0))
                            .setMinParticleCount(((ParticleEmitter) blueExplosion
                                            .getEmitters().get(0)).getMinParticleCount() * 2);
            ((ParticleEmitter) blueExplosion.getEmitters().get(0))
                            .setMaxParticleCount(((ParticleEmitter) blueExplosion
                                            .getEmitters().get(0)).getMaxParticleCount() * 2);

            blueExplosion.setPosition(
                            rateButton.sprite.getX() + (rateButton.sprite.getWidth() / 2),
                            rateButton.sprite.getY() + (rateButton.sprite.getHeight() / 2));
            scaleParticles(blueExplosion);
            blueExplosion.start();

    }
	 
	public Sprite musicSprite;//sprite do botão música
	public SpriteButton musicButton;//botão música
        
        public SpriteButton volcanoButton;//botão vulcão
	
        /**
         * This and the two red effects stay null until first triggered; render() then keeps
         * drawing them each frame, and a new trigger disposes the old one before loading again.
         */
        public ParticleEffect blueExplosion;
        private ParticleEffect explosionRed1;
        private ParticleEffect explosionRed2;
    	/**
    	 * Recreated on each show(), disposing the previous one.
    	 */
    	public ParticleEffect fireEffect;
    	private ParticleEffect smokeEffect;
    	
    	private float unusedTime=0.0f;
    	private float elapsedTime=0.0f;
    	
    	public int frameCounter=0;
		private SpriteBatch spriteBatch;
		
	SpriteButton helpButton;//botão help
	public SpriteButton rateButton;//botão rate
	
	private Sprite shopSprite;//sprite do botão shop
	private Sprite playSprite;//sprite do botão play
	private Sprite titleSprite;//sprite do título do jogo
	private Sprite panelSprite;//sprite do painel
	private Sprite optionsSprite;//sprite do botão options
	private Sprite helpMainSprite;//sprite do botão help
	private Sprite highScoreButtonSprite;
	private Sprite helpButtonSprite;
	private Sprite soundButtonSprite;
	private Sprite mainSoundSprite;//sprite do botão som
	Sprite alienSprite;//sprite do alien
	private Sprite backgroundSprite;//sprite background
	/**
	 * Its visible flag is the switch AlienButton reads: hidden means launch the alien, shown means
	 * explode.
	 */
	public SpriteButton moreGamesButton;
	private Sprite moreGamesSprite;//sprite do more games
	private Sprite rateSprite;//sprite do rate
	Sprite volcanoSprite;
	
	private Sprite playBackup, titleBackup;//sprites de backup
	
	/**
	 * Its visible flag stands for the options group being open: OptionsButton flips it, render()
	 * draws the panel only while it is set, and refreshButtons uses it for the music button.
	 */
	SpriteButton soundToggle;
	private SpriteButton optionsToggle;
	private SpriteButton playButton;
	SpriteButton alienButton;
	private SpriteButton titleStartButton;
	SpriteButton shopButton;
	
	private SpriteBatch batch;
	private GLCommon gl;
	private OrthographicCamera camera;
	
	private BackInput inputHandler;
	
	/**
	 * Built from the same region and layout name as alienSprite but never added to the stage;
	 * AlienButton uses only its position, as the glide target.
	 */
	Sprite alienGlowSprite;//segundo sprite do alien
	/**
	 * Started in show() with repeat(-1), so it never ends on its own and only a pause halts it
	 * while its manager is updated.
	 */
	Tween alienTween;
	
	public MainMenuScreen(MainGame game) {
            gl = Gdx.gl;
            // The camera is a fixed 320x480 view centred on (160, 240), so every sprite coordinate
            // in this screen lives in that space, and resize() leaves it unchanged.
            camera = new OrthographicCamera(320, 480);
            camera.position.set(320/2, 480/2, 0);

            batch = new SpriteBatch();
            
            this.game = game;
            
            // incrementar e salvar o numero de vezes que o jogo foi executado
            Settings.load();
            // The stored count includes this launch, since it is loaded, raised and saved before
            // any achievement check; the cap at 1000 stops it growing past that.
            if (Settings.launchCount < 1000) {
                    Settings.launchCount++;
            }
            Settings.save();

            //iniciar as conquistas do jogo
            achievements = new Achievements(game, this);

            // Every threshold is tested on each launch, so unlock is called again for every
            // milestone already passed: a count of 12 calls it for the first three ids.
            if (Settings.launchCount > 0) {
                    Achievements.unlock("heG");
            }
            if (Settings.launchCount >= 2) {
                    Achievements.unlock("hBd");
            }
            if (Settings.launchCount >= 10) {
                    Achievements.unlock("hBS");
            }
            if (Settings.launchCount >= 20) {
                    Achievements.unlock("hBz");
            }
            if (Settings.launchCount >= 50) {
                    Achievements.unlock("hBU");
            }
            if (Settings.launchCount >= 100) {
                    Achievements.unlock("hB9");
            }
            if (Settings.launchCount >= 250) {
                    Achievements.unlock("hBQ");
            }
            if (Settings.launchCount >= 500) {
                    Achievements.unlock("hBp");
            }

            // The page name carries the count, so the twelfth launch records "/Principal_12".
            game.config.trackPage("/Principal_"+Integer.toString(Settings.launchCount));
	}
	
	/**
	 * Null checks cover effects that were never created, such as explosions that have not been
	 * triggered yet.
	 */
	public void dispose() {
		batch.dispose();
		if (fireEffect != null) fireEffect.dispose();
		if (explosionRed1 != null) explosionRed1.dispose();
		if (explosionRed2 != null) explosionRed2.dispose();
		if (blueExplosion != null) blueExplosion.dispose();
	}

	public void hide() {
		
	}

	public void pause() {
		
	}

	/**
	 * Tweens advance before anything is read or drawn, so the button's posX/posY and every sprite
	 * reflect this frame's tween values.
	 */
	public void render(float deltaTime) {
		tweenManager.update(deltaTime);
                // The alien's tweens move only its sprite, so the button's own posX/posY are
                // copied from it each frame.
                alienButton.posX = alienButton.sprite.getX();
                alienButton.posY = alienButton.sprite.getY();
		
		gl.glClearColor(0, 0, 0, 0);
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		camera.update();
		
		batch.setProjectionMatrix(camera.combined);
		
		// The background gets its own pass with blending off; the second pass turns blending on
		// for the effects, panel and stage.
		batch.disableBlending();
		batch.begin();
			backgroundSprite.draw(batch);
		batch.end();
		
		batch.enableBlending();
		
		batch.begin();
		//Fire
		fireEffect.setPosition(fireX, fireY);
		fireEffect.draw(batch, deltaTime);
		
		if (smokeEffect!=null){
			smokeEffect.draw(batch, deltaTime);
		}
		
		if (blueExplosion!=null){
			blueExplosion.draw(batch, deltaTime);
		}
		
		if (explosionRed1!=null){
			explosionRed1.draw(batch, deltaTime);
		}
		
		if (explosionRed2!=null){
			explosionRed2.draw(batch, deltaTime);
		}
		
		// Summed frame time picks the alien animation frame; setRegion changes only the texture
		// region, not the position the tweens drive.
		elapsedTime+=deltaTime;
		alienButton.sprite.setRegion(Assets.alienAnim.getFrame(elapsedTime, 0));
		
		if (soundToggle.visible){
                    panelSprite.draw(batch);
                 }
		
		stage.act(deltaTime);
		batch.end();
		
		gl.glClearColor(1, 1, 1, 1);
	}

	public void resize(int width, int height) {
		
	}

	public void resume() {
		
	}

	/**
	 * Builds the whole menu afresh on each call: new sprites, a new stage with new buttons, a new
	 * tweenManager and a new fire effect, so button visibility and running tweens start over each
	 * time the screen is shown.
	 */
	public void show() {
			titleSprite = SpriteFactory.create(Assets.itemsTitle, "ecr2", "titulo");
	        playSprite = SpriteFactory.create(Assets.playButton, "ecr2", "btPlay");
            highScoreButtonSprite =SpriteFactory.create(Assets.playButton, "ecr2", "bt_high_score");
            helpButtonSprite = SpriteFactory.create(Assets.playButton, "ecr2", "bt_help");
            soundButtonSprite = SpriteFactory.create(Assets.playButton, "ecr2", "bt_som");
			
			backgroundSprite = new Sprite(Assets.backgroundMain);
			backgroundSprite.setPosition(0, 0);
			backgroundSprite.setSize(320, 480);
			
            panelSprite = SpriteFactory.create(Assets.mainPanel, "ecr2", "main_painel");
            optionsSprite = SpriteFactory.create(Assets.mainOptionsButton, "ecr2", "main_bt_opcoes");
            helpMainSprite = SpriteFactory.create(Assets.mainHelpButton, "ecr2", "main_bt_help");
            shopSprite = SpriteFactory.create(Assets.mainShopButton, "ecr2", "main_bt_shop");
            mainSoundSprite = SpriteFactory.create(Assets.mainSoundButton, "ecr2", "main_bt_som");
            musicSprite = SpriteFactory.create(Assets.mainMusicOn, "ecr2", "main_bt_musica");
            alienSprite = SpriteFactory.create(Assets.alien1, "ecr2", "main_alien");
			alienGlowSprite = SpriteFactory.create(Assets.alien1, "ecr2", "main_alien");
            moreGamesSprite = SpriteFactory.create(Assets.mainMoreGames, "ecr2", "main_more_games");
            rateSprite = SpriteFactory.create(Assets.rateButton, "ecr2", "bt_rate");
			volcanoSprite = SpriteFactory.create(Assets.mainVolcano, "ecr2", "main_vulcao");
			
			//fogo
    	    if (fireEffect != null) fireEffect.dispose();
    	    fireEffect = new ParticleEffect();   
    	    // Set continuous, unlike the explosions, so the fire keeps burning; only the first
    	    // emitter's flag is changed.
    	    fireEffect.load(Gdx.files.internal("data/fogo.p"),Gdx.files.internal("data"));
            ((ParticleEmitter) fireEffect.getEmitters().get(0)).setContinuous(true);
            fireEffect.start();

            // The fire sits at the volcano's horizontal centre and 90% up its height; a volcano at
            // (100, 50) sized 80x60 puts it at (140, 104).
            fireX=volcanoSprite.getX()+(volcanoSprite.getWidth()/2);
            fireY=volcanoSprite.getY()+(volcanoSprite.getHeight()*0.9f);
                                    
                                    
			
                // The stage is given the screen's own batch.
                stage = new ButtonStage(batch);
                
                titleStartButton = new TitleStartButton(this, titleSprite, game);
                stage.addButton(titleStartButton);
                
                playButton = new PlayButton2(this, playSprite, game);
                stage.addButton(playButton);
                
                optionsToggle = new OptionsButton(this, optionsSprite, game);
                      
                
               stage.addButton(optionsToggle);
                
                soundToggle = new SoundButton(this, mainSoundSprite, game);
                stage.addButton(soundToggle);


                musicButton = new MusicButton(this, musicSprite, game);
                stage.addButton(musicButton);
                
                // Must follow the creation of both soundToggle and musicButton, because it reads
                // and writes both.
                refreshButtons();
                
                helpButton = new HelpButton3(this, helpMainSprite, game);
                stage.addButton(helpButton);
                
                shopButton = new ShopButton3(this, shopSprite, game);
                stage.addButton(shopButton);

                rateButton = new RateButton(this, rateSprite, game);
                stage.addButton(rateButton);

                volcanoButton = new VolcanoButton(this, volcanoSprite, game);

                stage.addButton(volcanoButton);

                moreGamesButton = new MoreGamesButton2(this, moreGamesSprite, game);

                stage.addButton(moreGamesButton);
                
                alienButton = new AlienButton(this, alienSprite, game);

                stage.addButton(alienButton);
                
			
			// Snapshots of the title and play sprites, copied back onto them further down before
			// the type-5 set tweens.
			titleBackup = new Sprite();titleBackup.set(titleSprite);
            playBackup = new Sprite();playBackup.set(playSprite);
            
            inputHandler = new BackInput(stage,camera, game, this);
            
            playButton.visible = true;
            
            // A fresh manager on each show(); tweens started on an earlier one, an earlier
            // alienTween included, are no longer updated because render() only updates this field.
            tweenManager = new TweenManager();
            
            // BackInput is given the stage and camera; catching the back key keeps it from going
            // to the system so the input processor receives it.
            Gdx.input.setInputProcessor(inputHandler);
            
            Gdx.input.setCatchBackKey(true);
            
            game.config.setOnMainMenu(true);
            
            
            titleSprite.set(titleBackup);
            playSprite.set(playBackup);
            
            // Each of these type-5 sets to 1.0 is started without a tweenManager, unlike the
            // tweens below.
            Tween.set(titleSprite, 5)
					.target(1.0f)
					.start();
            
            Tween.set(playSprite, 5)
            		.target(1.0f)
            		.start();
            
            Tween.set(panelSprite, 5)
            		.target(1.0f)
            		.start();
            
            Tween.set(optionsSprite, 5)
            		.target(1.0f)
            		.start();
            
            Tween.set(helpMainSprite, 5)
            		.target(1.0f)
            		.start();
            
            Tween.set(shopSprite, 5)
            		.target(1.0f)
            		.start();
            
            Tween.set(mainSoundSprite, 5)
            		.target(1.0f)
            		.start();
            
            Tween.set(alienSprite, 5)
            		.target(1.0f)
            		.start();
            
            Tween.set(moreGamesSprite, 5)
            		.target(1.0f)
            		.start();
            
            Tween.set(rateSprite, 5)
            		.target(1.0f)
            		.start();
            
            Tween.set(volcanoSprite, 5)
            		.target(1.0f)
            		.start();
            
            // Has to run before the waypoint tween below is built, since that tween uses five
            // waypoints.
            Tween.setWaypointsLimit(15);
            
            // Every offset is a multiple of the alien sprite's height on both axes. With a 30 px
            // height the first point is 10 right of and 150 below its start. alienTween is kept so
            // AlienButton can pause it and VolcanoTweenCallback can resume it.
            alienTween = Tween.to( alienButton.sprite, 1, 7f)
		            .waypoint( alienButton.sprite.getX()+(alienButton.sprite.getHeight()/3), alienButton.sprite.getY()-(alienButton.sprite.getHeight()*5))
					.waypoint( alienButton.sprite.getX()-(alienButton.sprite.getHeight()*3), alienButton.sprite.getY()-(alienButton.sprite.getHeight()*5))
					.waypoint( alienButton.sprite.getX()-(alienButton.sprite.getHeight()*2.7f), alienButton.sprite.getY()-(alienButton.sprite.getHeight()*5))
					.waypoint( alienButton.sprite.getX()-(alienButton.sprite.getHeight()*3), alienButton.sprite.getY()-(alienButton.sprite.getHeight()*4.5f))
					.waypoint( alienButton.sprite.getX()+(alienButton.sprite.getHeight()/3), alienButton.sprite.getY()-(alienButton.sprite.getHeight()*5))
					.target( alienButton.sprite.getX()-(alienButton.sprite.getHeight()/2), alienButton.sprite.getY()-(alienButton.sprite.getHeight()/2))
					.ease(Quad.INOUT)
                    .path(TweenPaths.catmullRom)
					.repeat(-1, 0.2f)
					.delay(0.5f)
					.start(tweenManager);
            
            // From the third launch on, the volcano gets an endless type-3 tween toward 1.05 on
            // both values: 0.9 s long, restarting after a 0.1 s gap, with the first run after 0.5
            // s.
            if (Settings.launchCount>2){
            	Tween.to(volcanoButton.sprite, 3, 0.9f)
 				.target(1.05f, 1.05f)
 				.repeat(-1, 0.1f)
 				.delay(0.5f)
 				.start(tweenManager);
            }
            
            // Same test as syncMusic but it only plays; if either setting is off, nothing is
            // paused here.
            if (Settings.soundEnabled && Settings.musicEnabled) {
            	Assets.backgroundMusic.play();
            }
            
            // Either condition clicks play at once, which switches to a new LevelSelectScreen.
            if (lastTrack!=null && !lastTrack.isEmpty()){
            	playButton.onClick();
            }
            
            if (Settings.autoStart) {
            	playButton.onClick();
            }
	}

	

}

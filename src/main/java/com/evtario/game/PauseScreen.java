/*
 * Pause menu shown over a running level. It draws a fixed 320x480 view of the background, title,
 * resume button, armour and emergency toggles with their labels, and a collapsible options panel,
 * and it routes taps through a button stage. Each button is a small class that holds this screen
 * and calls back into it or into the paused GameScreen, which is kept so resume, replay and the
 * toggles act on that level. The sound and music settings drive both button art and background
 * music through refreshButtons and updateMusicPlayback.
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

public final class PauseScreen implements BaseScreen {
    private PauseInput inputProcessor;
    private GLCommon gl;
    private OrthographicCamera camera;
    private SpriteBatch screenBatch;
    MainGame game;
    /**
     * The paused level. Resume returns to this same instance, and replay reads its menu screen,
     * level index, mode index and difficulty.
     */
    GameScreen levelScreen;
    private Sprite background;
    private Sprite title;
    private Sprite resumeButton;
    /**
     * These four are package-visible so the pause toggle buttons can swap the toggle and label
     * regions together.
     */
    Sprite emergencyToggle;
    Sprite armourToggle;
    Sprite emergencyLabel;
    Sprite armourLabel;
    private Sprite panel;
    private Sprite optionsButton;
    private Sprite helpButton;
    private Sprite shopButton;
    private Sprite soundButton;
    private Sprite musicButton;
    private Sprite replayButton;
    private Sprite nvsButton;
    private ButtonStage stage;
    private SpriteButton panelToggle;
    /**
     * The sound handler's visibility doubles as the panel's open state: render draws the panel
     * only while it is visible.
     */
    SpriteButton soundHandler;
    SpriteButton musicHandler;
    SpriteButton helpHandler;
    SpriteButton shopHandler;
    
    public PauseScreen(final MainGame game, final GameScreen levelScreen) {
        this.gl = Gdx.gl;
        // The viewport is fixed at 320x480 and centred at (160, 240), so world coordinates run
        // from 0,0 to 320,480 whatever the screen size; resize does nothing.
        this.camera = new OrthographicCamera(320.0f, 480.0f);
        this.camera.position.set(160.0f, 240.0f, 0.0f);
        this.screenBatch = new SpriteBatch();
        this.game = game;
        this.levelScreen = levelScreen;
        this.background = new Sprite(Assets.backgroundMain);
        this.background.setPosition(0.0f, 0.0f);
        this.background.setSize(320.0f, 480.0f);
        this.title = SpriteFactory.create(Assets.itemsTitle, "ecr6", "titulo_p");
        this.resumeButton = SpriteFactory.create(Assets.playButton, "ecr6", "btPlayresume");
        this.emergencyToggle = SpriteFactory.create(Assets.emergencyButtonHud, "ecr6", "jg_bt_emergencyOnOff");
        this.armourToggle = SpriteFactory.create(Assets.armourButtonHud, "ecr6", "jg_bt_armourOnOff");
        this.emergencyLabel = SpriteFactory.create(Assets.resumeEmergencyLabel, "ecr6", "resume_label_emergency");
        this.armourLabel = SpriteFactory.create(Assets.resumeArmorLabel, "ecr6", "resume_label_armor");
        this.panel = SpriteFactory.create(Assets.mainPanel, "ecr2", "main_painel");
        this.optionsButton = SpriteFactory.create(Assets.mainOptionsButton, "ecr2", "main_bt_opcoes");
        this.helpButton = SpriteFactory.create(Assets.mainHelpButton, "ecr2", "main_bt_help");
        this.shopButton = SpriteFactory.create(Assets.mainShopButton, "ecr2", "main_bt_shop");
        this.soundButton = SpriteFactory.create(Assets.mainSoundButton, "ecr2", "main_bt_som");
        this.musicButton = SpriteFactory.create(Assets.mainMusicOn, "ecr2", "main_bt_musica");
        this.replayButton = SpriteFactory.create(Assets.replayButton, "ecr6", "btreplaypause");
        this.nvsButton = SpriteFactory.create(Assets.btnVsV, "ecr6", "btnvsniveispause");
        this.stage = new ButtonStage(this.screenBatch);
        this.stage.addButton(new ResumeGameButton(this, this.resumeButton, game));
        this.stage.addButton(new NewGameButton(this, this.replayButton, game));
        this.stage.addButton(new ContinueButton(this, this.nvsButton, game));
        // The toggles get an active flag only when the level's modeIndex is zero or more.
        this.stage.addButton(new PauseEmergencyToggleButton(this, this.emergencyToggle, this.levelScreen.modeIndex >= 0, game));
        // Initial art mirrors the saved setting, so the toggle and label match what the level will
        // use.
        if (Settings.emergencyRocketActive) {
            this.emergencyToggle.setRegion(Assets.jgBtEmergency);
            this.emergencyLabel.setRegion(Assets.resumeEmergencyLabel);
        } else {
            this.emergencyToggle.setRegion(Assets.jgBtEmergencyOff);
            this.emergencyLabel.setRegion(Assets.resumeEmergencyInactive);
        }
        this.stage.addButton(new PauseArmourToggleButton(this, this.armourToggle, this.levelScreen.modeIndex >= 0, game));
        if (Settings.armorActive) {
            this.armourToggle.setRegion(Assets.jgBtArmour);
            this.armourLabel.setRegion(Assets.resumeArmorLabel);
        } else {
            this.armourToggle.setRegion(Assets.jgBtArmourOff);
            this.armourLabel.setRegion(Assets.resumeArmorInactive);
        }
        // The options button's handler opens and closes the panel made of the next four buttons.
        this.panelToggle = new PanelToggleButton(this, this.optionsButton, game);
        this.stage.addButton(this.panelToggle);
        this.soundHandler = new SoundToggleButton2(this, this.soundButton, game);
        this.stage.addButton(this.soundHandler);
        this.musicHandler = new MusicToggleButton2(this, this.musicButton, game);
        this.stage.addButton(this.musicHandler);
        // This call must come after the sound and music handlers exist, since it dereferences
        // both; help and shop are not touched by it.
        this.refreshButtons();
        this.helpHandler = new HelpButton2(this, this.helpButton, game);
        this.stage.addButton(this.helpHandler);
        this.shopHandler = new ShopButton2(this, this.shopButton, game);
        this.stage.addButton(this.shopHandler);
        // The /Pause page is reported once per construction, not on each show.
        game.config.trackPage("/Pause");
    }
    
    /**
     * Static so the sound and music buttons can call it directly. Music plays only when both sound
     * and music are enabled; otherwise it is paused, not stopped.
     */
    protected static void updateMusicPlayback() {
        if (Settings.soundEnabled && Settings.musicEnabled) {
            Assets.backgroundMusic.play();
        } else {
            Assets.backgroundMusic.pause();
        }
    }
    
    /**
     * Sets the sound and music art from the settings, and ties music visibility to the panel being
     * open with sound on, so with sound off the music button stays hidden.
     */
    final void refreshButtons() {
        if (Settings.soundEnabled) {
            this.soundHandler.sprite.setRegion(Assets.mainSoundButton);
        } else {
            this.soundHandler.sprite.setRegion(Assets.mainSoundOff);
        }
        if (Settings.musicEnabled) {
            this.musicHandler.sprite.setRegion(Assets.mainMusicOn);
        } else {
            this.musicHandler.sprite.setRegion(Assets.mainMusicOff);
        }
        // The music button only shows while the panel is open and sound is on
        this.musicHandler.visible = (this.soundHandler.visible && Settings.soundEnabled);
    }
    
    /**
     * Leaves for the level-select screen of the paused level's menu screen; the paused GameScreen
     * is not shown again.
     */
    public final void openLevel() {
        Assets.playSound(Assets.clickSound);
        this.game.setScreen(new LevelSelectScreen(this.game, this.levelScreen.menuScreen));
    }
    
    @Override
    public final void dispose() {
        // Only the batch is disposed; the sprites' regions come from Assets.
        this.screenBatch.dispose();
    }
    
    @Override
    public final void hide() {
    }
    
    @Override
    public final void pause() {
    }
    
    @Override
    public final void render(final float deltaTime) {
        this.gl.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        this.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
        this.camera.update();
        this.screenBatch.setProjectionMatrix(this.camera.combined);
        // The full-screen background is drawn as an opaque pass with blending off, then blending
        // is turned back on for the layered sprites.
        this.screenBatch.disableBlending();
        this.screenBatch.begin();
        this.background.draw(this.screenBatch);
        this.screenBatch.end();
        this.screenBatch.enableBlending();
        this.screenBatch.begin();
        this.title.draw(this.screenBatch);
        this.resumeButton.draw(this.screenBatch);
        // Labels appear only when modeIndex is zero or more, the same test that makes the toggles
        // active.
        if (this.levelScreen.modeIndex >= 0) {
            this.emergencyLabel.draw(this.screenBatch);
            this.armourLabel.draw(this.screenBatch);
        }
        if (this.soundHandler.visible) {
            this.panel.draw(this.screenBatch);
        }
        // This runs while the shared batch is open and after the panel is drawn, so anything it
        // draws sits above the panel.
        this.stage.act(deltaTime);
        this.screenBatch.end();
        // When modeIndex is -1, the toggles and labels are drawn at 0.3 alpha in a separate pass;
        // values below -1 show neither the labels nor this faded set.
        if (this.levelScreen.modeIndex == -1) {
            this.screenBatch.begin();
            this.emergencyToggle.draw(this.screenBatch, 0.3f);
            this.armourToggle.draw(this.screenBatch, 0.3f);
            this.emergencyLabel.draw(this.screenBatch, 0.3f);
            this.armourLabel.draw(this.screenBatch, 0.3f);
            this.screenBatch.end();
        }
        // The white clear colour is restored after drawing, so a screen that clears without
        // setting its own colour starts from white.
        this.gl.glClearColor(1.0f, 1.0f, 1.0f, 1.0f);
    }
    
    @Override
    public final void resize(final int width, final int height) {
    }
    
    @Override
    public final void resume() {
    }
    
    @Override
    public final void show() {
        // A fresh input processor is built on each show and installed. The back key is caught so
        // it reaches that processor instead of the system's default handling.
        this.inputProcessor = new PauseInput(this.stage, this.camera, this.game, this);
        Gdx.input.setInputProcessor(this.inputProcessor);
        Gdx.input.setCatchBackKey(true);
        this.game.config.setBannerVisible(true);
    }
}

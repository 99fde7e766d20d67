/*
 * Runs one play session: the constructor builds the HUD sprites, counters and level generator,
 * show() creates the TweenManager and input processor, and render() drives a five-value state
 * machine every frame. render ages the effect queue, advances tweens with a frame time capped at
 * 0.1 s, and calls updateGameplay in the playing and ending states. It then draws the world and,
 * in states 1, 2 and 4, the HUD through drawScene. updateGameplay turns touches into
 * energy-draining jumps and feeds tilt to the level generator. On level completion or game over it
 * writes records to Settings, unlocks achievements, and either builds a closing tween timeline or
 * switches to the game over screen, while useArmour and useEmergencyRocket spend item stock from
 * Settings and animate the counters.
 */
package com.evtario.game;

import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.TweenPaths;
import aurelienribon.tweenengine.equations.Quad;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.evtario.atlas.BaseScreen;
import com.evtario.atlas.ButtonStage;
import com.evtario.atlas.EffectQueue;
import com.evtario.atlas.NumberPad;
import com.evtario.atlas.SpriteButton;
import com.evtario.atlas.SpriteFactory;

import java.util.Random;

	/**
	 * Implements BaseScreen, so the game hands it frames through render and lifecycle calls
	 * through show, pause, hide and dispose. Many fields are public or package-private, and the
	 * input processor and the Tween callback actions are all built with this screen as an
	 * argument.
	 */
	public final class GameScreen implements BaseScreen
	{
				public float scrollX;
				public float scrollY;
				private GameInput inputProcessor;
				private Color savedColor;
				/**
				 * Needle rotation in degrees, rebuilt from energy on every drawScene call.
				 */
				private float gaugeAngle;
				/**
				 * Accumulated raw frame time that picks the alien animation frame in render; it
				 * advances only while renderer.hideBoss is set and modeIndex is 9.
				 */
				private float regionTime;
				/**
				 * Queue entry for the record banner, as returned by effectQueue.queueTween when
				 * the banner pops.
				 */
				QueuedEffect pendingTween;
				/**
				 * Replaced, with the old one disposed, by spawnExplosion; drawScene draws it
				 * whenever it is non-null.
				 */
				public ParticleEffect explosionEffect;
				/**
				 * Created in show(), not in the constructor; every tween in this class is started
				 * on it, and render advances it once per frame.
				 */
				public TweenManager tweenManager;
				public int scoreValue;
				public float distanceValue;
				public int rankValue;
				/**
				 * Side of the previous frame's Android tilt, paired with tiltTimer, the seconds it
				 * has stayed on that side; updateGameplay rebuilds the starting layout once the
				 * timer passes 20 s.
				 */
				boolean tiltLeft;
				float tiltTimer;
				private float shakeTimer;
				/**
				 * Set on the first state-0 frame so the get-ready timeline and its sprites are
				 * built only once.
				 */
				private boolean readyShown;
				/**
				 * Latched when the record banner pops; it also makes drawScene layer rulerAlt over
				 * the ruler.
				 */
				private boolean recordShown;
				/**
				 * Shared by useArmour and showArmourAnimation so only the first of them plays its
				 * fly animation. Being a boxed Boolean it is unboxed on each test, so it must
				 * never be null; the constructor sets it to false.
				 */
				Boolean armourAnimStarted;
				Boolean emergencyAnimStarted;
				public Random random;
				/**
				 * Seconds counted after an ending caused by a fall; both end branches wait until
				 * it passes 0.9 s before recording results.
				 */
				private float endDelayTimer;
				/**
				 * Which help plate drawScene shows while state is 2; each flag is set once, when
				 * its prompt fires.
				 */
				private boolean plateShown;
				private boolean rocketShown;
				/**
				 * Time spent with the rocket prompt eligible; the prompt fires once this passes 4
				 * s.
				 */
				private float rocketTimer;
				/**
				 * Parts collected this run, raised by onPartCollected; on level completion it
				 * becomes the level's star count if it beats the stored one.
				 */
				int comboCount;
				private boolean unusedFlag;
				/**
				 * Closing timeline of a completed level; it stays null until built, and being
				 * non-null is what stops updateGameplay from building it and recording results
				 * again on later frames.
				 */
				private Timeline endSequence;
				MainGame game;
				public MainMenuScreen menuScreen;
				public int levelIndex;
				public int modeIndex;
				public int difficulty;
				// 0 = get ready, 1 = playing, 2 = paused, 3 = level finished, 4 = game over
				int state;
				OrthographicCamera camera;
				Vector3 touchPoint;
				SpriteBatch batch;
				/**
				 * Snapshot of Settings.alienFightCount at construction; the armour prompt fires
				 * only while the live value still equals it.
				 */
				private int startLevelCount;
				private Sprite spriteMouthA;
				private Sprite spriteTapA;
				private Sprite spriteMouthB;
				private Sprite spriteTapB;
				private Sprite spriteMouthC;
				private Sprite spriteTapC;
				/**
				 * Point at one of the three hint pairs, chosen by updateMouthSprites; all three
				 * pairs blink from show() whichever one is drawn.
				 */
				private Sprite mouthSprite;
				private Sprite tapSprite;
				private Sprite emptySprite1;
				private Sprite emptySprite2;
				private Sprite gaugeBack;
				private Sprite gaugeMid;
				private Sprite gaugeNeedle;
				public Sprite emergencyButton;
				public Sprite armourButton;
				public Sprite pauseButton;
				public Sprite topIcon;
				private Sprite ruler;
				private Sprite rulerAlt;
				private Sprite rulerIndicator;
				SpriteButton recordBanner;
				private Sprite doubleDropSprite;
				private Sprite doubleContainerSprite;
				private Sprite kidModeSprite;
				private Sprite infiniteSprite;
				Sprite alienSprite;
				private SpriteButton armourAnim;
				/**
				 * Layout positions of the animated sprites as created. The fly tweens move the
				 * sprites away and back to these spots, so they must be read before any tween
				 * touches the sprites.
				 */
				private float armourX;
				private float armourY;
				private SpriteButton rocketAnim;
				private float rocketX;
				private float rocketY;
				private float recordX;
				private float recordY;
				private SpriteButton rocketTextAnim;
				private float rocketTextX;
				private float rocketTextY;
				private SpriteButton armourTextAnim;
				private float armourTextX;
				private float armourTextY;
				/**
				 * Layout Y of the ruler indicator, the zero point of the height ruler;
				 * updateGameplay adds a fraction of the ruler height to it.
				 */
				private float rulerBaseY;
				private SpriteButton helpPlateAnim;
				private SpriteButton helpRocketAnim;
				private float helpPlateX;
				private float helpPlateY;
				private float helpRocketX;
				private float helpRocketY;
				Sprite victorySprite;
				/**
				 * Score digits, rebuilt only when player.score changes; the two item pads hold the
				 * rocket and armour stock.
				 */
				private NumberPad scoreCounter;
				NumberPad rocketCounter;
				NumberPad armourCounter;
				/**
				 * Timed sprite entries: render ages each by the clamped delta, drops it after its
				 * duration and draws its sprite over everything else. The help prompts also wait
				 * until it is empty.
				 */
				EffectQueue effectQueue;
				private float blinkX;
				private float blinkY;
				GameCallback blobListener;
				/**
				 * Stored best height for type 0 or type -1; it stays 0 for every other type, which
				 * keeps the record banner from ever firing.
				 */
				public int bestScore;
				/**
				 * The level generator; its own player field is the body that jumps, drains energy
				 * and is measured by height.
				 */
				LevelGenerator player;
				private float startY;
				WorldRenderer renderer;
				Rectangle zoneRect;
				Rectangle leftRect;
				Rectangle rightRect;
				/**
				 * Last player.score pushed to scoreCounter, so the digits are reset only on a
				 * change.
				 */
				int lastRank;
				/**
				 * Holds the pause button and both item toggles; it acts only inside drawScene.
				 */
				private ButtonStage touchHandler;

				/**
				 * Builds every sprite, counter and the level generator up front, but not the
				 * TweenManager, which show() creates; render before show would find tweenManager
				 * null. Each construction also raises menuScreen.frameCounter, which the
				 * achievement checks at the end read as a running count of screens built.
				 */
				public GameScreen(MainGame game, MainMenuScreen menuScreen, int level, int type, int difficulty) {
					this.tiltLeft = false;
					this.tiltTimer = 0.0F;
					this.shakeTimer = 0.0F;
					this.readyShown = false;
					this.recordShown = false;
					this.armourAnimStarted = false;
					this.emergencyAnimStarted = false;
					this.random = new Random();
					this.endDelayTimer = 0.0F;
					this.plateShown = false;
					this.rocketShown = false;
					this.rocketTimer = 0.0F;
					this.comboCount = 0;
					this.unusedFlag = false;
					this.endSequence = null;
					this.game = game;
					this.menuScreen = menuScreen;
					this.levelIndex = level;
					this.modeIndex = type;
					this.difficulty = difficulty;
					Assets.selectBlobSkin(difficulty);
					state = 0;
					// A fixed 320 by 480 view centred on (160, 240), so HUD and unprojected touch
					// coordinates run 0 to 320 across and 0 to 480 up whatever the device
					// resolution.
					camera = new OrthographicCamera(320.0F, 480.0F);
					camera.position.set(160.0F, 240.0F, 0.0F);
					touchPoint = new Vector3();
					batch = new SpriteBatch();
					startLevelCount = Settings.alienFightCount;
					spriteMouthA = SpriteFactory.create(Assets.handHint, "ecr4", "jg_mao");
					spriteTapA = SpriteFactory.create(Assets.tapScreenHint, "ecr4", "jg_tapScreen");
					spriteMouthB = SpriteFactory.create(Assets.handHint, "ecr4", "jg_mao_2");
					spriteTapB = SpriteFactory.create(Assets.tapScreenHint, "ecr4", "jg_tapScreen_2");
					spriteMouthC = SpriteFactory.create(Assets.handHint, "ecr4", "jg_mao_3");
					spriteTapC = SpriteFactory.create(Assets.tapScreenHint, "ecr4", "jg_tapScreen_3");
					mouthSprite = spriteMouthA;
					tapSprite = spriteTapA;
					emptySprite1 = SpriteFactory.create(Assets.emptyIcon, "ecr4", "empty1");
					emptySprite2 = SpriteFactory.create(Assets.emptyIcon, "ecr4", "empty2");
					gaugeBack = SpriteFactory.create(Assets.gaugeDial1, "ecr4", "jg_mostrador");
					gaugeMid = SpriteFactory.create(Assets.backgroundFundo1, "ecr4", "jg_mostrador");
					gaugeNeedle = SpriteFactory.create(Assets.gaugeDial2, "ecr4", "jg_mostrador");
					emergencyButton = SpriteFactory.create(Assets.jgBtEmergency, "ecr4", "jg_bt_emergency");
					armourButton = SpriteFactory.create(Assets.jgBtArmour, "ecr4", "jg_bt_armour");
					pauseButton = SpriteFactory.create(Assets.pausedButton, "ecr4", "jg_bt_paused");
					topIcon = SpriteFactory.create(Assets.pausedButton, "ecr4", "jg_Icon_Topo");
					ruler = SpriteFactory.create(Assets.gaugeRegua, "ecr4", "regua");
					rulerAlt = SpriteFactory.create(Assets.gaugeReguaRed, "ecr4", "regua");
					rulerIndicator = SpriteFactory.create(Assets.blobSkinIdle1, "ecr4", "indicadorRegua");
					recordBanner = new SpriteButton(SpriteFactory.create(Assets.newRecordLabel, "ecr3", "newRecord"), true, game);
					doubleDropSprite = SpriteFactory.create(Assets.doubleDropIcon, "ecr4", "2xdrop");
					doubleContainerSprite = SpriteFactory.create(Assets.doubleContainerIcon, "ecr4", "2xcontainer");
					// Mode badges exist only for level -1 or 0; drawScene null-checks them, so
					// other levels draw neither.
					if (level == -1) {
						kidModeSprite = SpriteFactory.create(Assets.kidMode, "ecr4", "kidmode");
					}
					if (level == 0) {
						infiniteSprite = SpriteFactory.create(Assets.infiniteMode, "ecr4", "infinito");
					}
					alienSprite = SpriteFactory.create(Assets.alien1, "ecr19", "alien_1_final");
					armourAnim = new SpriteButton(SpriteFactory.create(Assets.armourPickup, "ecr4", "armadura_anim"), true, game);
					// Home positions are read right after creation, before any tween moves these
					// sprites.
					armourX = armourAnim.sprite.getX();
					armourY = armourAnim.sprite.getY();
					rocketAnim = new SpriteButton(SpriteFactory.create(Assets.emergencyRocketIcon, "ecr4", "EmergencyRocket"), true, game);
					rocketX = rocketAnim.sprite.getX();
					rocketY = rocketAnim.sprite.getY();
					recordX = recordBanner.sprite.getX();
					recordY = recordBanner.sprite.getY();
					rocketTextAnim = new SpriteButton(SpriteFactory.create(Assets.emergencyRocketText, "ecr5", "emergencyRocketText"), true, game);
					rocketTextX = rocketTextAnim.sprite.getX();
					rocketTextY = rocketTextAnim.sprite.getY();
					armourTextAnim = new SpriteButton(SpriteFactory.create(Assets.armorProtectionText, "ecr5", "armorProtectionText"), true, game);
					armourTextX = armourTextAnim.sprite.getX();
					armourTextY = armourTextAnim.sprite.getY();
					rulerBaseY = rulerIndicator.getY();

					helpPlateAnim = new SpriteButton(SpriteFactory.create(Assets.helpPlate, "ecr7", "helpplate"), true, game);
					helpRocketAnim = new SpriteButton(SpriteFactory.create(Assets.helpRocket, "ecr7", "helprocket"), true, game);
					helpPlateX = helpPlateAnim.sprite.getX();
					helpPlateY = helpPlateAnim.sprite.getY();
					helpRocketX = helpRocketAnim.sprite.getX();
					helpRocketY = helpRocketAnim.sprite.getY();

					victorySprite = SpriteFactory.create(Assets.victoryText, "ecr18", "textoVictoria");

					// Nine digit sprites for the score, against three each for the rocket and
					// armour pads below.
					scoreCounter = new NumberPad(batch);
					ShopActions.fillNumberPad(scoreCounter, 1);
					scoreCounter.add(SpriteFactory.create(Assets.elementDigit0, "ecr4", "scrchr1"));
					scoreCounter.add(SpriteFactory.create(Assets.elementDigit0, "ecr4", "scrchr2"));
					scoreCounter.add(SpriteFactory.create(Assets.elementDigit0, "ecr4", "scrchr3"));
					scoreCounter.add(SpriteFactory.create(Assets.elementDigit0, "ecr4", "scrchr4"));
					scoreCounter.add(SpriteFactory.create(Assets.elementDigit0, "ecr4", "scrchr5"));
					scoreCounter.add(SpriteFactory.create(Assets.elementDigit0, "ecr4", "scrchr6"));
					scoreCounter.add(SpriteFactory.create(Assets.elementDigit0, "ecr4", "scrchr7"));
					scoreCounter.add(SpriteFactory.create(Assets.elementDigit0, "ecr4", "scrchr8"));
					scoreCounter.add(SpriteFactory.create(Assets.elementDigit0, "ecr4", "scrchr9"));
					scoreCounter.setValue(Integer.toString(0), "0");

					rocketCounter = new NumberPad(batch);
					ShopActions.fillNumberPad(rocketCounter, 1);
					rocketCounter.add(SpriteFactory.create(Assets.elementDigit0, "ecr4", "emrRchr1"));
					rocketCounter.add(SpriteFactory.create(Assets.elementDigit0, "ecr4", "emrRchr2"));
					rocketCounter.add(SpriteFactory.create(Assets.elementDigit0, "ecr4", "emrRchr3"));
					// Both item pads built here are replaced by rebuildCounters further down,
					// which chooses the digit set from the active flags.
					rocketCounter.setValue(Integer.toString(Settings.emergencyRocketCount), "0");

					armourCounter = new NumberPad(batch);
					ShopActions.fillNumberPad(armourCounter, 1);
					armourCounter.add(SpriteFactory.create(Assets.elementDigit0, "ecr4", "Armorchr1"));
					armourCounter.add(SpriteFactory.create(Assets.elementDigit0, "ecr4", "Armorchr2"));
					armourCounter.add(SpriteFactory.create(Assets.elementDigit0, "ecr4", "Armorchr3"));
					armourCounter.setValue(Integer.toString(Settings.armorCount), "0");

					effectQueue = new EffectQueue();
					blinkX = 50.0F;
					blinkY = 50.0F;

					blobListener = new ActionSoundListener(this);

					if (type == 0) {
						bestScore = Settings.maxHeight;
					} else if (type == -1) {
						bestScore = Settings.maxHeightKid;
					}

					// The generator receives the sound listener, the game and this screen; it owns
					// the player, the three part slots, the goal flag and the rings used
					// throughout this class. Difficulty is copied to the player and applied before
					// anything reads it.
					player = new LevelGenerator(blobListener, game, this, level, type);
					player.player.difficulty = difficulty;
					player.player.applyDifficulty();

					// Computed only when slotC exists: five slot heights above slotC's bottom
					// edge.
					if (player.slotC != null) {
						startY = player.slotC.bounds.getY() + player.slotC.bounds.height * 5.0F;
					}

					renderer = new WorldRenderer(batch, player, game);
					zoneRect = new Rectangle(256.0F, 416.0F, 64.0F, 64.0F);
					leftRect = new Rectangle(64.0F, 240.0F, 192.0F, 36.0F);
					rightRect = new Rectangle(64.0F, 204.0F, 192.0F, 36.0F);

					lastRank = 0;
					touchHandler = new ButtonStage(batch);

					touchHandler.addButton(new PauseButton(this, pauseButton, game));
					// Item toggles are enabled for types 0 and up, the same range in which
					// drawScene shows the item counters; the button art then follows the stored
					// active flags.
					touchHandler.addButton(new LevelEmergencyToggleButton(this, emergencyButton, type >= 0, game));
					if (Settings.emergencyRocketActive) {
						emergencyButton.setRegion(Assets.jgBtEmergency);
					} else {
						emergencyButton.setRegion(Assets.jgBtEmergencyOff);
					}
					touchHandler.addButton(new LevelArmourToggleButton(this, armourButton, type < 0 ? false : true, game));
					if (Settings.armorActive) {
						armourButton.setRegion(Assets.jgBtArmour);
					} else {
						armourButton.setRegion(Assets.jgBtArmourOff);
					}
					rebuildCounters();

					updateMouthSprites();

					// Capacity is 200 with doubleCapacity and 100 otherwise, and the run starts at
					// 90 percent of it, 90 or 180; show() sets maxEnergy again but does not touch
					// energy.
					player.player.maxEnergy = Settings.doubleCapacity ? 200.0F : 100.0F;
					player.player.energy = player.player.maxEnergy * 0.9F;

					// frameCounter rises on every construction, so the three count checks below
					// pass once it reaches 1, 5 and 10.
					menuScreen.frameCounter++;
					if (difficulty != 0) {
						Achievements.unlock("heS");
					}
					if (menuScreen.frameCounter > 0) {
						Achievements.unlock("heo");
					}
					if (menuScreen.frameCounter >= 5) {
						Achievements.unlock("hek");
					}
					if (menuScreen.frameCounter >= 10) {
						Achievements.unlock("hee");
					}

					// Reports two page names through game.config: one carrying the level type, one
					// carrying the running frameCounter.
					game.config.trackPage("/NV_" + Integer.toString(type));
					game.config.trackPage("/JG_" + Integer.toString(menuScreen.frameCounter));
				}

				/**
				 * Advances one frame of play with the clamped delta; render calls it in states 1,
				 * 3 and 4. The steps run in a fixed order: touch mapping, part climbing, help
				 * prompts, tapping, tilt and world update, score display, record and ruler, then
				 * the two end checks. A frame that ends the level therefore still applies that
				 * frame's input first.
				 */
				private void updateGameplay(float deltaTime) {
					// touch mapping
					if (Gdx.input.justTouched()) {
						// touchPoint is refreshed only on the first frame of a touch, so the
						// button hit tests below keep using the point of the initial press for as
						// long as the finger stays down.
						camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0.0F));
					}

					// slide collected parts up to their slots
					if (player.slotA != null) {
						// originX doubles as a step timer: once it passes 0.02 s the slot moves up
						// by speed and speed grows 5 percent, giving steps of 0.35, 0.3675, 0.386
						// and so on. At 60 fps a frame is about 0.0167 s, so a step lands every
						// second frame. Reaching originY, set by onPartCollected, makes the slot
						// active and hands it to animatePartsOut.
						if (player.slotA.selected && player.slotA.visible) {
							player.slotA.originX += deltaTime;
							if (player.slotA.originX > 0.02F) {
								player.slotA.originX = 0.0F;
								if (player.slotA.bounds.getY() < player.slotA.originY) {
									player.slotA.bounds.setY(player.slotA.bounds.getY() + player.slotA.speed);
									player.slotA.speed = player.slotA.speed * 1.05F;
								} else {
									player.slotA.active = true;
									animatePartsOut();
								}
							}
						}
						// Same climb for slotB; only a slot that is both selected and visible
						// moves, and animatePartsOut hides it once it arrives.
						if (player.slotB.selected && player.slotB.visible) {
							player.slotB.originX += deltaTime;
							if (player.slotB.originX > 0.02F) {
								player.slotB.originX = 0.0F;
								if (player.slotB.bounds.getY() < player.slotB.originY) {
									player.slotB.bounds.setY(player.slotB.bounds.getY() + player.slotB.speed);
									player.slotB.speed = player.slotB.speed * 1.05F;
								} else {
									player.slotB.active = true;
									animatePartsOut();
								}
							}
						}
						// Same climb for slotC.
						if (player.slotC.selected && player.slotC.visible) {
							player.slotC.originX += deltaTime;
							if (player.slotC.originX > 0.02F) {
								player.slotC.originX = 0.0F;
								if (player.slotC.bounds.getY() < player.slotC.originY) {
									player.slotC.bounds.setY(player.slotC.bounds.getY() + player.slotC.speed);
									player.slotC.speed = player.slotC.speed * 1.05F;
								} else {
									player.slotC.active = true;
									animatePartsOut();
								}
							}
						}
					}

					// armour prompt
					if (!Settings.plateMessageShown && Settings.alienFightCount > 0 && modeIndex >= 0) {
						// startLevelCount was read at construction, so the prompt fires only if
						// alienFightCount has not changed during this run. It also waits until
						// the queue is empty and the blob is neither immune nor boosting.
						if (!player.player.immune && !player.player.boosting && player.rings.size() > 0 && startLevelCount == Settings.alienFightCount && effectQueue.items.size() == 0 && !Settings.plateMessageShown) {
							// Firing sets state 2, which pauses play; render returns to state 1 on
							// the next new touch, and that also hides the plate, since drawScene
							// draws it only in state 2. The shown flag is saved at once, so the
							// prompt appears once per stored settings.
							float showDuration = 0.75F;
							plateShown = true;
							state = 2;
							Settings.plateMessageShown = true;
							Settings.save();
							// The plate is put at 0.1 scale beside the armour button, then grows
							// to full size at its layout spot over 0.75 s.
							Timeline.createSequence().push(Tween.set(helpPlateAnim.sprite, 3).target(0.1F, 0.1F).start(tweenManager))
									.push(Tween.set(helpPlateAnim.sprite, 1).target(armourButton.getX() - 10.0F, armourButton.getY() - 10.0F).start(tweenManager));
							Timeline.createParallel().push(Tween.to(helpPlateAnim.sprite, 3, showDuration).target(1.0F, 1.0F))
									.push(Tween.to(helpPlateAnim.sprite, 1, showDuration).target(helpPlateX, helpPlateY)).start(tweenManager);
						}
					}

					// rocket prompt
					else if (!Settings.rocketMessageShown && Settings.fallCount > 1 && effectQueue.items.size() == 0 && modeIndex >= 0) {
						// Checked only when the armour prompt's outer test fails. It needs more
						// than one recorded fall, an empty effect queue and modeIndex 0 or above;
						// rocketTimer counts only eligible frames and is not reset when
						// eligibility lapses, so 4 s may be spread across several spells.
						rocketTimer += deltaTime;
						if (rocketTimer > 4.0F && !Settings.plateMessageShown) {
							float showDuration = 0.75F;
							rocketShown = true;
							state = 2;
							Settings.rocketMessageShown = true;
							Settings.save();
							// Same pop-out as the armour plate, anchored on the emergency button.
							Timeline.createSequence().push(Tween.set(helpRocketAnim.sprite, 3).target(0.1F, 0.1F).start(tweenManager))
									.push(Tween.set(helpRocketAnim.sprite, 1).target(emergencyButton.getX() - 10.0F, emergencyButton.getY() - 10.0F).start(tweenManager));
							Timeline.createParallel().push(Tween.to(helpRocketAnim.sprite, 3, showDuration).target(1.0F, 1.0F))
									.push(Tween.to(helpRocketAnim.sprite, 1, showDuration).target(helpRocketX, helpRocketY)).start(tweenManager);
						}
					}

					// tapping
					if (Gdx.input.isTouched() && player.endState != 2 && player.player.state != 2 && player.endState != 1 && !player.fellOff) {
						// A touch reaches here only while neither end state is set, player state
						// is not 2 and the player has not fallen off. With an empty tank, holding
						// the screen fires the empty warning each time sfxTimer passes 0.1 s.
						if (player.player.energy <= 0.0F) {
							player.player.sfxTimer += deltaTime;
							if (player.player.sfxTimer > 0.1F) {
								// blink the empty gauge
								Timeline.createParallel().push(Tween.to(gaugeNeedle, 5, 0.35F).target(0.0F)).push(Tween.to(gaugeBack, 5, 0.35F).target(0.0F))
										.push(Tween.to(emptySprite2, 5, 0.35F).target(0.0F)).push(Tween.to(emptySprite1, 5, 0.35F).target(0.0F)).start(tweenManager);
								// The four timelines start at 0, 0.35, 0.7 and 1.05 s, each
								// lasting 0.35 s, driving the needle, dial and both empty icons on
								// tween type 5 to 0, 1, 0 and 1 over 1.4 s. emptySprite2 is queued
								// for 1.35 s so render also draws it over the HUD.
								Timeline.createParallel().push(Tween.to(gaugeNeedle, 5, 0.35F).target(1.0F)).push(Tween.to(gaugeBack, 5, 0.35F).target(1.0F))
										.push(Tween.to(emptySprite2, 5, 0.35F).target(1.0F)).push(Tween.to(emptySprite1, 5, 0.35F).target(1.0F)).start(tweenManager).delay(0.35F);
								Timeline.createParallel().push(Tween.to(gaugeNeedle, 5, 0.35F).target(0.0F)).push(Tween.to(gaugeBack, 5, 0.35F).target(0.0F))
										.push(Tween.to(emptySprite2, 5, 0.35F).target(0.0F)).push(Tween.to(emptySprite1, 5, 0.35F).target(0.0F)).start(tweenManager).delay(0.7F);
								Timeline.createParallel().push(Tween.to(gaugeNeedle, 5, 0.35F).target(1.0F)).push(Tween.to(gaugeBack, 5, 0.35F).target(1.0F))
										.push(Tween.to(emptySprite2, 5, 0.35F).target(1.0F)).push(Tween.to(emptySprite1, 5, 0.35F).target(1.0F)).start(tweenManager).delay(1.05F);
								effectQueue.queueTween(emptySprite2, 1.35F);
								player.player.sfxTimer = 0.0F;
								// r splits into three near-equal bands: below 0.33, below 0.66,
								// and the rest. Sound.stop ends every playing instance of that
								// sound, so repeated warnings restart it.
								float r = random.nextFloat();
								if (r < 0.33F) {
									Assets.tapErrorSound1.stop();
									Assets.playSoundVolumePitch(Assets.tapErrorSound1, player.player.pitch, player.player.volume);
								} else if (r < 0.66F) {
									Assets.tapErrorSound2.stop();
									Assets.playSoundVolumePitch(Assets.tapErrorSound2, player.player.pitch, player.player.volume);
								} else {
									Assets.tapErrorSound3.stop();
									Assets.playSoundVolumePitch(Assets.tapErrorSound3, player.player.pitch, player.player.volume);
								}
								Achievements.unlock("hez");
								// Flags the run as having tapped on an empty tank for the
								// generator.
								player.tappedWhileEmpty = true;
							}
						} else if (player.player.energy > 0.0F && player.endState != 2 && player.player.state != 2
								&& !Collision.contains(pauseButton.getBoundingRectangle(), touchPoint.x, touchPoint.y)
								&& !Collision.contains(emergencyButton.getBoundingRectangle(), touchPoint.x, touchPoint.y)
								&& !Collision.contains(armourButton.getBoundingRectangle(), touchPoint.x, touchPoint.y)
								&& player.player.energy > 0.0F) {
							// A jump is taken only while the player's currentFrame is null;
							// otherwise sfxTimer is held at 0, so the drain below starts fresh
							// afterwards.
							if (player.player.currentFrame == null) {

								// count taps
								if (Gdx.input.justTouched()) {
									// Counts new presses rather than frames held;
									// updateMouthSprites reads this to choose the hint pair.
									Settings.manualRocketUses++;
								}

								// jump
								if (player.player.energy < 5.6F) {
									// Below 5.6 energy the launch weakens in proportion: speed is
									// 2.1 times energy over 7, so 3.5 energy gives 1.05. The
									// launch is then skipped while vertical velocity is already at
									// least 11 times that, 11.55 here. At 5.6 or more every held
									// frame launches with the fixed 0.8 and 2.0.
									float speed = 2.1F * (player.player.energy / 7.0F);
									if (player.player.velocity.y < 11.0F * speed) {
										player.player.launch(0.85F, 2.1F * (player.player.energy / 7.0F), false, "data/blobpluft.p");
									}
								} else {
									player.player.launch(0.8F, 2.0F, false, "data/blobpluft.p");
								}
								player.tapped = true;

								// drain energy
								player.player.sfxTimer += deltaTime;
								// While held, 7 energy is removed each time sfxTimer passes 0.1 s,
								// so a 100 tank starting at 90 lasts 13 drains, about 1.3 s. Pitch
								// is 1 plus energy over 100, with 0.2 added below 50: 40 energy
								// gives 1.6 and 80 gives 1.8.
								if (player.player.sfxTimer > 0.1F) {
									player.player.energy = player.player.energy - 7.0F;
									player.player.clampEnergy();
									updateMouthSprites();
									player.player.sfxTimer = 0.0F;
									float pitch = 1.0F + player.player.energy / 100.0F * 1.0F;
									Assets.playSoundCooldownPitch(Assets.jactoBlobSound, 1.0F, (player.player.energy < 50.0F ? 0.2F : 0.0F) + pitch);
								}
							} else {
								player.player.sfxTimer = 0.0F;
							}
						}
					}

					// The Android tilt is the accelerometer X divided by 1.25 and squared, keeping
					// its sign, then clamped to plus or minus 10. A reading of 2.5 gives 4, and -5
					// gives -16, clamped to -10. Nothing here runs in state 3, so steering and the
					// world update stop once the level is complete.
					if (Gdx.app.getType() == Application.ApplicationType.Android) {
						if (state != 3) {
							float rawTilt = Gdx.input.getAccelerometerX() / 1.25F * (Gdx.input.getAccelerometerX() / 1.25F);
							if (Gdx.input.getAccelerometerX() < 0.0F) {
								rawTilt *= -1.0F;
							}
							if (rawTilt > 10.0F) {
								rawTilt = 10.0F;
							}
							if (rawTilt < -10.0F) {
								rawTilt = -10.0F;
							}

							player.update(deltaTime, rawTilt);
							// The timer grows while the tilt stays on the previous frame's side
							// and resets when it flips; a zero reading changes neither but records
							// tiltLeft as false. After 20 s on one side with modeIndex 0 or above,
							// buildStartingLayout runs, and since the timer is not cleared it runs
							// again every frame until the side changes.
							if ((tiltLeft && rawTilt < 0.0F) || (!tiltLeft && rawTilt > 0.0F)) {
								tiltTimer += deltaTime;
							}
							if ((tiltLeft && rawTilt > 0.0F) || (!tiltLeft && rawTilt < 0.0F)) {
								tiltTimer = 0.0F;
							}
							tiltLeft = rawTilt < 0.0F;
							if (tiltTimer > 20.0F && modeIndex >= 0) {
								player.buildStartingLayout();
							}
						}
					} else if (state != 3) {
						// Elsewhere the D-pad stands in: left gives 7, right gives -7, and right
						// wins when both are held. The same keys give 5 and -5 in the state-0
						// update in render.
						float tilt = Gdx.input.isKeyPressed(Input.Keys.DPAD_LEFT) ? 7.0F : 0.0F;
						float _tilt = Gdx.input.isKeyPressed(Input.Keys.DPAD_RIGHT) ? -7.0F : tilt;
						player.update(deltaTime, _tilt);
					}

					// update rank counter
					if (player.score != lastRank) {
						lastRank = player.score;
						scoreCounter.setValue(Integer.toString(lastRank), "");
					}

					// record banner once the best height is passed, otherwise move the ruler indicator
					if (!(player.player.position.y < bestScore) && bestScore != 0) {
						// Fires once, when the player's height reaches a non-zero bestScore,
						// outside state 2 and for modeIndex 0 or below. A negative bestScore
						// latches recordShown without the pop.
						if (!recordShown && state != 2 && modeIndex <= 0) {
							recordShown = true;
							if (bestScore > 0) {
								float popDuration = 0.65F;
								Color color = recordBanner.sprite.getColor();
								color.set(color.r, color.g, color.b, 0.0F);
								recordBanner.sprite.setColor(color);
								// Sequence: instant scale 0.1, type 5 to 0 and a move onto the
								// ruler indicator, then three 0.65 s steps (type 5 to 1, move to
								// the banner's layout spot, scale to 1), then BlobCleanupListener
								// 3 s later, about 4.95 s in all. The queue entry keeps the banner
								// drawn for the first 2.5 s.
								Timeline.createSequence().push(Tween.set(recordBanner.sprite, 3).target(0.1F, 0.1F)).push(Tween.set(recordBanner.sprite, 5).target(0.0F))
										.push(Tween.set(recordBanner.sprite, 1).target(rulerIndicator.getX(), rulerIndicator.getY()))
										.push(Tween.to(recordBanner.sprite, 5, popDuration).target(1.0F))
										.push(Tween.to(recordBanner.sprite, 1, popDuration).target(recordX, recordY))
										.push(Tween.to(recordBanner.sprite, 3, popDuration).target(1.0F, 1.0F))
										.push(Tween.call(new BlobCleanupListener(this)).delay(3.0F)).start(tweenManager);
								pendingTween = effectQueue.queueTween(recordBanner.sprite, 2.5F);
							}
						}
					} else {
						// Below the best, the indicator rises by the ruler height times the
						// fraction of bestScore reached: with bestScore 1000, height 250 and a
						// 200-unit ruler it sits 50 above rulerBaseY.
						rulerIndicator.setPosition(rulerIndicator.getX(), rulerBaseY + ruler.getHeight() * (player.player.position.y / bestScore));
					}

					// level complete
					if (player.endState == 1) {
						// State 3 stops steering, HUD drawing and button handling. After a fall
						// the results wait until endDelayTimer passes 0.9 s; otherwise they are
						// recorded on the first frame, and the endSequence check keeps them from
						// being recorded again.
						state = 3;

						if (player.fellOff) {
							endDelayTimer += deltaTime;
						}
						if ((!player.fellOff || (player.fellOff && endDelayTimer > 0.9F)) && endSequence == null) {
							// scoreValue is the player's height truncated to an int, and rankValue
							// the last score pushed to the display.
							scoreValue = (int) player.player.position.y;
							rankValue = lastRank;
							if (player.fellOff) {
								// Falls at the end of a level count toward fallCount, and the
								// rocket prompt needs more than 1 of them.
								Settings.fallCount++;
							}
							// Each numbered mode keeps its best star count from comboCount and
							// lifts the next level's star count from a negative value to 0; mode 9
							// has no next level. distanceValue is a float compared directly and
							// truncated when stored, so 12.7 beats a stored 12 and is saved as 12.
							if (modeIndex == 1) {
								if (comboCount > Settings.level1Stars) {
									Settings.level1Stars = comboCount;
								}
								if (Settings.level2Stars < 0) {
									Settings.level2Stars = 0;
								}
								if (Settings.level1MaxDroplets < distanceValue) {
									Settings.level1MaxDroplets = (int) distanceValue;
								}
								if (Settings.level1MaxScore < rankValue) {
									Settings.level1MaxScore = rankValue;
								}
								Settings.level1Won = true;
							} else if (modeIndex == 2) {
								if (comboCount > Settings.level2Stars) {
									Settings.level2Stars = comboCount;
								}
								if (Settings.level3Stars < 0) {
									Settings.level3Stars = 0;
								}
								if (Settings.level2MaxDroplets < distanceValue) {
									Settings.level2MaxDroplets = (int) distanceValue;
								}
								if (Settings.level2MaxScore < rankValue) {
									Settings.level2MaxScore = rankValue;
								}
								Settings.level2Won = true;
							} else if (modeIndex == 3) {
								if (comboCount > Settings.level3Stars) {
									Settings.level3Stars = comboCount;
								}
								if (Settings.level4Stars < 0) {
									Settings.level4Stars = 0;
								}
								if (Settings.level3MaxDroplets < distanceValue) {
									Settings.level3MaxDroplets = (int) distanceValue;
								}
								if (Settings.level3MaxScore < rankValue) {
									Settings.level3MaxScore = rankValue;
								}
								Settings.level3Won = true;
							} else if (modeIndex == 4) {
								if (comboCount > Settings.level4Stars) {
									Settings.level4Stars = comboCount;
								}
								if (Settings.level5Stars < 0) {
									Settings.level5Stars = 0;
								}
								if (Settings.level4MaxDroplets < distanceValue) {
									Settings.level4MaxDroplets = (int) distanceValue;
								}
								if (Settings.level4MaxScore < rankValue) {
									Settings.level4MaxScore = rankValue;
								}
								Settings.level4Won = true;
							} else if (modeIndex == 5) {
								if (comboCount > Settings.level5Stars) {
									Settings.level5Stars = comboCount;
								}
								if (Settings.level6Stars < 0) {
									Settings.level6Stars = 0;
								}
								if (Settings.level5MaxDroplets < distanceValue) {
									Settings.level5MaxDroplets = (int) distanceValue;
								}
								if (Settings.level5MaxScore < rankValue) {
									Settings.level5MaxScore = rankValue;
								}
								Settings.level5Won = true;
							} else if (modeIndex == 6) {
								if (comboCount > Settings.level6Stars) {
									Settings.level6Stars = comboCount;
								}
								if (Settings.level7Stars < 0) {
									Settings.level7Stars = 0;
								}
								if (Settings.level6MaxDroplets < distanceValue) {
									Settings.level6MaxDroplets = (int) distanceValue;
								}
								if (Settings.level6MaxScore < rankValue) {
									Settings.level6MaxScore = rankValue;
								}
								Settings.level6Won = true;
							} else if (modeIndex == 7) {
								if (comboCount > Settings.level7Stars) {
									Settings.level7Stars = comboCount;
								}
								if (Settings.level8Stars < 0) {
									Settings.level8Stars = 0;
								}
								if (Settings.level7MaxDroplets < distanceValue) {
									Settings.level7MaxDroplets = (int) distanceValue;
								}
								if (Settings.level7MaxScore < rankValue) {
									Settings.level7MaxScore = rankValue;
								}
								Settings.level7Won = true;
							} else if (modeIndex == 8) {
								if (comboCount > Settings.level8Stars) {
									Settings.level8Stars = comboCount;
								}
								if (Settings.level9Stars < 0) {
									Settings.level9Stars = 0;
								}
								if (Settings.level8MaxDroplets < distanceValue) {
									Settings.level8MaxDroplets = (int) distanceValue;
								}
								if (Settings.level8MaxScore < rankValue) {
									Settings.level8MaxScore = rankValue;
								}
								Settings.level8Won = true;
							} else if (modeIndex == 9) {
								if (comboCount > Settings.level9Stars) {
									Settings.level9Stars = comboCount;
								}
								if (Settings.level9MaxDroplets < distanceValue) {
									Settings.level9MaxDroplets = (int) distanceValue;
								}
								if (Settings.level9MaxScore < rankValue) {
									Settings.level9MaxScore = rankValue;
								}
								Settings.level9Won = true;
							}
							// The checks read the stored star counts, so a level that reached 3 in
							// any earlier run is passed to unlock again here; the last check needs
							// all nine at 3.
							if (Settings.level1Stars == 3) {
								Achievements.unlock("hmg");
							}
							if (Settings.level2Stars == 3) {
								Achievements.unlock("hm8");
							}
							if (Settings.level3Stars == 3) {
								Achievements.unlock("h0u");
							}
							if (Settings.level4Stars == 3) {
								Achievements.unlock("h0r");
							}
							if (Settings.level5Stars == 3) {
								Achievements.unlock("h07");
							}
							if (Settings.level6Stars == 3) {
								Achievements.unlock("h0c");
							}
							if (Settings.level7Stars == 3) {
								Achievements.unlock("h0K");
							}
							if (Settings.level8Stars == 3) {
								Achievements.unlock("h02");
							}
							if (Settings.level9Stars == 3) {
								Achievements.unlock("h0M");
							}
							if (Settings.level1Stars == 3 && Settings.level2Stars == 3 && Settings.level3Stars == 3 && Settings.level4Stars == 3 && Settings.level5Stars == 3 && Settings.level6Stars == 3 && Settings.level7Stars == 3 && Settings.level8Stars == 3 && Settings.level9Stars == 3) {
								Achievements.unlock("hBg");
							}
							// stomped and tapped are run flags on the generator; a completed run
							// with either one still false unlocks its matching achievement.
							if (!player.stomped) {
								Achievements.unlock("he7");
							}
							if (!player.tapped) {
								Achievements.unlock("hem");
							}

							Achievements.load();
							Settings.save();
							// The player is detached from its frame and surface, hidden and given
							// state -1 before the closing timeline moves it; its active effect may
							// finish unless it is boosting.
							player.player.currentFrame = null;
							player.player.currentSurface = null;
							player.player.showing = false;
							player.player.state = -1;
							if (!player.player.boosting) {
								player.player.activeEffect.allowCompletion();
							}
							// killAll drops every running tween, including the endless blinks
							// started in show() and any help or item animations, before the
							// closing timeline is added to the same manager.
							tweenManager.killAll();

							// Modes below 9 open the result screen through OpenResultScreenAction
							// after about 5.9 s (0.6 + 1.5 + 0.4 + 3.4). Mode 9 first hides the
							// alien on type 5, runs the same three phases with its Alt actions,
							// then fades the alien in over 1.5 s, fires ExplosionAction, fades the
							// victory text over 1 s and opens its result screen 0.5 s later, about
							// 5.5 s in all.
							if (modeIndex < 9) {
								// All targets are computed now from current positions, so later
								// movement does not change them. Phase one moves the player onto
								// the goal flag and sends the slots to 3, 6 and 9 on type 10;
								// phase two lifts the slots 30 of their heights and the player and
								// flag 20 slotC heights; phase three carries the player and flag
								// to 30 heights, with a callback between phases.
								endSequence = Timeline.createSequence().beginParallel().push(Tween.to(player.player, 1, 0.5F).target(player.goalFlag.position.x, player.goalFlag.position.y))
										.push(Tween.to(player.slotA, 10, 0.6F).target(3.0F)).push(Tween.to(player.slotB, 10, 0.6F).target(6.0F))
										.push(Tween.to(player.slotC, 10, 0.6F).target(9.0F)).end().push(Tween.call(new StartEmitterAction(this))).beginParallel()
										.push(Tween.to(player.slotA, 11, 1.0F).target(player.slotA.position.y + player.slotA.bounds.height * 30.0F))
										.push(Tween.to(player.slotB, 11, 1.0F).target(player.slotB.position.y + player.slotB.bounds.height * 30.0F))
										.push(Tween.to(player.slotC, 11, 1.0F).target(player.slotC.position.y + player.slotC.bounds.height * 30.0F))
										.push(Tween.to(player.player, 11, 1.5F).target(player.player.position.y + player.slotC.bounds.height * 20.0F))
										.push(Tween.to(player.goalFlag, 11, 1.5F).target(player.player.position.y + player.slotC.bounds.height * 20.0F)).end().push(Tween.call(new ResetPositionAction(this)))
										.beginParallel().push(Tween.to(player.player, 11, 0.4F).target(player.player.position.y + player.slotC.bounds.height * 30.0F))
										.push(Tween.to(player.goalFlag, 11, 0.4F).target(player.player.position.y + player.slotC.bounds.height * 30.0F)).end().push(Tween.call(new DropletExplosionAction(this)))
										.push(Tween.call(new OpenResultScreenAction(this)).delay(3.4F)).start(tweenManager);
							} else {
								// final level: the alien appears after the parts fly away
								endSequence = Timeline.createSequence().push(Tween.set(alienSprite, 5).target(0.0F)).beginParallel().push(Tween.to(player.player, 1, 0.5F).target(player.goalFlag.position.x, player.goalFlag.position.y))
										.push(Tween.to(player.slotA, 10, 0.6F).target(3.0F)).push(Tween.to(player.slotB, 10, 0.6F).target(6.0F))
										.push(Tween.to(player.slotC, 10, 0.6F).target(9.0F)).end().push(Tween.call(new StartEmitterAltAction(this))).beginParallel()
										.push(Tween.to(player.slotA, 11, 1.0F).target(player.slotA.position.y + player.slotA.bounds.height * 30.0F))
										.push(Tween.to(player.slotB, 11, 1.0F).target(player.slotB.position.y + player.slotB.bounds.height * 30.0F))
										.push(Tween.to(player.slotC, 11, 1.0F).target(player.slotC.position.y + player.slotC.bounds.height * 30.0F))
										.push(Tween.to(player.player, 11, 1.5F).target(player.player.position.y + player.slotC.bounds.height * 20.0F))
										.push(Tween.to(player.goalFlag, 11, 1.5F).target(player.player.position.y + player.slotC.bounds.height * 20.0F)).end().push(Tween.call(new ResetPositionAltAction(this)))
										.beginParallel().push(Tween.to(player.player, 11, 0.4F).target(player.player.position.y + player.slotC.bounds.height * 30.0F))
										.push(Tween.to(player.goalFlag, 11, 0.4F).target(player.player.position.y + player.slotC.bounds.height * 30.0F)).end().push(Tween.call(new DoubleExplosionAction(this)))
										.push(Tween.to(alienSprite, 5, 1.5F).target(1.0F)).push(Tween.call(new ExplosionAction(this))).push(Tween.to(victorySprite, 5, 1.0F).target(0.0F))
										.push(Tween.call(new OpenResultScreenAltAction(this)).delay(0.5F)).start(tweenManager);
							}
						}
					}

					// game over
					if (player.endState == 2) {
						// There is no endSequence check here: once any fall delay passes, results
						// are written and game.setScreen is called in that same frame.
						state = 4;
						if (player.fellOff) {
							endDelayTimer += deltaTime;
						}
						if (!player.fellOff || (player.fellOff && endDelayTimer > 0.9F)) {
							scoreValue = (int) player.player.position.y;
							rankValue = lastRank;
							// Level 0 with mode 0, and level -1 with mode -1, each keep height,
							// distance and score bests. Numbered modes keep only distance and
							// score on game over; stars and the won flag are written only on
							// completion.
							if (levelIndex == 0 && modeIndex == 0) {
								if (Settings.maxHeight < scoreValue) {
									Settings.maxHeight = scoreValue;
								}
								if (Settings.maxDroplets < distanceValue) {
									Settings.maxDroplets = (int) distanceValue;
								}
								if (Settings.maxScore < rankValue) {
									Settings.maxScore = rankValue;
								}
							} else if (levelIndex == -1 && modeIndex == -1) {
								if (Settings.maxHeightKid < scoreValue) {
									Settings.maxHeightKid = scoreValue;
								}
								if (Settings.kidMaxDroplets < distanceValue) {
									Settings.kidMaxDroplets = (int) distanceValue;
								}
								if (Settings.kidMaxScore < rankValue) {
									Settings.kidMaxScore = rankValue;
								}
							} else if (modeIndex == 1) {
								if (Settings.level1MaxDroplets < distanceValue) {
									Settings.level1MaxDroplets = (int) distanceValue;
								}
								if (Settings.level1MaxScore < rankValue) {
									Settings.level1MaxScore = rankValue;
								}
							} else if (modeIndex == 2) {
								if (Settings.level2MaxDroplets < distanceValue) {
									Settings.level2MaxDroplets = (int) distanceValue;
								}
								if (Settings.level2MaxScore < rankValue) {
									Settings.level2MaxScore = rankValue;
								}
							} else if (modeIndex == 3) {
								if (Settings.level3MaxDroplets < distanceValue) {
									Settings.level3MaxDroplets = (int) distanceValue;
								}
								if (Settings.level3MaxScore < rankValue) {
									Settings.level3MaxScore = rankValue;
								}
							} else if (modeIndex == 4) {
								if (Settings.level4MaxDroplets < distanceValue) {
									Settings.level4MaxDroplets = (int) distanceValue;
								}
								if (Settings.level4MaxScore < rankValue) {
									Settings.level4MaxScore = rankValue;
								}
							} else if (modeIndex == 5) {
								if (Settings.level5MaxDroplets < distanceValue) {
									Settings.level5MaxDroplets = (int) distanceValue;
								}
								if (Settings.level5MaxScore < rankValue) {
									Settings.level5MaxScore = rankValue;
								}
							} else if (modeIndex == 6) {
								if (Settings.level6MaxDroplets < distanceValue) {
									Settings.level6MaxDroplets = (int) distanceValue;
								}
								if (Settings.level6MaxScore < rankValue) {
									Settings.level6MaxScore = rankValue;
								}
							} else if (modeIndex == 7) {
								if (Settings.level7MaxDroplets < distanceValue) {
									Settings.level7MaxDroplets = (int) distanceValue;
								}
								if (Settings.level7MaxScore < rankValue) {
									Settings.level7MaxScore = rankValue;
								}
							} else if (modeIndex == 8) {
								if (Settings.level8MaxDroplets < distanceValue) {
									Settings.level8MaxDroplets = (int) distanceValue;
								}
								if (Settings.level8MaxScore < rankValue) {
									Settings.level8MaxScore = rankValue;
								}
							} else if (modeIndex == 9) {
								if (Settings.level9MaxDroplets < distanceValue) {
									Settings.level9MaxDroplets = (int) distanceValue;
								}
								if (Settings.level9MaxScore < rankValue) {
									Settings.level9MaxScore = rankValue;
								}
							}
							// A fall adds to fallCount here as at level completion, feeding the
							// rocket prompt's more-than-one test.
							if (player.fellOff) {
								Settings.fallCount++;
							}
							Settings.save();
							// The height thresholds are cumulative: a height of 5000 passes the
							// first four checks, for 100, 500, 1000 and 5000.
							if (scoreValue >= 100) {
								Achievements.unlock("he4");
							}
							if (scoreValue >= 500) {
								Achievements.unlock("hB3");
							}
							if (scoreValue >= 1000) {
								Achievements.unlock("hBt");
							}
							if (scoreValue >= 5000) {
								Achievements.unlock("hBR");
							}
							if (scoreValue >= 10000) {
								Achievements.unlock("hBf");
							}
							if (scoreValue >= 50000) {
								Achievements.unlock("hBN");
							}
							if (scoreValue >= 100000) {
								Achievements.unlock("hBi");
							}
							Achievements.load();
							// The game over screen receives this screen, including the scoreValue
							// and rankValue just set.
							game.setScreen(new GameOverScreen(game, this));
						}
					}
				}

				/**
				 * Draws the HUD into the batch that render has already begun, so it may only run
				 * between batch.begin and batch.end. render calls it in states 1, 2 and 4, and
				 * because touchHandler.act is called here, the buttons do not act in states 0 and
				 * 3.
				 */
				private void drawScene(float deltaTime) {
					gaugeBack.draw(batch);

					// The full-tank overlay appears only when energy equals maxEnergy exactly.
					if (player.player.energy == player.player.maxEnergy) {
						gaugeMid.draw(batch);
					}

					// needle angle from the current energy
					gaugeAngle = player.player.energy / (Settings.doubleCapacity ? 2 : 1) * 2.7F;
					// Energy is halved with doubleCapacity so both tanks sweep 0 to 270; the angle
					// is then taken from 225: a full tank gives 270 - 270 - 45 = -45, half gives
					// 90, empty gives 225.
					gaugeAngle = 270.0F - gaugeAngle - 45.0F;
					// batch.draw with a region uses the batch colour, not the sprite's, so the
					// needle's own alpha is copied into the batch for this one draw and the saved
					// values restored afterward; this keeps the empty-gauge blink visible on the
					// needle.
					savedColor = batch.getColor();
					batch.setColor(savedColor.r, savedColor.g, savedColor.b, gaugeNeedle.getColor().a);
					// Rotates around the sprite's centre, with the clockwise flag set.
					batch.draw(gaugeNeedle, gaugeNeedle.getX(), gaugeNeedle.getY(), gaugeNeedle.getWidth() / 2.0F, gaugeNeedle.getHeight() / 2.0F, gaugeNeedle.getWidth(), gaugeNeedle.getHeight(), 1.0F, 1.0F, gaugeAngle, true);
					batch.setColor(savedColor.r, savedColor.g, savedColor.b, savedColor.a);

					if (player.player.energy <= 0.0F) {
						emptySprite1.draw(batch);
					}

					// The tap hint shows only with a full tank, no boost and no end state.
					if (!player.player.boosting && player.player.energy >= player.player.maxEnergy && player.endState == 0) {
						mouthSprite.draw(batch);
						tapSprite.draw(batch);
					}

					if (Settings.doubleDrops) {
						doubleDropSprite.draw(batch);
					}
					if (Settings.doubleCapacity) {
						doubleContainerSprite.draw(batch);
					}
					if (kidModeSprite != null) {
						kidModeSprite.draw(batch);
					}
					if (infiniteSprite != null) {
						infiniteSprite.draw(batch);
					}
					if (player.player.currentFrame != null) {
						topIcon.draw(batch);
					}
					// The ruler shows when a positive best exists or in numbered modes; once the
					// record pops, the blinking rulerAlt is layered over it.
					if (bestScore > 0 || modeIndex > 0) {
						ruler.draw(batch);
						if (recordShown) {
							rulerAlt.draw(batch);
						}
						rulerIndicator.draw(batch);
					}

					// Help plates are drawn only while paused, so the touch that resumes play also
					// removes them.
					if (state == 2) {
						if (plateShown) {
							helpPlateAnim.sprite.draw(batch);
						}
						if (rocketShown) {
							helpRocketAnim.sprite.draw(batch);
						}
					}

					// Item counters are shown only for modeIndex 0 and up, matching the range in
					// which the toggles are enabled.
					if (modeIndex >= 0) {
						rocketCounter.draw();
					}
					if (modeIndex >= 0) {
						armourCounter.draw();
					}
					scoreCounter.draw();
					// The explosion advances with the raw frame time, not the clamped one.
					if (explosionEffect != null) {
						explosionEffect.draw(batch, deltaTime);
					}

					touchHandler.act(deltaTime);
				}

				/**
				 * Called after spending an item: a stock of exactly 0 turns the item off, shows
				 * the off art and saves. Both pads are then rebuilt, since their digit set follows
				 * the active flags, and the hint pair is re-chosen. Callers that tween counter
				 * digits must call this first, or the tweens would act on pads that are replaced.
				 */
				private void switchOffEmptyItems() {
					// turn off buttons whose item ran out
					if (Settings.emergencyRocketCount == 0) {
						Settings.emergencyRocketActive = false;
						emergencyButton.setRegion(Assets.jgBtEmergencyOff);
						Settings.save();
					}
					if (Settings.armorCount == 0) {
						Settings.armorActive = false;
						armourButton.setRegion(Assets.jgBtArmourOff);
						Settings.save();
					}

					rebuildCounters();

					updateMouthSprites();
				}

				/**
				 * Picks a hint pair from the presses counted: 0 or 1 gives pair C, which blinks
				 * fastest in show(), 2 or 3 gives pair B, and 4 or more gives pair A.
				 */
				private void updateMouthSprites() {
					if (Settings.manualRocketUses < 2) {
						mouthSprite = spriteMouthC;
						tapSprite = spriteTapC;
					} else if (Settings.manualRocketUses <= 3) {
						mouthSprite = spriteMouthB;
						tapSprite = spriteTapB;
					} else {
						mouthSprite = spriteMouthA;
						tapSprite = spriteTapA;
					}
				}

				/**
				 * Called when a slot finishes climbing; it checks all three slots. Each slot that
				 * is selected and active gets its bounds copied into position and an endless path
				 * tween started, then loses active and visible, which ends its climb in
				 * updateGameplay and keeps it from being started twice.
				 */
				private void animatePartsOut()
				{
					for (int i = 1; i <= 3; i++)
					{
						GridCell block;
						if (i == 1) {
							block = player.slotA;
						} else if (i == 2) {
							block = player.slotB;
						} else if (i == 3) {
							block = player.slotC;
						} else {
							block = null;
						}
						if (block.selected && block.active) {
							block.position.set(block.bounds.getX(), block.bounds.getY());
							// The first waypoint's X is the fixed value 1; the others scale the
							// flag's X by 0.1, 1.8 and 1.2, at 1, 2.5, 3 and 0.5 slot heights
							// above the flag. The path ends at the slot's own X, 2 heights up,
							// runs 5.5 s along a Catmull-Rom curve with Quad in-out easing, starts
							// after 0.4 s and repeats forever with 0.2 s gaps.
							Tween.to(block, 1, 5.5F).waypoint(1.0F, player.goalFlag.bounds.getY() + block.bounds.height * 1.0F)
									.waypoint(player.goalFlag.bounds.getX() * 0.1F, player.goalFlag.bounds.getY() + block.bounds.height * 2.5F)
									.waypoint(player.goalFlag.bounds.getX() * 1.8F, player.goalFlag.bounds.getY() + block.bounds.height * 3.0F)
									.waypoint(player.goalFlag.bounds.getX() * 1.2F, player.goalFlag.bounds.getY() + block.bounds.height * 0.5F)
									.target(block.bounds.getX(), player.goalFlag.bounds.getY() + block.bounds.height * 2.0F).ease(Quad.INOUT).path(TweenPaths.catmullRom).repeat(-1, 0.2F)
									.delay(0.4F).start(tweenManager);
							block.active = false;
							block.visible = false;
						}
					}
				}

				/**
				 * Silent while immune or boosting. Otherwise r picks lSound1 below 0.3, then
				 * lSound2, lIaiiiiSound and lRisoLongoSound in 0.1 bands, and nothing from 0.6 up,
				 * so 40 percent of calls play no sound. Each uses the player's pitch and volume
				 * fields.
				 */
				public final void playRandomSound() {
					if (!player.player.immune && !player.player.boosting) {
						float r = random.nextFloat();
						if (r < 0.3F) {
							Assets.lSound1.stop();
							Assets.playSoundVolumePitch(Assets.lSound1, player.player.pitch, player.player.volume);
						} else if (r < 0.4F) {
							Assets.lSound2.stop();
							Assets.playSoundVolumePitch(Assets.lSound2, player.player.pitch, player.player.volume);
						} else if (r < 0.5F) {
							Assets.lIaiiiiSound.stop();
							Assets.playSoundVolumePitch(Assets.lIaiiiiSound, player.player.pitch, player.player.volume);
						} else if (r < 0.6F) {
							Assets.lRisoLongoSound.stop();
							Assets.playSoundVolumePitch(Assets.lRisoLongoSound, player.player.pitch, player.player.volume);
						}
					}
				}

				/**
				 * Maps a part kind to 1.0, 1.5, 0.8 or 1.25 for kinds 0 to 3 and 1.0 for any
				 * other, then always plays one of four sounds: 30 percent lSound1, 10 percent each
				 * for the next two, and the remaining 50 percent lRisoLongoSound. The mapped value
				 * goes as the third argument of playSoundVolumePitch, with 1.0 as the second.
				 */
				public final void playPitchedSound(int type) {
					float pitch;
					if (type == 0) {
						pitch = 1.0F;
					} else if (type == 1) {
						pitch = 1.5F;
					} else if (type == 2) {
						pitch = 0.8F;
					} else if (type == 3) {
						pitch = 1.25F;
					} else {
						pitch = 1.0F;
					}
					float r = random.nextFloat();
					if (r < 0.3F) {
						Assets.lSound1.stop();
						Assets.playSoundVolumePitch(Assets.lSound1, 1.0F, pitch);
					} else if (r < 0.4F) {
						Assets.lSound2.stop();
						Assets.playSoundVolumePitch(Assets.lSound2, 1.0F, pitch);
					} else if (r < 0.5F) {
						Assets.lIaiiiiSound.stop();
						Assets.playSoundVolumePitch(Assets.lIaiiiiSound, 1.0F, pitch);
					} else {
						Assets.lRisoLongoSound.stop();
						Assets.playSoundVolumePitch(Assets.lRisoLongoSound, 1.0F, pitch);
					}
				}

				/**
				 * A slot that is already selected is ignored, so comboCount rises at most once per
				 * slot while its flag stays set. The slot is unlinked from its owner, its step
				 * timer cleared, speed set to 0.35 and its target put one slot height above the
				 * goal flag, where the climb in updateGameplay takes it.
				 */
				public final void onPartCollected(GridCell s) {
					if (!s.selected) {
						s.selected = true;
						s.owner.linked = null;
						s.originX = 0.0F;
						s.speed = 0.35F;
						s.originY = player.goalFlag.bounds.getY() + s.bounds.height * 1.0F;
						comboCount++;
						playPitchedSound(s.kind);
					}
				}

				/**
				 * Hides the given button, disposes any previous effect, and loads a fresh one from
				 * the files named in the call. Only emitter 0 is changed: it fires once, its
				 * particle counts are six times the file's, and it is centred on the button's
				 * sprite.
				 */
				public final void spawnExplosion(SpriteButton s) {
					s.visible = false;
					if (explosionEffect != null) explosionEffect.dispose();
					explosionEffect = new ParticleEffect();
					explosionEffect.load(Gdx.files.internal("data/explsaomsg.p"), Gdx.files.internal("data"));
					explosionEffect.getEmitters().get(0).setContinuous(false);
					explosionEffect.getEmitters().get(0).setMinParticleCount(explosionEffect.getEmitters().get(0).getMinParticleCount() * 6);
					explosionEffect.getEmitters().get(0).setMaxParticleCount(explosionEffect.getEmitters().get(0).getMaxParticleCount() * 6);
					explosionEffect.setPosition(s.sprite.getX() + s.sprite.getWidth() / 2.0F, s.sprite.getY() + s.sprite.getHeight() / 2.0F);
					{
						// Scale and velocity are tripled from each range's maximum; one-argument
						// setHigh and setLow set both ends, so each range collapses to one value,
						// for example a high range of 2 to 4 becomes exactly 12.
						ParticleEffect effect = explosionEffect;
						float highMax = effect.getEmitters().get(0).getScale().getHighMax();
						effect.getEmitters().get(0).getScale().setHigh(highMax * 3.0F);
						float lowMax = effect.getEmitters().get(0).getScale().getLowMax();
						effect.getEmitters().get(0).getScale().setLow(lowMax * 3.0F);
						float highMaxV = effect.getEmitters().get(0).getVelocity().getHighMax();
						effect.getEmitters().get(0).getVelocity().setHigh(highMaxV * 3.0F);
						float lowMaxV = effect.getEmitters().get(0).getVelocity().getLowMax();
						effect.getEmitters().get(0).getVelocity().setLow(lowMaxV * 3.0F);
					}
					explosionEffect.start();
				}

				/**
				 * After a 95 percent gate, seven sounds each take a 0.1 band of r and 0.7 and up
				 * stays silent, so about 66.5 percent of calls play (0.95 times 0.7). Nothing
				 * plays while immune or boosting.
				 */
				public final void playHitSound() {
					if (!player.player.immune && !player.player.boosting && random.nextFloat() < 0.95F) {
						float r = random.nextFloat();
						if (r < 0.1F) {
							Assets.cSound1.stop();
							Assets.playSoundVolumePitch(Assets.cSound1, player.player.pitch, player.player.volume);
						} else if (r < 0.2F) {
							Assets.cSound2.stop();
							Assets.playSoundVolumePitch(Assets.cSound2, player.player.pitch, player.player.volume);
						} else if (r < 0.3F) {
							Assets.cSound3.stop();
							Assets.playSoundVolumePitch(Assets.cSound3, player.player.pitch, player.player.volume);
						} else if (r < 0.4F) {
							Assets.cSound4.stop();
							Assets.playSoundVolumePitch(Assets.cSound4, player.player.pitch, player.player.volume);
						} else if (r < 0.5F) {
							Assets.cSound5.stop();
							Assets.playSoundVolumePitch(Assets.cSound5, player.player.pitch, player.player.volume);
						} else if (r < 0.6F) {
							Assets.cSound6.stop();
							Assets.playSoundVolumePitch(Assets.cSound6, player.player.pitch, player.player.volume);
						} else if (r < 0.7F) {
							Assets.cOpaSound.stop();
							Assets.playSoundVolumePitch(Assets.cOpaSound, player.player.pitch, player.player.volume);
						}
					}
				}

				/**
				 * Replaces both item pads with new NumberPads on the shared batch, so a tween or
				 * reference still held on the old digit sprites no longer reaches what is drawn.
				 * The digit set passed to fillNumberPad is 1 for an active item and 2 for an
				 * inactive one, and each pad shows the current stock from Settings.
				 */
				public final void rebuildCounters() {
					int e1 = Settings.emergencyRocketActive ? 1 : 2;
					int e2 = !Settings.armorActive ? 2 : 1;
					rocketCounter = new NumberPad(batch);
					ShopActions.fillNumberPad(rocketCounter, e1);
					rocketCounter.add(SpriteFactory.create(Assets.elementDigit0, "ecr4", "emrRchr1"));
					rocketCounter.add(SpriteFactory.create(Assets.elementDigit0, "ecr4", "emrRchr2"));
					rocketCounter.add(SpriteFactory.create(Assets.elementDigit0, "ecr4", "emrRchr3"));
					rocketCounter.setValue(Integer.toString(Settings.emergencyRocketCount), "0");
					armourCounter = new NumberPad(batch);
					ShopActions.fillNumberPad(armourCounter, e2);
					armourCounter.add(SpriteFactory.create(Assets.elementDigit0, "ecr4", "Armorchr1"));
					armourCounter.add(SpriteFactory.create(Assets.elementDigit0, "ecr4", "Armorchr2"));
					armourCounter.add(SpriteFactory.create(Assets.elementDigit0, "ecr4", "Armorchr3"));
					armourCounter.setValue(Integer.toString(Settings.armorCount), "0");
				}

				/**
				 * Stops every shared sound in Assets, then each ring hazard's own instance by its
				 * id; sound is nulled and soundId set to -1, so a later call skips that hazard.
				 * Null hazards in player.rings are skipped.
				 */
				public final void stopAllSounds() {
					Assets.jumpSound.stop();
					Assets.jumpHighSound.stop();
					Assets.dropSound1.stop();
					Assets.dropSound2.stop();
					Assets.dropSound3.stop();
					Assets.dropSound4.stop();
					Assets.electricSound.stop();
					Assets.armourRedSound.stop();
					Assets.faquirSound.stop();
					Assets.jactoBlobSound.stop();
					Assets.spaceShipSound.stop();
					Assets.minaExplosionSound.stop();
					Assets.jactoSound.stop();
					Assets.jet21Sound.stop();
					Assets.jet26Sound.stop();
					Assets.jet30Sound.stop();
					Assets.volcanoSound.stop();
					Assets.alienSound.stop();
					Assets.balloonSound.stop();
					Assets.msSound1.stop();
					Assets.msSound2.stop();
					Assets.msBakaraSound.stop();
					Assets.msHaaaaSound.stop();
					Assets.fallSound1.stop();
					Assets.fallSound2.stop();
					Assets.fallSound3.stop();
					Assets.cSound1.stop();
					Assets.cSound2.stop();
					Assets.cSound3.stop();
					Assets.cSound4.stop();
					Assets.cSound5.stop();
					Assets.cSound6.stop();
					Assets.cOpaSound.stop();
					Assets.lSound1.stop();
					Assets.lSound2.stop();
					Assets.lIaiiiiSound.stop();
					Assets.lRisoLongoSound.stop();
					Assets.tapErrorSound1.stop();
					Assets.tapErrorSound2.stop();
					Assets.tapErrorSound3.stop();
					Assets.ufoWinSound1.stop();
					Assets.ufoWinSound2.stop();
					Assets.ufoLoseSound1.stop();
					Assets.ufoLoseSound2.stop();
					Assets.gr321Sound.stop();
					Assets.alienSound.stop();
					Assets.bolaSabaoSound.stop();

					for (MovingHazard hazard : player.rings) {
						if (hazard != null && hazard.sound != null) {
							hazard.sound.stop(hazard.soundId);
							hazard.soundId = -1L;
							hazard.sound = null;
						}
					}
				}

				/**
				 * Stops sounds and frees the batch; every NumberPad draws through this batch, so
				 * none may draw afterward.
				 */
				@Override
				public final void dispose() {
					stopAllSounds();
					batch.dispose();
				}

				/**
				 * A run in state 1 with level -1 and mode -1 saves its height, distance and score
				 * bests before leaving; other modes save nothing here. In any other state the
				 * state is set to 2 first. Both paths open LevelSelectScreen.
				 */
				public final void exitToMenu() {
					stopAllSounds();
					Assets.playSound(Assets.clickSound);
					if (state == 1) {
						stopAllSounds();
						if (levelIndex == -1 && modeIndex == -1) {
							scoreValue = (int) player.player.position.y;
							rankValue = lastRank;
							if (Settings.maxHeightKid < scoreValue) {
								Settings.maxHeightKid = scoreValue;
							}
							if (Settings.kidMaxDroplets < distanceValue) {
								Settings.kidMaxDroplets = (int) distanceValue;
							}
							if (Settings.kidMaxScore < rankValue) {
								Settings.kidMaxScore = rankValue;
							}
							Settings.save();
						}
						game.setScreen(new LevelSelectScreen(game, menuScreen));
					} else {
						state = 2;
						game.setScreen(new LevelSelectScreen(game, menuScreen));
					}
				}

				/**
				 * Does nothing with an empty stock. Otherwise it spends one and calls
				 * switchOffEmptyItems before any digit tween, so the tweens act on the rebuilt
				 * pad. The first use plays the fly-out: icon and text start at 0.1 scale beside
				 * the button and grow back home in 0.65 s, while the digits swell to 1.7 and
				 * return to 1 by 1.3 s; later uses only update the digits.
				 */
				public final void useArmour()
				{
					if (Settings.armorCount > 0) {
						float showDelay = 0.65F;
						float popScale = 1.7F;
						Settings.armorCount--;
						switchOffEmptyItems();

						// fly in
						if (!armourAnimStarted) {
							armourAnimStarted = true;
							Timeline.createSequence().push(Tween.set(armourAnim.sprite, 3).target(0.1F, 0.1F).start(tweenManager))
									.push(Tween.set(armourAnim.sprite, 1).target(armourButton.getX() - 10.0F, armourButton.getY() - 10.0F).start(tweenManager))
									.push(Tween.set(armourTextAnim.sprite, 3).target(0.1F, 0.1F).start(tweenManager))
									.push(Tween.set(armourTextAnim.sprite, 1).target(armourButton.getX() - 10.0F, armourButton.getY() - 10.0F).start(tweenManager));
							// The digit tweens index 0 to 2, so the pad must hold at least three
							// digits, which rebuildCounters adds.
							Timeline.createParallel().push(Tween.to(armourCounter.digits.get(0), 3, showDelay).target(popScale, popScale))
									.push(Tween.to(armourCounter.digits.get(1), 3, showDelay).target(popScale, popScale))
									.push(Tween.to(armourCounter.digits.get(2), 3, showDelay).target(popScale, popScale))
									.start(tweenManager);
							Timeline.createParallel().push(Tween.call(new ShowArmourCountAction(this))).start(tweenManager);
							Timeline.createParallel()
									.push(Tween.to(armourCounter.digits.get(0), 3, showDelay).target(1.0F, 1.0F).delay(showDelay))
									.push(Tween.to(armourCounter.digits.get(1), 3, showDelay).target(1.0F, 1.0F).delay(showDelay))
									.push(Tween.to(armourCounter.digits.get(2), 3, showDelay).target(1.0F, 1.0F).delay(showDelay)).start(tweenManager);
							Timeline.createParallel().push(Tween.to(armourAnim.sprite, 3, showDelay).target(1.0F, 1.0F))
									.push(Tween.to(armourAnim.sprite, 1, showDelay).target(armourX, armourY)).start(tweenManager);
							Timeline.createParallel().push(Tween.to(armourTextAnim.sprite, 3, showDelay).target(1.0F, 1.0F))
									.push(Tween.to(armourTextAnim.sprite, 1, showDelay).target(armourTextX, armourTextY)).start(tweenManager);
							Timeline.createParallel().push(Tween.call(new ClearArmourAnimAction(this))).start(tweenManager);
						} else {
							armourCounter.setValue(Integer.toString(Settings.armorCount), "0");
						}
						// The icon is queued for 1.3 s and the text for 1.95 s, two and three
						// times 0.65, so render draws them for those spans.
						Settings.save();
						effectQueue.queueTween(armourAnim.sprite, showDelay * 2.0F);
						effectQueue.queueTween(armourTextAnim.sprite, showDelay * 3.0F);
					}
				}

				/**
				 * Mirrors useArmour for the rocket: after the launch it spends one unit when stock
				 * remains, turns off empty items and, the first time, runs the fly-out with text,
				 * icon and digit pop; later calls only set the counter. The text is queued for
				 * 1.95 s and the icon for 1.3 s.
				 */
				public final void useEmergencyRocket() {
					// The launch happens before the count check, so it runs whatever
					// Settings.emergencyRocketCount is.
					player.player.launch(3.3F, 1.7F, true, "data/blobpluft.p");

					if (Settings.emergencyRocketCount > 0) {
						float showDelay = 0.65F;
						float popScale = 1.7F;
						Settings.emergencyRocketCount--;
						switchOffEmptyItems();

						// fly in
						if (!emergencyAnimStarted) {
							emergencyAnimStarted = true;
							Timeline.createSequence().push(Tween.set(rocketAnim.sprite, 3).target(0.1F, 0.1F))
									.push(Tween.set(rocketAnim.sprite, 1).target(emergencyButton.getX() - 10.0F, emergencyButton.getY() - 10.0F))
									.push(Tween.set(rocketTextAnim.sprite, 3).target(0.1F, 0.1F))
									.push(Tween.set(rocketTextAnim.sprite, 1).target(emergencyButton.getX() - 10.0F, emergencyButton.getY() - 10.0F)).start(tweenManager);
							Timeline.createParallel().push(Tween.to(rocketTextAnim.sprite, 3, showDelay).target(1.0F, 1.0F))
									.push(Tween.to(rocketTextAnim.sprite, 1, showDelay).target(rocketTextX, rocketTextY)).start(tweenManager);
							Timeline.createParallel().push(Tween.to(rocketAnim.sprite, 3, showDelay).target(1.0F, 1.0F))
									.push(Tween.to(rocketAnim.sprite, 1, showDelay).target(rocketX, rocketY)).start(tweenManager);
							Timeline.createParallel().push(Tween.to(rocketCounter.digits.get(0), 3, showDelay).target(popScale, popScale))
									.push(Tween.to(rocketCounter.digits.get(1), 3, showDelay).target(popScale, popScale))
									.push(Tween.to(rocketCounter.digits.get(2), 3, showDelay).target(popScale, popScale))
									.start(tweenManager);
							Timeline.createParallel().push(Tween.call(new ShowRocketCountAction(this))).start(tweenManager);
							Timeline.createParallel()
									.push(Tween.to(rocketCounter.digits.get(0), 3, showDelay).target(1.0F, 1.0F).delay(showDelay))
									.push(Tween.to(rocketCounter.digits.get(1), 3, showDelay).target(1.0F, 1.0F).delay(showDelay))
									.push(Tween.to(rocketCounter.digits.get(2), 3, showDelay).target(1.0F, 1.0F).delay(showDelay)).start(tweenManager);
							Timeline.createParallel().push(Tween.call(new ClearEmergencyAnimAction(this))).start(tweenManager);
						} else {
							rocketCounter.setValue(Integer.toString(Settings.emergencyRocketCount), "0");
						}
						Settings.save();
						effectQueue.queueTween(rocketTextAnim.sprite, showDelay * 3.0F);
						effectQueue.queueTween(rocketAnim.sprite, showDelay * 2.0F);
					}
				}

				/**
				 * Plays the fly-out in reverse: the icon starts full size at its home spot and
				 * shrinks to 0.1 beside the armour button in 0.85 s. The set of the digits to 1.7
				 * and their ease back to 1 are both delayed 0.85 s. It queues the icon for 0.85 s
				 * and plays the first win sound.
				 */
				public final void showArmourAnimation() {
					// armourAnimStarted is shared with useArmour, so whichever runs
					// first keeps the other from playing its fly-in.
					if (!armourAnimStarted) {
						float showDelay = 0.85F;
						float popScale = 1.7F;
						armourAnimStarted = true;
						Timeline.createSequence().push(Tween.set(armourAnim.sprite, 3).target(1.0F, 1.0F).start(tweenManager)).push(Tween.set(armourAnim.sprite, 1).target(armourX, armourY).start(tweenManager));
						Timeline.createParallel().push(Tween.to(armourAnim.sprite, 1, showDelay).target(armourButton.getX() - 10.0F, armourButton.getY() - 10.0F))
								.push(Tween.to(armourAnim.sprite, 3, showDelay).target(0.1F, 0.1F)).start(tweenManager);
						Timeline.createParallel()
								.push(Tween.set(armourCounter.digits.get(0), 3).target(popScale, popScale).delay(showDelay))
								.push(Tween.set(armourCounter.digits.get(1), 3).target(popScale, popScale).delay(showDelay))
								.push(Tween.set(armourCounter.digits.get(2), 3).target(popScale, popScale).delay(showDelay))
								.push(Tween.to(armourCounter.digits.get(0), 3, showDelay).target(1.0F, 1.0F).delay(showDelay))
								.push(Tween.to(armourCounter.digits.get(1), 3, showDelay).target(1.0F, 1.0F).delay(showDelay))
								.push(Tween.to(armourCounter.digits.get(2), 3, showDelay).target(1.0F, 1.0F).delay(showDelay))
								.start(tweenManager);
						Timeline.createParallel().push(Tween.call(new ClearArmourAnimAltAction(this))).start(tweenManager);
						effectQueue.queueTween(armourAnim.sprite, showDelay);
						Assets.playSound(Assets.ufoWinSound1);
					}
				}

				/**
				 * Empty; sounds are stopped by pause, exitToMenu and dispose instead.
				 */
				@Override
				public final void hide() {
				}

				/**
				 * Rocket counterpart of showArmourAnimation, guarded by emergencyAnimStarted,
				 * which useEmergencyRocket also sets; it ends with the second win sound.
				 */
				public final void showEmergencyAnimation() {
					if (!emergencyAnimStarted) {
						emergencyAnimStarted = true;
						float showDelay = 0.85F;
						float popScale = 1.7F;
						emergencyAnimStarted = true;
						Timeline.createSequence().push(Tween.set(rocketAnim.sprite, 3).target(1.0F, 1.0F).start(tweenManager)).push(Tween.set(rocketAnim.sprite, 1).target(rocketX, rocketY).start(tweenManager));
						Timeline.createParallel().push(Tween.to(rocketAnim.sprite, 1, showDelay).target(emergencyButton.getX() - 10.0F, emergencyButton.getY() - 10.0F))
								.push(Tween.to(rocketAnim.sprite, 3, showDelay).target(0.1F, 0.1F)).start(tweenManager);
						Timeline.createParallel()
								.push(Tween.set(rocketCounter.digits.get(0), 3).target(popScale, popScale).delay(showDelay))
								.push(Tween.set(rocketCounter.digits.get(1), 3).target(popScale, popScale).delay(showDelay))
								.push(Tween.set(rocketCounter.digits.get(2), 3).target(popScale, popScale).delay(showDelay)).start(tweenManager);
						Timeline.createParallel()
								.push(Tween.to(rocketCounter.digits.get(0), 3, showDelay).target(1.0F, 1.0F).delay(showDelay))
								.push(Tween.to(rocketCounter.digits.get(1), 3, showDelay).target(1.0F, 1.0F).delay(showDelay))
								.push(Tween.to(rocketCounter.digits.get(2), 3, showDelay).target(1.0F, 1.0F).delay(showDelay))
								.start(tweenManager);
						Timeline.createParallel().push(Tween.call(new ClearEmergencyAnimAltAction(this))).start(tweenManager);
						effectQueue.queueTween(rocketAnim.sprite, showDelay);
						Assets.playSound(Assets.ufoWinSound2);
					}
				}

				/**
				 * Stops sounds, turns playing into paused and saves settings; other states are
				 * kept. In state 2, render waits for a new touch and then returns to state 1.
				 */
				@Override
				public final void pause() {
					stopAllSounds();
					if (state == 1) {
						state = 2;
					}
					Settings.save();
				}

				/**
				 * Game logic and tweens use the clamped delta, while the world renderer, HUD and
				 * explosion use the raw one.
				 */
				@Override
				public final void render(float deltaTime) {
					float clampedDelta;
					// Frame time is capped at 0.1 s, so a 0.5 s stall advances the game by only
					// 0.1 s. renderer.render and drawScene still receive the raw deltaTime.
					if (deltaTime > 0.1F) {
						clampedDelta = 0.1F;
					} else {
						clampedDelta = deltaTime;
					}

					// age queued effects and drop the finished ones
					boolean removeItem = false;
					// Entries are marked in this loop and removed in a second, index-based pass,
					// because removing inside a for-each loop throws
					// ConcurrentModificationException on standard Java lists. The index loop skips
					// the increment after a removal, so the element that slides into i is checked
					// too.
					for (QueuedEffect effect : effectQueue.items) {
						effect.elapsed += clampedDelta;
						if (effect.elapsed > effect.duration) {
							effect.finished = true;
							removeItem = true;
						}
					}
					int i = 0;
					while (i < effectQueue.items.size()) {
						if (effectQueue.items.get(i).finished) {
							effectQueue.items.remove(i);
							continue;
						}
						i++;
					}
					// When any entry expires this frame, the first digit of both item pads is
					// reset to scale 1.
					if (removeItem) {
						armourCounter.digits.get(0).setScale(1.0F);
						rocketCounter.digits.get(0).setScale(1.0F);
					}

					// Tweens advance before the state switch, so callbacks fired here can change
					// state for the code below within the same frame.
					tweenManager.update(clampedDelta);

					switch (state) {
					// Before play starts only horizontal movement is applied, using the raw
					// accelerometer X on Android and 5 or -5 from the D-pad elsewhere.
					case 0:
						if (Gdx.app.getType() == Application.ApplicationType.Android) {
							player.player.updateHorizontal(clampedDelta, Gdx.input.getAccelerometerX());
						} else {
							float tilt = Gdx.input.isKeyPressed(Input.Keys.DPAD_LEFT) ? 5.0F : 0.0F;
							float _tilt = Gdx.input.isKeyPressed(Input.Keys.DPAD_RIGHT) ? -5.0F : tilt;
							player.player.updateHorizontal(clampedDelta, _tilt);
						}

						// Built once. The sprites are local, so the timeline and the effect queue
						// hold the only references to them; the banner is hidden through
						// game.config for the countdown.
						if (!readyShown) {
							readyShown = true;
							Sprite readyText = SpriteFactory.create(Assets.getReadyLabel, "ecr3", "GetReady");
							Sprite readyCount1Text = SpriteFactory.create(Assets.getReady1, "ecr3", "gr1");
							Sprite readyCount2Text = SpriteFactory.create(Assets.getReady2, "ecr3", "gr2");
							Sprite readyCount3Text = SpriteFactory.create(Assets.getReady3, "ecr3", "gr3");
							Sprite tiltToControlText = SpriteFactory.create(Assets.tiltToControl, "ecr5", "tilttocontrol");
							Sprite tiltLeftIcon = SpriteFactory.create(Assets.tiltLeft, "ecr5", "tiltesquerdo");
							Sprite tiltRightIcon = SpriteFactory.create(Assets.tiltRight, "ecr5", "tiltdireito");
							Sprite phoneIcon = SpriteFactory.create(Assets.phoneIcon, "ecr5", "telemovel");
							// Each count sprite fades in over 0.75 s and out over 0.44 s; the
							// get-ready text takes 0.4 s longer each way after a 0.35 s delay, so
							// the countdown runs about 0.35 + 1.15 + 0.84 + 3 × 1.19 = 5.91 s.
							float showDuration = 0.75F;
							float hideDuration = 0.44F;
							game.config.setBannerVisible(false);
							// The tilt tutorial runs only while tutorialMode is 1 and
							// tutorialCount is below 3. The count is raised below, after the
							// tutorial sprites are queued.
							if (Settings.tutorialMode == 1 && Settings.tutorialCount < 3) {
								// tilt tutorial, then the countdown
								Timeline.createSequence()
								.push(Tween.set(readyText, 5).target(0.0F))
								.push(Tween.set(readyCount1Text, 5).target(0.0F))
								.push(Tween.set(readyCount2Text, 5).target(0.0F))
								.push(Tween.set(readyCount3Text, 5).target(0.0F))
								.push(Tween.set(tiltToControlText, 5).target(0.0F))
								.push(Tween.set(tiltLeftIcon, 5).target(0.0F))
								.push(Tween.set(tiltRightIcon, 5).target(0.0F))
								.push(Tween.set(phoneIcon, 5).target(0.0F))
								.push(Tween.set(phoneIcon, 4).target(-3.0F))
								.push(Tween.to(tiltToControlText, 5, 0.1F).target(1.0F))
								.push(Tween.to(tiltLeftIcon, 5, 0.1F).target(1.0F))
								.push(Tween.to(tiltRightIcon, 5, 0.1F).target(1.0F))
								.push(Tween.to(phoneIcon, 5, 0.1F).target(1.0F))
								.push(Tween.to(phoneIcon, 4, showDuration).target(3.0F).repeat(5, 0.5F).delay(0.45F))
								.push(Tween.to(tiltToControlText, 5, 0.1F).target(0.0F))
								.push(Tween.to(tiltLeftIcon, 5, 0.1F).target(0.0F))
								.push(Tween.to(tiltRightIcon, 5, 0.1F).target(0.0F))
								.push(Tween.to(phoneIcon, 5, 0.1F).target(0.0F))
								.push(Tween.call(new CountdownSoundListener(this)))
								.push(Tween.to(readyText, 5, showDuration + 0.4F).target(1.0F).delay(0.35F))
								.push(Tween.to(readyText, 5, hideDuration + 0.4F).target(0.0F))
								.push(Tween.to(readyCount3Text, 5, showDuration).target(1.0F))
								.push(Tween.to(readyCount3Text, 5, hideDuration).target(0.0F))
								.push(Tween.to(readyCount2Text, 5, showDuration).target(1.0F))
								.push(Tween.to(readyCount2Text, 5, hideDuration).target(0.0F))
								.push(Tween.to(readyCount1Text, 5, showDuration).target(1.0F))
								.push(Tween.to(readyCount1Text, 5, hideDuration).target(0.0F))
								.push(Tween.call(new BlobIntroListener(this)))
								.start(tweenManager);
							} else {
								// Without the tutorial only the countdown runs, about 5.91 s, with
								// the retry listeners in place of the tutorial ones.
								Timeline.createSequence()
								.push(Tween.set(readyText, 5).target(0.0F))
								.push(Tween.set(readyCount1Text, 5).target(0.0F))
								.push(Tween.set(readyCount2Text, 5).target(0.0F))
								.push(Tween.set(readyCount3Text, 5).target(0.0F))
								.push(Tween.call(new CountdownSoundRetryListener(this)))
								.push(Tween.to(readyText, 5, showDuration + 0.4F).target(1.0F).delay(0.35F))
								.push(Tween.to(readyText, 5, hideDuration + 0.4F).target(0.0F))
								.push(Tween.to(readyCount3Text, 5, showDuration).target(1.0F))
								.push(Tween.to(readyCount3Text, 5, hideDuration).target(0.0F))
								.push(Tween.to(readyCount2Text, 5, showDuration).target(1.0F))
								.push(Tween.to(readyCount2Text, 5, hideDuration).target(0.0F))
								.push(Tween.to(readyCount1Text, 5, showDuration).target(1.0F))
								.push(Tween.to(readyCount1Text, 5, hideDuration).target(0.0F))
								.push(Tween.call(new BlobIntroRetryListener(this)))
								.start(tweenManager);
							}
							// The tutorial part takes about 8.25 s: four 0.1 s fades, then the
							// phone tween plays six times (repeat(5, 0.5F) adds five), 0.45 + 6 ×
							// 0.75 + 5 × 0.5 = 7.45 s, then four 0.1 s fades. With the countdown
							// after it the total is near 14.2 s, inside the 16 s the count sprites
							// are queued for.
							if (Settings.tutorialMode == 1 && Settings.tutorialCount < 3) {
								effectQueue.queueTween(tiltToControlText, 8.0F);
								effectQueue.queueTween(tiltLeftIcon, 8.0F);
								effectQueue.queueTween(tiltRightIcon, 8.0F);
								effectQueue.queueTween(phoneIcon, 8.0F);
								// The countdown starts after the 8 s tutorial, so it is drawn for 16 s.
								effectQueue.queueTween(readyText, 16.0F);
								effectQueue.queueTween(readyCount1Text, 16.0F);
								effectQueue.queueTween(readyCount2Text, 16.0F);
								effectQueue.queueTween(readyCount3Text, 16.0F);
								Settings.tutorialCount++;
							}
							// Every run also queues the count sprites for 8 s, longer than the
							// 5.91 s plain countdown.
							effectQueue.queueTween(readyText, 8.0F);
							effectQueue.queueTween(readyCount1Text, 8.0F);
							effectQueue.queueTween(readyCount2Text, 8.0F);
							effectQueue.queueTween(readyCount3Text, 8.0F);
						}
						break;
					// States 1, 3 and 4 all run updateGameplay; state 2 only waits for a new touch
					// to resume.
					case 1:
						updateGameplay(clampedDelta);
						break;
					case 2:
						if (Gdx.input.justTouched()) {
							state = 1;
						}
						break;
					case 3:
						updateGameplay(clampedDelta);
						break;
					case 4:
						updateGameplay(clampedDelta);
						break;
					default:
						break;
					}

					// The screen is cleared and the world drawn by WorldRenderer before the HUD
					// batch begins with the fixed camera, so HUD sprites sit over the world.
					Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

					renderer.render(deltaTime);

					camera.update();
					batch.setProjectionMatrix(camera.combined);
					batch.enableBlending();
					batch.begin();

					// The HUD is skipped in states 0 and 3, during the countdown and the closing
					// timeline.
					switch (state) {
					case 1:
						drawScene(deltaTime);
						break;
					case 2:
						drawScene(deltaTime);
						break;
					case 4:
						drawScene(deltaTime);
						break;
					default:
						break;
					}

					// When the renderer sets hideBoss the victory text is drawn; in mode 9 the
					// alien's animation frame comes from regionTime, which advances only here.
					if (renderer.hideBoss) {
						victorySprite.draw(batch);
						if (modeIndex == 9) {
							regionTime += deltaTime;
							alienSprite.setRegion(Assets.alienAnim.getFrame(regionTime, 0));
							alienSprite.draw(batch);
						}
					}

					// Queued sprites are drawn last, over the HUD and the victory art; entries
					// with a null sprite are skipped.
					for (QueuedEffect effect : effectQueue.items) {
						if (effect.sprite != null) {
							effect.sprite.draw(batch);
						}
					}

					batch.end();
				}

				@Override
				public final void resize(int width, int height) {
				}

				@Override
				public final void resume() {
				}

				/**
				 * Creates the TweenManager that every other method uses, so it must run before
				 * render; a second call would replace the manager, and tweens on the old one would
				 * stop advancing. It installs GameInput for touches, catches the back key, shows
				 * the banner and starts the endless blinks.
				 */
				@Override
				public final void show() {
					inputProcessor = new GameInput(touchHandler, camera, game, this);
					tweenManager = new TweenManager();
					Gdx.input.setInputProcessor(inputProcessor);
					Gdx.input.setCatchBackKey(true);
					game.config.setBannerVisible(true);

					// maxEnergy is set again from doubleCapacity, matching the constructor; energy
					// itself is left as it is.
					player.player.maxEnergy = Settings.doubleCapacity ? 200.0F : 100.0F;

					// endless blinking of the hint sprites, gauge and icons
					Tween.to(spriteMouthA, 5, 0.7F).target(0.0F).repeat(-1, 0.25F).start(tweenManager);
					Tween.to(spriteTapA, 5, 0.7F).target(0.0F).repeat(-1, 0.25F).start(tweenManager);

					Tween.to(spriteMouthB, 5, 0.7F).target(0.0F).repeat(-1, 0.25F).start(tweenManager);
					Tween.to(spriteTapB, 5, 0.7F).target(0.0F).repeat(-1, 0.25F).start(tweenManager);

					// Pair C and the full-tank overlay blink faster, 0.4 s with 0.1 s gaps, than
					// pairs A and B at 0.7 s with 0.25 s gaps.
					Tween.to(spriteMouthC, 5, 0.4F).target(0.0F).repeat(-1, 0.1F).start(tweenManager);
					Tween.to(spriteTapC, 5, 0.4F).target(0.0F).repeat(-1, 0.1F).start(tweenManager);

					Tween.to(gaugeMid, 5, 0.4F).target(0.0F).repeat(-1, 0.1F).start(tweenManager);

					// rulerAlt blinks fastest, 0.3 s with 0.05 s gaps; drawScene draws it only
					// after the record banner pops.
					Tween.to(rulerAlt, 5, 0.3F).target(0.0F).repeat(-1, 0.05F).start(tweenManager);

					Tween.to(topIcon, 5, 0.35F).target(0.0F).repeat(-1, 0.1F).start(tweenManager);
				}
	}

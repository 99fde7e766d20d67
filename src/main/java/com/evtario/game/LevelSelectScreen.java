/*
 * Builds and runs a level-select screen. It shows nine level flags, coloured grey, blue or red
 * from the per-level star counts in Settings. Each flag carries a digit and, once stars were
 * earned, three gold or grey stars, alongside achievement, leaderboard, mode and four blob-slot
 * buttons. The constructor creates every sprite and registers the buttons on a ButtonStage that
 * shares renderBatch; show() then creates the input handler and the TweenManager, and render()
 * advances tweens and draws the scene. The four slot style values move between this screen and
 * Settings, and cycleSlotStyle swaps the top slot with another, animates the exchange and saves
 * the result. show() may also click a level or mode button at once, driven by
 * MainMenuScreen.lastTrack or Settings.resumePending.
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
import com.evtario.atlas.SpriteButton;
import com.evtario.atlas.SpriteFactory;

/**
 * show() must run before render() and before cycleSlotStyle with modes 1 to 3, because both use
 * tweenManager, which only show() creates.
 */
public final class LevelSelectScreen implements BaseScreen {

	/**
	 * Captured once when the instance is built, and used only in render() to set the clear colour
	 * and clear the colour buffer.
	 */
	private GLCommon gl = Gdx.gl;
	private OrthographicCamera camera = new OrthographicCamera(320f, 480f);
	/**
	 * Null until show(); each show() replaces it with a fresh manager, so tweens started on an
	 * earlier manager stop advancing.
	 */
	private TweenManager tweenManager;

	private SpriteBatch spriteBatch;
	/**
	 * The batch every draw in render() goes through; actorStage is built on it too, and dispose()
	 * releases it.
	 */
	private SpriteBatch renderBatch;

	private Sprite backgroundSprite;
	private Sprite hillsSprite;

	private Sprite achievementsSprite;
	private Sprite leaderboardsSprite;

	private Sprite kidSprite;
	private Sprite infinitySprite;
	private Sprite topBlobSprite;
	private Sprite blob1Sprite;
	private Sprite blob2Sprite;
	private Sprite blob3Sprite;

	private Sprite level1Sprite;
	private Sprite level2Sprite;
	private Sprite level3Sprite;
	private Sprite level4Sprite;
	private Sprite level5Sprite;
	private Sprite level6Sprite;
	private Sprite level7Sprite;
	private Sprite level8Sprite;
	private Sprite level9Sprite;

	private Sprite referenceFlag;
	private Sprite fullBaseFlag;
	private Sprite greyBaseFlag;
	private Sprite brightStar1;
	private Sprite brightStar2;
	private Sprite brightStar3;
	private Sprite greyStar1;
	private Sprite greyStar2;
	private Sprite greyStar3;

	/**
	 * Digit sprite placed on level 1's flag and handed to level1Button along with the flag; flag2
	 * to flag9 play the same role for the other levels.
	 */
	private Sprite flag1;
	/**
	 * Each levelNStarM field stays null unless that level had at least one star when the screen
	 * was built; render() draws a level's stars only when all three are set.
	 */
	private Sprite level1Star1;
	private Sprite level1Star2;
	private Sprite level1Star3;
	private Sprite level2Star1;
	private Sprite level2Star2;
	private Sprite level2Star3;
	private Sprite level3Star1;
	private Sprite level3Star2;
	private Sprite level3Star3;
	private Sprite level4Star1;
	private Sprite level4Star2;
	private Sprite level4Star3;
	private Sprite level5Star1;
	private Sprite level5Star2;
	private Sprite level5Star3;
	private Sprite level6Star1;
	private Sprite level6Star2;
	private Sprite level6Star3;
	private Sprite level7Star1;
	private Sprite level7Star2;
	private Sprite level7Star3;
	private Sprite level8Star1;
	private Sprite level8Star2;
	private Sprite level8Star3;
	private Sprite level9Star1;
	private Sprite level9Star2;
	private Sprite level9Star3;

	private Sprite flag2;
	private Sprite flag3;
	private Sprite flag4;
	private Sprite flag5;
	private Sprite flag6;
	private Sprite flag7;
	private Sprite flag8;
	private Sprite flag9;

	private SpriteButton level1Button;
	private SpriteButton level2Button;
	private SpriteButton level3Button;
	private SpriteButton level4Button;
	private SpriteButton level5Button;
	private SpriteButton level6Button;
	private SpriteButton level7Button;
	private SpriteButton level8Button;
	private SpriteButton level9Button;

	private SpriteButton achievementsButton;
	private SpriteButton leaderboardsButton;

	private SpriteButton kidButton;
	private SpriteButton infinityButton;
	/**
	 * The top slot; its style is slot1Style, which is the value openLevel passes on to GameScreen.
	 */
	SpriteButton topBlobButton;
	MainGame game;
	/**
	 * Both returnToPrevious and openLevel use this menu screen, so the game screen is handed the
	 * menu rather than this screen.
	 */
	private MainMenuScreen previousScreen;

	private ButtonStage actorStage;

	private LevelInputHandler inputHandler;
	private int pendingIndex = 0;
	/**
	 * Style ids for the top slot and the three other slots, in that order. cycleSlotStyle maps 0
	 * to 3 onto a blob region and leaves the region unchanged for any other value. The constructor
	 * overwrites these defaults from Settings.
	 */
	int slot1Style = 0;
	int slot2Style = 1;
	int slot3Style = 2;
	int slot4Style = 3;

	SpriteButton blob1Button;
	SpriteButton blob2Button;
	SpriteButton blob3Button;

	/**
	 * The two buttons hidden during a swap animation; cycleSlotStyle(0) clears them, while
	 * resetSlotState keeps them.
	 */
	SpriteButton firstSlot;
	SpriteButton secondSlot;

	/**
	 * Animated copies of the two swapped buttons' sprites; render() draws each one only while it
	 * is non-null.
	 */
	Sprite firstSprite = null;
	Sprite secondSprite = null;

	public LevelSelectScreen(final MainGame game,
			MainMenuScreen previousScreen) {
		// Centering a 320 by 480 camera at (160, 240) puts the world origin at the bottom-left
		// corner of the view, so the background set at (0, 0) with size 320 by 480 fills it
		// exactly.
		camera.position.set(320f / 2, 480f / 2, 0);
		renderBatch = new SpriteBatch();

		this.game = game;
		this.previousScreen = previousScreen;

		this.backgroundSprite = new Sprite(Assets.winBackground);
		this.backgroundSprite.setPosition(0f, 0f);
		this.backgroundSprite.setSize(320f, 480f);

		this.hillsSprite = SpriteFactory.create(Assets.splashHills, "ecr8",
				"colinas");

		this.achievementsSprite = SpriteFactory.create(Assets.achievementsButton,
				"ecr8", "btachivments");
		this.leaderboardsSprite = SpriteFactory.create(Assets.leaderboardButton,
				"ecr8", "btleaderbords");

		this.kidSprite = SpriteFactory.create(Assets.kidFlag, "ecr8", "nvkid");
		this.infinitySprite = SpriteFactory.create(Assets.infiniteFlag, "ecr8",
				"nvinfini");

		this.topBlobSprite = SpriteFactory.create(Assets.blobSkinIdle1, "ecr8",
				"blob_placeTop");
		this.blob1Sprite = SpriteFactory.create(Assets.blobSkinIdle2, "ecr8",
				"blob_place1");
		this.blob2Sprite = SpriteFactory.create(Assets.blobSkinLeft1, "ecr8",
				"blob_place2");
		this.blob3Sprite = SpriteFactory.create(Assets.blobSkinIdle1, "ecr8",
				"blob_place3");

		// Star counts are read once here, so the flags and stars reflect Settings at construction
		// time; nothing in this class rebuilds them later. A value of -1 picks the grey flag, and
		// show() answers it with error sounds instead of a click.
		int levelStars1 = Settings.level1Stars;
		int levelStars2 = Settings.level2Stars;
		int levelStars3 = Settings.level3Stars;
		int levelStars4 = Settings.level4Stars;
		int levelStars5 = Settings.level5Stars;
		int levelStars6 = Settings.level6Stars;
		int levelStars7 = Settings.level7Stars;
		int levelStars8 = Settings.level8Stars;
		int levelStars9 = Settings.level9Stars;

		// Flag colour rule: -1 gives grey; any other non-zero count, or a level marked won, gives
		// blue; otherwise red. For example, 0 stars and not won gives red, 0 stars but won gives
		// blue, and 2 stars gives blue.
		if (levelStars1 == -1)
			this.level1Sprite = SpriteFactory.create(Assets.greyFlag, "ecr8", "nv1");
		else if ((levelStars1 != 0) || (Settings.level1Won))
			this.level1Sprite = SpriteFactory.create(Assets.blueFlag, "ecr8", "nv1");
		else
			this.level1Sprite = SpriteFactory.create(Assets.redFlag, "ecr8", "nv1");
		// Levels 2 to 9 apply the same colour rule to their own count and won flag.
		if (levelStars2 == -1)
			this.level2Sprite = SpriteFactory.create(Assets.greyFlag, "ecr8", "nv2");
		else if ((levelStars2 != 0) || (Settings.level2Won))
			this.level2Sprite = SpriteFactory.create(Assets.blueFlag, "ecr8", "nv2");
		else
			this.level2Sprite = SpriteFactory.create(Assets.redFlag, "ecr8", "nv2");
		if (levelStars3 == -1)
			this.level3Sprite = SpriteFactory.create(Assets.greyFlag, "ecr8", "nv3");
		else if ((levelStars3 != 0) || (Settings.level3Won))
			this.level3Sprite = SpriteFactory.create(Assets.blueFlag, "ecr8", "nv3");
		else
			this.level3Sprite = SpriteFactory.create(Assets.redFlag, "ecr8", "nv3");
		if (levelStars4 == -1)
			this.level4Sprite = SpriteFactory.create(Assets.greyFlag, "ecr8", "nv4");
		else if ((levelStars4 != 0) || (Settings.level4Won))
			this.level4Sprite = SpriteFactory.create(Assets.blueFlag, "ecr8", "nv4");
		else
			this.level4Sprite = SpriteFactory.create(Assets.redFlag, "ecr8", "nv4");
		if (levelStars5 == -1)
			this.level5Sprite = SpriteFactory.create(Assets.greyFlag, "ecr8", "nv5");
		else if ((levelStars5 != 0) || (Settings.level5Won))
			this.level5Sprite = SpriteFactory.create(Assets.blueFlag, "ecr8", "nv5");
		else
			this.level5Sprite = SpriteFactory.create(Assets.redFlag, "ecr8", "nv5");
		if (levelStars6 == -1)
			this.level6Sprite = SpriteFactory.create(Assets.greyFlag, "ecr8", "nv6");
		else if ((levelStars6 != 0) || (Settings.level6Won))
			this.level6Sprite = SpriteFactory.create(Assets.blueFlag, "ecr8", "nv6");
		else
			this.level6Sprite = SpriteFactory.create(Assets.redFlag, "ecr8", "nv6");
		if (levelStars7 == -1)
			this.level7Sprite = SpriteFactory.create(Assets.greyFlag, "ecr8", "nv7");
		else if ((levelStars7 != 0) || (Settings.level7Won))
			this.level7Sprite = SpriteFactory.create(Assets.blueFlag, "ecr8", "nv7");
		else
			this.level7Sprite = SpriteFactory.create(Assets.redFlag, "ecr8", "nv7");
		if (levelStars8 == -1)
			this.level8Sprite = SpriteFactory.create(Assets.greyFlag, "ecr8", "nv8");
		else if ((levelStars8 != 0) || (Settings.level8Won))
			this.level8Sprite = SpriteFactory.create(Assets.blueFlag, "ecr8", "nv8");
		else
			this.level8Sprite = SpriteFactory.create(Assets.redFlag, "ecr8", "nv8");
		if (levelStars9 == -1)
			this.level9Sprite = SpriteFactory.create(Assets.greyFlag, "ecr8", "nv9");
		else if ((levelStars9 != 0) || (Settings.level9Won))
			this.level9Sprite = SpriteFactory.create(Assets.blueFlag, "ecr8", "nv9");
		else {
			this.level9Sprite = SpriteFactory.create(Assets.redFlag, "ecr8", "nv9");
		}

		// reference sprites used only to measure the offsets of the flag number and stars
		this.referenceFlag = SpriteFactory.create(Assets.blueFlag, "ecr7",
				"nrbandeira");
		this.fullBaseFlag = SpriteFactory.create(Assets.blueFlag, "ecr7",
				"basefalgsfull");
		this.greyBaseFlag = SpriteFactory.create(Assets.blueFlag, "ecr7",
				"basefalgscinzentas");
		this.brightStar1 = SpriteFactory.create(Assets.blueFlag, "ecr7",
				"estrelabrilha1");
		this.brightStar2 = SpriteFactory.create(Assets.blueFlag, "ecr7",
				"estrelabrilha2");
		this.brightStar3 = SpriteFactory.create(Assets.blueFlag, "ecr7",
				"estrelabrilha3");
		this.greyStar1 = SpriteFactory.create(Assets.blueFlag, "ecr7",
				"estrelacinzenta1");
		this.greyStar2 = SpriteFactory.create(Assets.blueFlag, "ecr7",
				"estrelacinzenta2");
		this.greyStar3 = SpriteFactory.create(Assets.blueFlag, "ecr7",
				"estrelacinzenta3");

		// Offsets are taken from the positions the factory gives these reference sprites, measured
		// against the base sprite. Subtracting an offset from a level flag's position later places
		// the digit or star where it sits relative to the base. Example: base x 100 and reference
		// x 110 give flagDeltaX -10, so the digit lands 10 units right of the flag.
		float flagDeltaX = this.fullBaseFlag.getX() - this.referenceFlag.getX();
		float flagDeltaY = this.fullBaseFlag.getY() - this.referenceFlag.getY();
		float starBrightDeltaX1 = this.fullBaseFlag.getX()
				- this.brightStar1.getX();
		float starBrightDeltaY1 = this.fullBaseFlag.getY()
				- this.brightStar1.getY();
		float starBrightDeltaX2 = this.fullBaseFlag.getX()
				- this.brightStar2.getX();
		float starBrightDeltaY2 = this.fullBaseFlag.getY()
				- this.brightStar2.getY();
		float starBrightDeltaX3 = this.fullBaseFlag.getX()
				- this.brightStar3.getX();
		float starBrightDeltaY3 = this.fullBaseFlag.getY()
				- this.brightStar3.getY();
		// Grey-star offsets are measured against greyBaseFlag rather than fullBaseFlag, so a grey
		// star is placed by its own base's layout even when it sits on a blue or red flag.
		float starGreyDeltaX1 = this.greyBaseFlag.getX() - this.greyStar1.getX();
		float starGreyDeltaY1 = this.greyBaseFlag.getY() - this.greyStar1.getY();
		float starGreyDeltaX2 = this.greyBaseFlag.getX() - this.greyStar2.getX();
		float starGreyDeltaY2 = this.greyBaseFlag.getY() - this.greyStar2.getY();
		float starGreyDeltaX3 = this.greyBaseFlag.getX() - this.greyStar3.getX();
		float starGreyDeltaY3 = this.greyBaseFlag.getY() - this.greyStar3.getY();

		// The digit is placed from the level flag's own position, so moving a flag in the layout
		// moves its digit with it.
		this.flag1 = SpriteFactory.create(Assets.splashDigit1, "ecr7",
				"nrbandeira");
		this.flag1.setPosition(this.level1Sprite.getX() - flagDeltaX,
				this.level1Sprite.getY() - flagDeltaY);
		// Stars are built only for counts above zero; levels at 0 or -1 keep all three star fields
		// null, which is what makes render() skip them.
		if (levelStars1 > 0) {
			// Inside this block the count is at least 1, so the first star always takes the gold
			// region and the bright offsets.
			this.level1Star1 = SpriteFactory.create(
					levelStars1 > 0 ? Assets.goldStar1 : Assets.greyStar1, "ecr7",
					levelStars1 > 0 ? "estrelabrilha1" : "estrelacinzenta1");
			this.level1Star1.setPosition(
					this.level1Sprite.getX()
					- (levelStars1 > 0 ? starBrightDeltaX1 : starGreyDeltaX1),
					this.level1Sprite.getY()
					- (levelStars1 > 0 ? starBrightDeltaY1
							: starGreyDeltaY1));
			// The second star is gold from 2 stars upward. Tracing a count of 2: stars one and two
			// are gold, and star three falls to the grey region with grey offsets.
			this.level1Star2 = SpriteFactory.create(
					levelStars1 >= 2 ? Assets.goldStar2 : Assets.greyStar2,
					"ecr7",
					levelStars1 >= 2 ? "estrelabrilha2" : "estrelacinzenta2");
			this.level1Star2.setPosition(
					this.level1Sprite.getX()
					- (levelStars1 >= 2 ? starBrightDeltaX2
							: starGreyDeltaX2),
					this.level1Sprite.getY()
					- (levelStars1 >= 2 ? starBrightDeltaY2
							: starGreyDeltaY2));
			// The third star is gold only at 3 or more; any count above 3 also shows three gold
			// stars.
			this.level1Star3 = SpriteFactory.create(
					levelStars1 >= 3 ? Assets.goldStar3 : Assets.greyStar3,
					"ecr7",
					levelStars1 >= 3 ? "estrelabrilha3" : "estrelacinzenta3");
			this.level1Star3.setPosition(
					this.level1Sprite.getX()
					- (levelStars1 >= 3 ? starBrightDeltaX3
							: starGreyDeltaX3),
					this.level1Sprite.getY()
					- (levelStars1 >= 3 ? starBrightDeltaY3
							: starGreyDeltaY3));
		}

		// Levels 2 to 9 repeat the level 1 steps with their own flag sprite, digit asset and star
		// count.
		this.flag2 = SpriteFactory.create(Assets.splashDigit2, "ecr7",
				"nrbandeira");
		this.flag2.setPosition(this.level2Sprite.getX() - flagDeltaX,
				this.level2Sprite.getY() - flagDeltaY);
		if (levelStars2 > 0) {
			this.level2Star1 = SpriteFactory.create(
					levelStars2 > 0 ? Assets.goldStar1 : Assets.greyStar1, "ecr7",
					levelStars2 > 0 ? "estrelabrilha1" : "estrelacinzenta1");
			this.level2Star1.setPosition(
					this.level2Sprite.getX()
					- (levelStars2 > 0 ? starBrightDeltaX1 : starGreyDeltaX1),
					this.level2Sprite.getY()
					- (levelStars2 > 0 ? starBrightDeltaY1
							: starGreyDeltaY1));
			this.level2Star2 = SpriteFactory.create(
					levelStars2 >= 2 ? Assets.goldStar2 : Assets.greyStar2,
					"ecr7",
					levelStars2 >= 2 ? "estrelabrilha2" : "estrelacinzenta2");
			this.level2Star2.setPosition(
					this.level2Sprite.getX()
					- (levelStars2 >= 2 ? starBrightDeltaX2
							: starGreyDeltaX2),
					this.level2Sprite.getY()
					- (levelStars2 >= 2 ? starBrightDeltaY2
							: starGreyDeltaY2));
			this.level2Star3 = SpriteFactory.create(
					levelStars2 >= 3 ? Assets.goldStar3 : Assets.greyStar3,
					"ecr7",
					levelStars2 >= 3 ? "estrelabrilha3" : "estrelacinzenta3");
			this.level2Star3.setPosition(
					this.level2Sprite.getX()
					- (levelStars2 >= 3 ? starBrightDeltaX3
							: starGreyDeltaX3),
					this.level2Sprite.getY()
					- (levelStars2 >= 3 ? starBrightDeltaY3
							: starGreyDeltaY3));
		}

		this.flag3 = SpriteFactory.create(Assets.splashDigit3, "ecr7",
				"nrbandeira");
		this.flag3.setPosition(this.level3Sprite.getX() - flagDeltaX,
				this.level3Sprite.getY() - flagDeltaY);
		if (levelStars3 > 0) {
			this.level3Star1 = SpriteFactory.create(
					levelStars3 > 0 ? Assets.goldStar1 : Assets.greyStar1, "ecr7",
					levelStars3 > 0 ? "estrelabrilha1" : "estrelacinzenta1");
			this.level3Star1.setPosition(
					this.level3Sprite.getX()
					- (levelStars3 > 0 ? starBrightDeltaX1 : starGreyDeltaX1),
					this.level3Sprite.getY()
					- (levelStars3 > 0 ? starBrightDeltaY1
							: starGreyDeltaY1));
			this.level3Star2 = SpriteFactory.create(
					levelStars3 >= 2 ? Assets.goldStar2 : Assets.greyStar2,
					"ecr7",
					levelStars3 >= 2 ? "estrelabrilha2" : "estrelacinzenta2");
			this.level3Star2.setPosition(
					this.level3Sprite.getX()
					- (levelStars3 >= 2 ? starBrightDeltaX2
							: starGreyDeltaX2),
					this.level3Sprite.getY()
					- (levelStars3 >= 2 ? starBrightDeltaY2
							: starGreyDeltaY2));
			this.level3Star3 = SpriteFactory.create(
					levelStars3 >= 3 ? Assets.goldStar3 : Assets.greyStar3,
					"ecr7",
					levelStars3 >= 3 ? "estrelabrilha3" : "estrelacinzenta3");
			this.level3Star3.setPosition(
					this.level3Sprite.getX()
					- (levelStars3 >= 3 ? starBrightDeltaX3
							: starGreyDeltaX3),
					this.level3Sprite.getY()
					- (levelStars3 >= 3 ? starBrightDeltaY3
							: starGreyDeltaY3));
		}

		this.flag4 = SpriteFactory.create(Assets.splashDigit4, "ecr7",
				"nrbandeira");
		this.flag4.setPosition(this.level4Sprite.getX() - flagDeltaX,
				this.level4Sprite.getY() - flagDeltaY);
		if (levelStars4 > 0) {
			this.level4Star1 = SpriteFactory.create(
					levelStars4 > 0 ? Assets.goldStar1 : Assets.greyStar1, "ecr7",
					levelStars4 > 0 ? "estrelabrilha1" : "estrelacinzenta1");
			this.level4Star1.setPosition(
					this.level4Sprite.getX()
					- (levelStars4 > 0 ? starBrightDeltaX1 : starGreyDeltaX1),
					this.level4Sprite.getY()
					- (levelStars4 > 0 ? starBrightDeltaY1
							: starGreyDeltaY1));
			this.level4Star2 = SpriteFactory.create(
					levelStars4 >= 2 ? Assets.goldStar2 : Assets.greyStar2,
					"ecr7",
					levelStars4 >= 2 ? "estrelabrilha2" : "estrelacinzenta2");
			this.level4Star2.setPosition(
					this.level4Sprite.getX()
					- (levelStars4 >= 2 ? starBrightDeltaX2
							: starGreyDeltaX2),
					this.level4Sprite.getY()
					- (levelStars4 >= 2 ? starBrightDeltaY2
							: starGreyDeltaY2));
			this.level4Star3 = SpriteFactory.create(
					levelStars4 >= 3 ? Assets.goldStar3 : Assets.greyStar3,
					"ecr7",
					levelStars4 >= 3 ? "estrelabrilha3" : "estrelacinzenta3");
			this.level4Star3.setPosition(
					this.level4Sprite.getX()
					- (levelStars4 >= 3 ? starBrightDeltaX3
							: starGreyDeltaX3),
					this.level4Sprite.getY()
					- (levelStars4 >= 3 ? starBrightDeltaY3
							: starGreyDeltaY3));
		}

		this.flag5 = SpriteFactory.create(Assets.splashDigit5, "ecr7",
				"nrbandeira");
		this.flag5.setPosition(this.level5Sprite.getX() - flagDeltaX,
				this.level5Sprite.getY() - flagDeltaY);
		if (levelStars5 > 0) {
			this.level5Star1 = SpriteFactory.create(
					levelStars5 > 0 ? Assets.goldStar1 : Assets.greyStar1, "ecr7",
					levelStars5 > 0 ? "estrelabrilha1" : "estrelacinzenta1");
			this.level5Star1.setPosition(
					this.level5Sprite.getX()
					- (levelStars5 > 0 ? starBrightDeltaX1 : starGreyDeltaX1),
					this.level5Sprite.getY()
					- (levelStars5 > 0 ? starBrightDeltaY1
							: starGreyDeltaY1));
			this.level5Star2 = SpriteFactory.create(
					levelStars5 >= 2 ? Assets.goldStar2 : Assets.greyStar2,
					"ecr7",
					levelStars5 >= 2 ? "estrelabrilha2" : "estrelacinzenta2");
			this.level5Star2.setPosition(
					this.level5Sprite.getX()
					- (levelStars5 >= 2 ? starBrightDeltaX2
							: starGreyDeltaX2),
					this.level5Sprite.getY()
					- (levelStars5 >= 2 ? starBrightDeltaY2
							: starGreyDeltaY2));
			this.level5Star3 = SpriteFactory.create(
					levelStars5 >= 3 ? Assets.goldStar3 : Assets.greyStar3,
					"ecr7",
					levelStars5 >= 3 ? "estrelabrilha3" : "estrelacinzenta3");
			this.level5Star3.setPosition(
					this.level5Sprite.getX()
					- (levelStars5 >= 3 ? starBrightDeltaX3
							: starGreyDeltaX3),
					this.level5Sprite.getY()
					- (levelStars5 >= 3 ? starBrightDeltaY3
							: starGreyDeltaY3));
		}

		this.flag6 = SpriteFactory.create(Assets.splashDigit6, "ecr7",
				"nrbandeira");
		this.flag6.setPosition(this.level6Sprite.getX() - flagDeltaX,
				this.level6Sprite.getY() - flagDeltaY);
		if (levelStars6 > 0) {
			this.level6Star1 = SpriteFactory.create(
					levelStars6 > 0 ? Assets.goldStar1 : Assets.greyStar1, "ecr7",
					levelStars6 > 0 ? "estrelabrilha1" : "estrelacinzenta1");
			this.level6Star1.setPosition(
					this.level6Sprite.getX()
					- (levelStars6 > 0 ? starBrightDeltaX1 : starGreyDeltaX1),
					this.level6Sprite.getY()
					- (levelStars6 > 0 ? starBrightDeltaY1
							: starGreyDeltaY1));
			this.level6Star2 = SpriteFactory.create(
					levelStars6 >= 2 ? Assets.goldStar2 : Assets.greyStar2,
					"ecr7",
					levelStars6 >= 2 ? "estrelabrilha2" : "estrelacinzenta2");
			this.level6Star2.setPosition(
					this.level6Sprite.getX()
					- (levelStars6 >= 2 ? starBrightDeltaX2
							: starGreyDeltaX2),
					this.level6Sprite.getY()
					- (levelStars6 >= 2 ? starBrightDeltaY2
							: starGreyDeltaY2));
			this.level6Star3 = SpriteFactory.create(
					levelStars6 >= 3 ? Assets.goldStar3 : Assets.greyStar3,
					"ecr7",
					levelStars6 >= 3 ? "estrelabrilha3" : "estrelacinzenta3");
			this.level6Star3.setPosition(
					this.level6Sprite.getX()
					- (levelStars6 >= 3 ? starBrightDeltaX3
							: starGreyDeltaX3),
					this.level6Sprite.getY()
					- (levelStars6 >= 3 ? starBrightDeltaY3
							: starGreyDeltaY3));
		}

		this.flag7 = SpriteFactory.create(Assets.splashDigit7, "ecr7",
				"nrbandeira");
		this.flag7.setPosition(this.level7Sprite.getX() - flagDeltaX,
				this.level7Sprite.getY() - flagDeltaY);
		if (levelStars7 > 0) {
			this.level7Star1 = SpriteFactory.create(
					levelStars7 > 0 ? Assets.goldStar1 : Assets.greyStar1, "ecr7",
					levelStars7 > 0 ? "estrelabrilha1" : "estrelacinzenta1");
			this.level7Star1.setPosition(
					this.level7Sprite.getX()
					- (levelStars7 > 0 ? starBrightDeltaX1 : starGreyDeltaX1),
					this.level7Sprite.getY()
					- (levelStars7 > 0 ? starBrightDeltaY1
							: starGreyDeltaY1));
			this.level7Star2 = SpriteFactory.create(
					levelStars7 >= 2 ? Assets.goldStar2 : Assets.greyStar2,
					"ecr7",
					levelStars7 >= 2 ? "estrelabrilha2" : "estrelacinzenta2");
			this.level7Star2.setPosition(
					this.level7Sprite.getX()
					- (levelStars7 >= 2 ? starBrightDeltaX2
							: starGreyDeltaX2),
					this.level7Sprite.getY()
					- (levelStars7 >= 2 ? starBrightDeltaY2
							: starGreyDeltaY2));
			this.level7Star3 = SpriteFactory.create(
					levelStars7 >= 3 ? Assets.goldStar3 : Assets.greyStar3,
					"ecr7",
					levelStars7 >= 3 ? "estrelabrilha3" : "estrelacinzenta3");
			this.level7Star3.setPosition(
					this.level7Sprite.getX()
					- (levelStars7 >= 3 ? starBrightDeltaX3
							: starGreyDeltaX3),
					this.level7Sprite.getY()
					- (levelStars7 >= 3 ? starBrightDeltaY3
							: starGreyDeltaY3));
		}

		this.flag8 = SpriteFactory.create(Assets.splashDigit8, "ecr7",
				"nrbandeira");
		this.flag8.setPosition(this.level8Sprite.getX() - flagDeltaX,
				this.level8Sprite.getY() - flagDeltaY);
		if (levelStars8 > 0) {
			this.level8Star1 = SpriteFactory.create(
					levelStars8 > 0 ? Assets.goldStar1 : Assets.greyStar1, "ecr7",
					levelStars8 > 0 ? "estrelabrilha1" : "estrelacinzenta1");
			this.level8Star1.setPosition(
					this.level8Sprite.getX()
					- (levelStars8 > 0 ? starBrightDeltaX1 : starGreyDeltaX1),
					this.level8Sprite.getY()
					- (levelStars8 > 0 ? starBrightDeltaY1
							: starGreyDeltaY1));
			this.level8Star2 = SpriteFactory.create(
					levelStars8 >= 2 ? Assets.goldStar2 : Assets.greyStar2,
					"ecr7",
					levelStars8 >= 2 ? "estrelabrilha2" : "estrelacinzenta2");
			this.level8Star2.setPosition(
					this.level8Sprite.getX()
					- (levelStars8 >= 2 ? starBrightDeltaX2
							: starGreyDeltaX2),
					this.level8Sprite.getY()
					- (levelStars8 >= 2 ? starBrightDeltaY2
							: starGreyDeltaY2));
			this.level8Star3 = SpriteFactory.create(
					levelStars8 >= 3 ? Assets.goldStar3 : Assets.greyStar3,
					"ecr7",
					levelStars8 >= 3 ? "estrelabrilha3" : "estrelacinzenta3");
			this.level8Star3.setPosition(
					this.level8Sprite.getX()
					- (levelStars8 >= 3 ? starBrightDeltaX3
							: starGreyDeltaX3),
					this.level8Sprite.getY()
					- (levelStars8 >= 3 ? starBrightDeltaY3
							: starGreyDeltaY3));
		}

		this.flag9 = SpriteFactory.create(Assets.splashDigit9, "ecr7",
				"nrbandeira");
		this.flag9.setPosition(this.level9Sprite.getX() - flagDeltaX,
				this.level9Sprite.getY() - flagDeltaY);
		// Last repetition, for level 9; its star fields are the ones show() reaches first when
		// resumePending is set.
		if (levelStars9 > 0) {
			this.level9Star1 = SpriteFactory.create(
					levelStars9 > 0 ? Assets.goldStar1 : Assets.greyStar1, "ecr7",
					levelStars9 > 0 ? "estrelabrilha1" : "estrelacinzenta1");
			this.level9Star1.setPosition(
					this.level9Sprite.getX()
					- (levelStars9 > 0 ? starBrightDeltaX1 : starGreyDeltaX1),
					this.level9Sprite.getY()
					- (levelStars9 > 0 ? starBrightDeltaY1
							: starGreyDeltaY1));
			this.level9Star2 = SpriteFactory.create(
					levelStars9 >= 2 ? Assets.goldStar2 : Assets.greyStar2,
					"ecr7",
					levelStars9 >= 2 ? "estrelabrilha2" : "estrelacinzenta2");
			this.level9Star2.setPosition(
					this.level9Sprite.getX()
					- (levelStars9 >= 2 ? starBrightDeltaX2
							: starGreyDeltaX2),
							this.level9Sprite.getY()
							- (levelStars9 >= 2 ? starBrightDeltaY2
									: starGreyDeltaY2));
			this.level9Star3 = SpriteFactory.create(
					levelStars9 >= 3 ? Assets.goldStar3 : Assets.greyStar3,
					"ecr7",
					levelStars9 >= 3 ? "estrelabrilha3" : "estrelacinzenta3");
			this.level9Star3.setPosition(
					this.level9Sprite.getX()
					- (levelStars9 >= 3 ? starBrightDeltaX3
							: starGreyDeltaX3),
							this.level9Sprite.getY()
							- (levelStars9 >= 3 ? starBrightDeltaY3
									: starGreyDeltaY3));
		}

		// The stage takes renderBatch, so the buttons it holds are tied to the same batch render()
		// begins and ends around actorStage.act.
		this.actorStage = new ButtonStage(this.renderBatch);

		// Each level button receives this screen, its flag sprite and its digit sprite; show()
		// calls their onClick directly to open a level without a touch.
		this.level1Button = new SelectSlot1Button(this, this.level1Sprite,
				this.flag1, game);
		this.actorStage.addButton(this.level1Button);

		this.level2Button = new SelectSlot2Button(this, this.level2Sprite,
				this.flag2, game);
		this.actorStage.addButton(this.level2Button);

		this.level3Button = new SelectSlot3Button(this, this.level3Sprite,
				this.flag3, game);
		this.actorStage.addButton(this.level3Button);

		this.level4Button = new SelectSlot4Button(this, this.level4Sprite,
				this.flag4, game);
		this.actorStage.addButton(this.level4Button);

		this.level5Button = new SelectSlot5Button(this, this.level5Sprite,
				this.flag5, game);
		this.actorStage.addButton(this.level5Button);

		this.level6Button = new SelectSlot6Button(this, this.level6Sprite,
				this.flag6, game);
		this.actorStage.addButton(this.level6Button);

		this.level7Button = new SelectSlot7Button(this, this.level7Sprite,
				this.flag7, game);
		this.actorStage.addButton(this.level7Button);

		this.level8Button = new SelectSlot8Button(this, this.level8Sprite,
				this.flag8, game);
		this.actorStage.addButton(this.level8Button);

		this.level9Button = new SelectSlot9Button(this, this.level9Sprite,
				this.flag9, game);
		this.actorStage.addButton(this.level9Button);

		// The achievements, leaderboards, kid and infinite buttons get this screen and their
		// sprite, but no digit.
		this.achievementsButton = new LevelSelectAchievementsButton(this,
				this.achievementsSprite, game);
		this.actorStage.addButton(this.achievementsButton);

		this.leaderboardsButton = new LevelSelectLeaderboardsButton(this,
				this.leaderboardsSprite, game);
		this.actorStage.addButton(this.leaderboardsButton);

		this.kidButton = new KidModeButton(this, this.kidSprite, game);
		this.actorStage.addButton(this.kidButton);

		this.infinityButton = new InfiniteModeButton(this, this.infinitySprite, game);
		this.actorStage.addButton(this.infinityButton);

		// The four blob-slot buttons must exist before cycleSlotStyle(0) runs, since it reads and
		// writes all four of them.
		this.topBlobButton = new SetModeZeroButton(this, this.topBlobSprite, game);
		this.actorStage.addButton(this.topBlobButton);

		this.blob1Button = new SetModeOneButton(this, this.blob1Sprite, game);
		this.actorStage.addButton(this.blob1Button);

		this.blob2Button = new SetModeTwoButton(this, this.blob2Sprite, game);
		this.actorStage.addButton(this.blob2Button);

		this.blob3Button = new SetModeThreeButton(this, this.blob3Sprite, game);
		this.actorStage.addButton(this.blob3Button);

		// These replace the field defaults 0 to 3 with the styles saved in Settings.
		this.slot1Style = Settings.topPosition;
		this.slot2Style = Settings.position1;
		this.slot3Style = Settings.position2;
		this.slot4Style = Settings.position3;

		// Mode 0 never touches tweenManager. It is still null at this point because it is created
		// only in show(), so the constructor must not use modes 1 to 3.
		// This call reads all four blob buttons, so it has to come after they are created and
		// after the slot styles are loaded from Settings.
		cycleSlotStyle(0);

		// The page is tracked once per screen instance here, and dispatched on every hide().
		game.config.trackPage("/Niveis");
	}

	/**
	 * Plays the three tap-error sounds in sequence; show() calls it when a requested level has a
	 * negative star count.
	 */
	private static void playLockedSounds() {
		Assets.playSound(Assets.tapErrorSound1);
		Assets.playSound(Assets.tapErrorSound2);
		Assets.playSound(Assets.tapErrorSound3);
	}

	/**
	 * Drops the two animated copies once the swap tween ends; firstSlot and secondSlot stay set
	 * for the listener that shows them again.
	 */
	static void resetSlotState(LevelSelectScreen screen) {
		// With both copies null, render() stops drawing them from the next frame on.
		screen.firstSprite = null;
		screen.secondSprite = null;
	}

	/**
	 * Reloads the four slot styles from Settings, where cycleSlotStyle stored the swapped values.
	 */
	static void resetSlotStyles(LevelSelectScreen screen) {
		screen.slot1Style = Settings.topPosition;
		screen.slot2Style = Settings.position1;
		screen.slot3Style = Settings.position2;
		screen.slot4Style = Settings.position3;
	}

	/**
	 * Mode 0 re-applies the current styles straight to the four button regions. Modes 1, 2 and 3
	 * swap the top slot's style with slot 2, 3 or 4 and animate the exchange with tweens. Every
	 * mode writes the styles to Settings and plays the top slot's splash sound.
	 */
	public void cycleSlotStyle(int mode) {
		// All four buttons are made visible first; modes 1 to 3 then hide only the swapped pair.
		this.topBlobButton.visible = true;
		this.blob1Button.visible = true;
		this.blob2Button.visible = true;
		this.blob3Button.visible = true;
		// Clearing secondSlot here is what routes mode 0 to the branch that sets regions
		// immediately.
		if (mode == 0) {
			this.firstSprite = null;
			this.secondSprite = null;
			this.firstSlot = null;
			this.secondSlot = null;
		} else if (mode == 1) {
			// Example: styles 0, 1, 2, 3 with mode 1 become 1, 0, 2, 3; mode 2 swaps slot1 with
			// slot3 instead, giving 2, 1, 0, 3 from the same start.
			int tempStyle = this.slot1Style;
			this.slot1Style = this.slot2Style;
			this.slot2Style = tempStyle;
			// A new Sprite built from the button's sprite moves independently, so the hidden
			// button itself keeps its position while the copy is tweened.
			this.secondSprite = new Sprite(this.blob1Button.sprite);
			this.secondSlot = this.blob1Button;
		} else if (mode == 2) {
			int tempStyle = this.slot1Style;
			this.slot1Style = this.slot3Style;
			this.slot3Style = tempStyle;
			this.secondSprite = new Sprite(this.blob2Button.sprite);
			this.secondSlot = this.blob2Button;
		} else if (mode == 3) {
			int tempStyle = this.slot1Style;
			this.slot1Style = this.slot4Style;
			this.slot4Style = tempStyle;
			this.secondSprite = new Sprite(this.blob3Button.sprite);
			this.secondSlot = this.blob3Button;
		}
		// Modes 1 to 3 always set secondSlot. Any other mode value swaps nothing and leaves
		// secondSlot as an earlier call set it.
		if (this.secondSlot != null) {
			// The tween targets are computed once, from positions at this moment. Example: if
			// secondSprite is at x 200 with width 33, the first copy heads to 200 + 33 / 1.65 =
			// 220.
			this.firstSprite = new Sprite(this.topBlobButton.sprite);
			this.firstSlot = this.topBlobButton;
			// Hiding the real buttons leaves only the two copies on screen while the timeline
			// runs.
			this.firstSlot.visible = false;
			this.secondSlot.visible = false;
			// both copies move to each other's place and rescale at the same time, then the callback runs
			Timeline.createSequence().beginParallel()
					.push(Tween.to(this.firstSprite, 2, 0.15F).target(
							this.secondSprite.getX()
									+ this.secondSprite.getWidth() / 1.65f,
							this.secondSprite.getY()
									+ this.secondSprite.getHeight() / 1.65f))
					.push(Tween.to(this.secondSprite, 2, 0.15F).target(
							this.firstSprite.getX()
									+ this.firstSprite.getWidth() / 1.55f,
							this.firstSprite.getY()
									+ this.firstSprite.getHeight() / 1.6f))
					.push(Tween.to(this.firstSprite, 3, 0.15F).target(0.525F, 0.525F))
					.push(Tween.to(this.secondSprite, 3, 0.15F).target(1.95F, 1.90F))
					.end()
					.push(Tween.call(new RefreshSlotRegionsListener(this)))
					.start(this.tweenManager);
		} else {
			// This branch runs only when no swap is pending. In modes 1 to 3 the buttons keep
			// their old regions here, and the only thing that runs after the timeline is the
			// pushed RefreshSlotRegionsListener.
			if (this.slot1Style == 0) {
				this.topBlobButton.sprite.setRegion(Assets.blobIdle1);
			} else if (this.slot1Style == 1) {
				this.topBlobButton.sprite.setRegion(Assets.blobIdleInactive1);
			} else if (this.slot1Style == 2) {
				this.topBlobButton.sprite.setRegion(Assets.blobIdleBlarg1);
			} else if (this.slot1Style == 3) {
				this.topBlobButton.sprite.setRegion(Assets.blobIdleStein1);
			}
			if (this.slot2Style == 0) {
				this.blob1Button.sprite.setRegion(Assets.blobIdle1);
			} else if (this.slot2Style == 1) {
				this.blob1Button.sprite.setRegion(Assets.blobIdleInactive1);
			} else if (this.slot2Style == 2) {
				this.blob1Button.sprite.setRegion(Assets.blobIdleBlarg1);
			} else if (this.slot2Style == 3) {
				this.blob1Button.sprite.setRegion(Assets.blobIdleStein1);
			}
			if (this.slot3Style == 0) {
				this.blob2Button.sprite.setRegion(Assets.blobIdle1);
			} else if (this.slot3Style == 1) {
				this.blob2Button.sprite.setRegion(Assets.blobIdleInactive1);
			} else if (this.slot3Style == 2) {
				this.blob2Button.sprite.setRegion(Assets.blobIdleBlarg1);
			} else if (this.slot3Style == 3) {
				this.blob2Button.sprite.setRegion(Assets.blobIdleStein1);
			}
			if (this.slot4Style == 0) {
				this.blob3Button.sprite.setRegion(Assets.blobIdle1);
			} else if (this.slot4Style == 1) {
				this.blob3Button.sprite.setRegion(Assets.blobIdleInactive1);
			} else if (this.slot4Style == 2) {
				this.blob3Button.sprite.setRegion(Assets.blobIdleBlarg1);
			} else if (this.slot4Style == 3) {
				this.blob3Button.sprite.setRegion(Assets.blobIdleStein1);
			}
		}
		// The possibly swapped styles are written back to Settings, which is where resetSlotStyles
		// reads them from.
		Settings.topPosition = this.slot1Style;
		Settings.position1 = this.slot2Style;
		Settings.position2 = this.slot3Style;
		Settings.position3 = this.slot4Style;
		// Mode 0, the call the constructor makes, updates the Settings fields but does not call
		// save(); only an actual swap persists them.
		if (mode != 0) {
			Settings.save();
		}
		// Runs on every call, including the constructor's mode-0 call, with the top slot's style.
		BlobPlayer.playSplash(this.slot1Style);
	}

	/**
	 * Starts a new GameScreen with the given level index and mode, the menu screen and the top
	 * slot's style; this screen is not passed along.
	 */
	public void openLevel(int levelIndex, int mode) {
		this.game.setScreen(new GameScreen(this.game, this.previousScreen,
				levelIndex, mode, this.slot1Style));
	}

	@Override
	public void dispose() {
		// Only renderBatch is released here.
		this.renderBatch.dispose();
	}

	@Override
	public void hide() {
		// Sends whatever the tracker has collected, including the page view recorded in the
		// constructor, each time this screen is hidden.
		game.config.dispatch();
	}

	@Override
	public void pause() {
	}

	@Override
	public void render(float delta) {
		// Tweens advance before anything is drawn, so the animated copies appear at this frame's
		// positions. This line needs show() to have run first.
		this.tweenManager.update(delta);

		// Clears to black on every frame; the last line of render() changes the clear colour again
		// afterwards.
		this.gl.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
		this.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

		this.camera.update();
		this.renderBatch.setProjectionMatrix(this.camera.combined);

		// The full-screen background is drawn in its own pass without blending, then blending is
		// switched back on for everything layered over it.
		this.renderBatch.disableBlending();
		this.renderBatch.begin();
		this.backgroundSprite.draw(this.renderBatch);
		this.renderBatch.end();

		this.renderBatch.enableBlending();
		this.renderBatch.begin();
		this.hillsSprite.draw(this.renderBatch);
		// The stage acts between begin and end of the batch it was built with; the stars and
		// animated copies drawn after it come later in the same batch.
		this.actorStage.act(delta);
		// All three stars are checked together because the constructor creates a level's stars as
		// a set or not at all.
		if ((this.level1Star1 != null) && (this.level1Star2 != null)
				&& (this.level1Star3 != null)) {
			this.level1Star1.draw(this.renderBatch);
			this.level1Star2.draw(this.renderBatch);
			this.level1Star3.draw(this.renderBatch);
		}
		if ((this.level2Star1 != null) && (this.level2Star2 != null)
				&& (this.level2Star3 != null)) {
			this.level2Star1.draw(this.renderBatch);
			this.level2Star2.draw(this.renderBatch);
			this.level2Star3.draw(this.renderBatch);
		}
		if ((this.level3Star1 != null) && (this.level3Star2 != null)
				&& (this.level3Star3 != null)) {
			this.level3Star1.draw(this.renderBatch);
			this.level3Star2.draw(this.renderBatch);
			this.level3Star3.draw(this.renderBatch);
		}
		if ((this.level4Star1 != null) && (this.level4Star2 != null)
				&& (this.level4Star3 != null)) {
			this.level4Star1.draw(this.renderBatch);
			this.level4Star2.draw(this.renderBatch);
			this.level4Star3.draw(this.renderBatch);
		}
		if ((this.level5Star1 != null) && (this.level5Star2 != null)
				&& (this.level5Star3 != null)) {
			this.level5Star1.draw(this.renderBatch);
			this.level5Star2.draw(this.renderBatch);
			this.level5Star3.draw(this.renderBatch);
		}
		if ((this.level6Star1 != null) && (this.level6Star2 != null)
				&& (this.level6Star3 != null)) {
			this.level6Star1.draw(this.renderBatch);
			this.level6Star2.draw(this.renderBatch);
			this.level6Star3.draw(this.renderBatch);
		}
		if ((this.level7Star1 != null) && (this.level7Star2 != null)
				&& (this.level7Star3 != null)) {
			this.level7Star1.draw(this.renderBatch);
			this.level7Star2.draw(this.renderBatch);
			this.level7Star3.draw(this.renderBatch);
		}
		if ((this.level8Star1 != null) && (this.level8Star2 != null)
				&& (this.level8Star3 != null)) {
			this.level8Star1.draw(this.renderBatch);
			this.level8Star2.draw(this.renderBatch);
			this.level8Star3.draw(this.renderBatch);
		}
		if ((this.level9Star1 != null) && (this.level9Star2 != null)
				&& (this.level9Star3 != null)) {
			this.level9Star1.draw(this.renderBatch);
			this.level9Star2.draw(this.renderBatch);
			this.level9Star3.draw(this.renderBatch);
		}
		// Drawn last, so the swapping copies appear above the stars and the stage.
		if (this.firstSprite != null) {
			this.firstSprite.draw(this.renderBatch);
		}
		if (this.secondSprite != null) {
			this.secondSprite.draw(this.renderBatch);
		}
		this.renderBatch.end();

		// The clear colour is left at white once this frame is done; the next render() sets black
		// again before clearing.
		this.gl.glClearColor(1.0F, 1.0F, 1.0F, 1.0F);
	}

	public void returnToPrevious() {
		// Goes back to the same menu instance this screen was created with.
		this.game.setScreen(this.previousScreen);
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void resume() {
	}

	@Override
	public void show() {
		// The handler and the TweenManager are rebuilt on each show(), so input and animation both
		// start fresh every time the screen becomes active.
		this.inputHandler = new LevelInputHandler(this.actorStage,
				this.camera, this.game, this);
		this.tweenManager = new TweenManager();

		Gdx.input.setInputProcessor(this.inputHandler);
		// With this set, the back key is delivered to the input processor instead of being handled
		// by the platform.
		Gdx.input.setCatchBackKey(true);

		// The banner is shown again on every show(), so it is up whenever this screen is
		// visible.
		this.game.config.setBannerVisible(true);

		// lastTrack is compared for exact equality, so at most one of the checks below can match.
		// A null or empty value falls through to the resumePending branch.
		if ((MainMenuScreen.lastTrack != null)
				&& (!MainMenuScreen.lastTrack.isEmpty())) {
			if (MainMenuScreen.lastTrack.equals("fW4")) {
				// A star count of 0 or more opens the level through its button; a negative count
				// plays the error sounds instead. The same rule holds for levels 2 to 9 below.
				if (Settings.level1Stars >= 0)
					this.level1Button.onClick();
				else {
					playLockedSounds();
				}
			}
			if (MainMenuScreen.lastTrack.equals("ft3")) {
				if (Settings.level2Stars >= 0)
					this.level2Button.onClick();
				else {
					playLockedSounds();
				}
			}
			if (MainMenuScreen.lastTrack.equals("ftt")) {
				if (Settings.level3Stars >= 0)
					this.level3Button.onClick();
				else {
					playLockedSounds();
				}
			}
			if (MainMenuScreen.lastTrack.equals("ftR")) {
				if (Settings.level4Stars >= 0)
					this.level4Button.onClick();
				else {
					playLockedSounds();
				}
			}
			if (MainMenuScreen.lastTrack.equals("ftf")) {
				if (Settings.level5Stars >= 0)
					this.level5Button.onClick();
				else {
					playLockedSounds();
				}
			}
			if (MainMenuScreen.lastTrack.equals("ftN")) {
				if (Settings.level6Stars >= 0)
					this.level6Button.onClick();
				else {
					playLockedSounds();
				}
			}
			if (MainMenuScreen.lastTrack.equals("fti")) {
				if (Settings.level7Stars >= 0)
					this.level7Button.onClick();
				else {
					playLockedSounds();
				}
			}
			if (MainMenuScreen.lastTrack.equals("ftg")) {
				if (Settings.level8Stars >= 0)
					this.level8Button.onClick();
				else {
					playLockedSounds();
				}
			}
			if (MainMenuScreen.lastTrack.equals("ft8")) {
				if (Settings.level9Stars >= 0)
					this.level9Button.onClick();
				else {
					playLockedSounds();
				}
			}
			// The infinite and kid mode buttons are clicked with no star check.
			if (MainMenuScreen.lastTrack.equals("ftd")) {
				this.infinityButton.onClick();
			}
			if (MainMenuScreen.lastTrack.equals("ftS")) {
				this.kidButton.onClick();
			}

			// Clearing it means the request is handled only once, not on every later show().
			MainMenuScreen.lastTrack = null;
		} else if (Settings.resumePending) {
			// The flag is cleared before the click, so returning to this screen later does not
			// repeat it.
			Settings.resumePending = false;
			// Picks the highest-numbered level with a count of 0 or more. Example: level 9 at -1,
			// level 8 at -1 and level 7 at 0 clicks level 7. If every count is negative, nothing
			// is clicked.
			if (Settings.level9Stars >= 0)
				this.level9Button.onClick();
			else if (Settings.level8Stars >= 0)
				this.level8Button.onClick();
			else if (Settings.level7Stars >= 0)
				this.level7Button.onClick();
			else if (Settings.level6Stars >= 0)
				this.level6Button.onClick();
			else if (Settings.level5Stars >= 0)
				this.level5Button.onClick();
			else if (Settings.level4Stars >= 0)
				this.level4Button.onClick();
			else if (Settings.level3Stars >= 0)
				this.level3Button.onClick();
			else if (Settings.level2Stars >= 0)
				this.level2Button.onClick();
			else if (Settings.level1Stars >= 0)
				this.level1Button.onClick();
		}
	}
}

/*
 * Checks screen and shop rules of the game without a GL context. Each test builds screens with
 * TestObjects.bare, which skips constructors, and fills only the fields the code under test reads
 * through set. It then drives the screens' input handlers and their show, dispose and tween code
 * directly. Every Gdx global and the MainGame's Platform is a proxy from fake that appends each
 * call to calls, so platform side effects are checked as that list of strings. fakes installs the
 * proxies and zeroes the Settings the tests count from, and restore resets the shared statics
 * afterwards, since they outlive each test.
 */
package com.evtario.game;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;
import static com.evtario.game.TestObjects.bare;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.evtario.game.TestObjects.RegionSprite;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.evtario.atlas.BaseScreen;
import com.evtario.atlas.Platform;
import com.evtario.atlas.SpriteAccessor;
import com.evtario.atlas.SpriteButton;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Rules the screens rest on, run without GL: screens are allocated without their constructors
 * (those load textures) and only the fields a rule reads are set. Gdx.app, Gdx.input,
 * Gdx.graphics, sounds and the Platform are recording proxies.
 */
public class ScreenRulesTest {

	/**
	 * Log shared by every proxy that fake makes, in call order; JUnit builds a new test instance
	 * for each test, so each test starts with it empty.
	 */
	final List<String> calls = new ArrayList<String>();
	/**
	 * Built in fakes around a Platform proxy, so the game's platform calls land in calls.
	 */
	MainGame game;

	/** An interface proxy that logs "method arg..." and answers defaults (interfaces: a proxy). */
	<T> T fake(final Class<T> type) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, new InvocationHandler() {
			public Object invoke(Object self, Method m, Object[] args) {
				// The entry is the method name followed by each argument after a space, so a call
				// to openUrl with one argument is logged as "openUrl <that url>".
				String call = m.getName();
				for (Object a : args == null ? new Object[0] : args)
					call += " " + a;
				// A method whose return type is an interface answers a new proxy of that type and
				// returns before the log step, so such calls are never recorded.
				if (m.getReturnType().isInterface())
					return fake(m.getReturnType());
				// toString, equals and hashCode are left out of the log, so printing or hashing a
				// proxy adds nothing to calls.
				if (m.getDeclaringClass() != Object.class)
					calls.add(call);
				// Primitive boolean, int, long and float returns get false or zero so unboxing
				// does not fail; every other type, String included, gets null.
				Class<?> r = m.getReturnType();
				if (r == boolean.class) return Boolean.FALSE;
				if (r == int.class) return Integer.valueOf(0);
				if (r == long.class) return Long.valueOf(0);
				return r == float.class ? (Object) Float.valueOf(0) : null;
			}
		}));
	}

	static void set(Object target, String field, Object value) throws Exception {
		// Only fields declared on the object's own runtime class are found, so one inherited from
		// a superclass throws NoSuchFieldException; setAccessible also reaches private fields.
		Field f = target.getClass().getDeclaredField(field);
		f.setAccessible(true);
		f.set(target, value);
	}

	static Object field(Object target, String field) throws Exception {
		Field f = target.getClass().getDeclaredField(field);
		f.setAccessible(true);
		return f.get(target);
	}

	/** A button that counts its clicks. */
	static final class Counted extends SpriteButton {
		int clicks;
		/**
		 * Built on a RegionSprite so a region the screen code sets on the button's sprite can be
		 * read back from its shown field.
		 */
		Counted() { super(new RegionSprite(), true, null); }
		@Override public void onClick() { clicks++; }
	}

	@Before
	public void fakes() {
		// Gdx.app, Gdx.input and Gdx.graphics become logging proxies here; restore sets them back
		// to null.
		Gdx.app = fake(Application.class);
		Gdx.input = fake(Input.class);
		Gdx.graphics = fake(Graphics.class);
		game = new MainGame(fake(Platform.class));
		// Tests count from these values: with armor and rocket counts at 0, the reward tests read
		// the grants directly, e.g. 2 after one rate reward.
		Settings.launchCount = 0;
		Settings.ratePressed = false;
		Settings.facebookLiked = false;
		Settings.googlePlusLiked = false;
		Settings.adsRemoved = false;
		Settings.armorCount = 0;
		Settings.emergencyRocketCount = 0;
	}

	@After
	public void restore() throws Exception {
		// These statics live across tests, so each is set back to a fixed value here rather than
		// relying on test order.
		MainMenuScreen.lastTrack = null;
		Settings.resumePending = false;
		Settings.adsRemoved = false;
		Settings.ratePressed = Settings.facebookLiked = Settings.googlePlusLiked = false;
		Settings.armorCount = Settings.emergencyRocketCount = 2;
		// Reflection over the public static int fields level1Stars to level9Stars: level 1 gets 0
		// and the rest -1, the values the level select tests treat as unlocked and locked.
		for (int n = 1; n <= 9; n++)
			Settings.class.getField("level" + n + "Stars").setInt(null, n == 1 ? 0 : -1);
		Settings.topPosition = 0;
		Settings.position1 = 1;
		Settings.position2 = 2;
		Settings.position3 = 3;
		Gdx.app = null;
		Gdx.input = null;
		Gdx.graphics = null;
	}

	@Test
	public void backAndEscapeLeaveEachScreenForTheOneItCameFrom() throws Exception {
		BaseScreen before = fake(BaseScreen.class);
		BaseScreen target = fake(BaseScreen.class);

		HelpScreen help = bare(HelpScreen.class);
		help.game = game;
		set(help, "previousScreen", target);
		game.setScreen(before);
		// A key other than back or escape is not handled: false is returned and the screen stays
		// the one set just before.
		assertFalse(new InputHandler(null, null, game, help).keyDown(Input.Keys.A));
		assertSame(before, game.getScreen());
		// BACK switches to the screen stored in previousScreen, yet keyDown still returns false.
		assertFalse(new InputHandler(null, null, game, help).keyDown(Input.Keys.BACK));
		assertSame(target, game.getScreen());

		ShopScreen shop = bare(ShopScreen.class);
		shop.App = game;
		set(shop, "previousScreen", target);
		game.setScreen(before);
		// For the shop, ESCAPE is the key checked; it leads to previousScreen as BACK does for the
		// help screen.
		assertFalse(new ShopInput(null, null, game, shop).keyDown(Input.Keys.ESCAPE));
		assertSame(target, game.getScreen());

		CreditsScreen credits = bare(CreditsScreen.class);
		credits.game = game;
		set(credits, "returnScreen", target);
		game.setScreen(before);
		assertFalse(new CreditsInput(null, null, game, credits).keyDown(Input.Keys.BACK));
		assertSame(target, game.getScreen());

		// Level select goes back to its main menu (none here, as the menu needs GL to build).
		LevelSelectScreen levels = bare(LevelSelectScreen.class);
		levels.game = game;
		game.setScreen(before);
		assertFalse(new LevelInputHandler(null, null, game, levels).keyDown(Input.Keys.BACK));
		// A bare LevelSelectScreen holds no main menu, so going back sets the game's screen to
		// null; the null shows the handler did not fall back to the screen set before it.
		assertNull(game.getScreen());
	}

	/** Allocated bare (its constructor needs GL): counts dispose calls. */
	static final class CountedBatch extends SpriteBatch {
		int disposed;
		/**
		 * Counts instead of releasing GL resources, which a bare batch never held.
		 */
		@Override public void dispose() { disposed++; }
	}

	@Test
	public void disposingAScreenReleasesTheBatchItDrawsWith() throws Exception {
		// Every public Sound field of Assets gets a proxy, so any code that touches them while
		// disposing finds a proxy rather than null.
		for (Field f : Assets.class.getFields())
			if (f.getType() == Sound.class)
				f.set(null, fake(Sound.class));
		GameScreen run = bare(GameScreen.class);
		// The game screen's dispose reads player.rings, so a bare LevelGenerator with an empty
		// rings list is enough.
		run.player = bare(LevelGenerator.class);
		set(run.player, "rings", new ArrayList<Object>());
		// Each row pairs a bare screen with the name of the field its batch lives in, as that name
		// differs per class.
		Object[][] screens = {{bare(CreditsScreen.class), "spriteBatch"}, {bare(GameOverScreen.class), "spriteBatch"},
				{bare(VictoryScreen.class), "m_spriteBatch"}, {bare(PauseScreen.class), "screenBatch"}, {run, "batch"}};
		for (Object[] s : screens) {
			CountedBatch batch = bare(CountedBatch.class);
			set(s[0], (String) s[1], batch);
			((BaseScreen) s[0]).dispose();
			// Exactly one dispose is required: a batch released twice or not at all fails, with
			// the screen's class name as the message.
			assertEquals(s[0].getClass().getSimpleName(), 1, batch.disposed);
		}
	}

	@Test
	public void menuBackAsksForARatingOnTheThirdLaunchElseShowsAnExitAdAndQuits() {
		// The other arguments are null, which the back path exercised here never reads.
		BackInput back = new BackInput(null, null, game, null);
		// Third launch with no rating given: only the rate dialog is asked for, and the game does
		// not exit.
		Settings.launchCount = 3;
		back.keyDown(Input.Keys.BACK);
		assertEquals(Arrays.asList("showRateDialog"), calls);

		calls.clear();
		// Once rated, the third launch shows the exit ad and exits; the fourth, on ESCAPE, shows
		// the exit promo instead; with ads removed, only exit is called.
		Settings.ratePressed = true;
		back.keyDown(Input.Keys.BACK);
		Settings.launchCount = 4;
		back.keyDown(Input.Keys.ESCAPE);
		Settings.adsRemoved = true;
		back.keyDown(Input.Keys.BACK);
		assertEquals(Arrays.asList("showExitAd", "exit", "showExitPromo", "exit", "exit"), calls);
	}

	@Test
	public void levelSelectPressesALastTrackLevelOnlyWhenUnlocked() throws Exception {
		LevelSelectScreen levels = bare(LevelSelectScreen.class);
		levels.game = game;
		Counted level2 = new Counted();
		set(levels, "level2Button", level2);

		// At -1, level 2 is locked: its button is not pressed, yet lastTrack is still cleared.
		Settings.level2Stars = -1;
		MainMenuScreen.lastTrack = "ft3";
		levels.show();
		assertEquals(0, level2.clicks);
		assertNull(MainMenuScreen.lastTrack);

		// At 0, the level is unlocked and the same lastTrack presses the button once, so "ft3" is
		// the track the screen ties to level 2.
		Settings.level2Stars = 0;
		MainMenuScreen.lastTrack = "ft3";
		levels.show();
		assertEquals(1, level2.clicks);
	}

	@Test
	public void resumePendingOpensTheHighestUnlockedLevel() throws Exception {
		LevelSelectScreen levels = bare(LevelSelectScreen.class);
		levels.game = game;
		// Index 0 is unused, so buttons[n] matches level n.
		Counted[] buttons = new Counted[10];
		for (int n = 1; n <= 9; n++) {
			set(levels, "level" + n + "Button", buttons[n] = new Counted());
			// Levels 1 to 3 are unlocked (0) and 4 to 9 locked (-1), so only level 3, the highest
			// unlocked, should be pressed.
			Settings.class.getField("level" + n + "Stars").setInt(null, n <= 3 ? 0 : -1);
		}
		Settings.resumePending = true;
		levels.show();
		// show clears the flag, so the resume happens once.
		assertFalse(Settings.resumePending);
		for (int n = 1; n <= 9; n++)
			assertEquals("level " + n, n == 3 ? 1 : 0, buttons[n].clicks);
	}

	@Test
	public void slotSwapStoresTheStylesAndRestoresTheSlotsWhenTheTweenEnds() throws Exception {
		// Lets the TweenManager animate Sprite values, which the swap tween needs.
		Tween.registerAccessor(Sprite.class, new SpriteAccessor());
		for (String s : new String[] {"cSound1", "cSound2", "cSound3", "cSound4", "cSound5", "cSound6", "cOpaSound"})
			Assets.class.getField(s).set(null, fake(Sound.class));
		Assets.blobIdle1 = new TextureRegion();
		Assets.blobIdleInactive1 = new TextureRegion();
		Assets.blobIdleBlarg1 = new TextureRegion();
		Assets.blobIdleStein1 = new TextureRegion();
		LevelSelectScreen levels = bare(LevelSelectScreen.class);
		levels.topBlobButton = new Counted();
		levels.blob1Button = new Counted();
		levels.blob2Button = new Counted();
		levels.blob3Button = new Counted();
		set(levels, "tweenManager", new TweenManager());
		// Styles 0 to 3 start in slots 1 to 4 in order.
		levels.slot1Style = 0;
		levels.slot2Style = 1;
		levels.slot3Style = 2;
		levels.slot4Style = 3;

		// Choosing button 2 swaps the style of slot 3 (blob2Button) with the top slot. Settings
		// then hold top 2, position1 1, position2 0 and position3 3, and both swapped buttons hide
		// while two sprites animate.
		levels.cycleSlotStyle(2);
		assertEquals(Arrays.asList(2, 1, 0, 3), Arrays.asList(Settings.topPosition, Settings.position1, Settings.position2, Settings.position3));
		assertFalse(levels.topBlobButton.visible || levels.blob2Button.visible);
		assertTrue(levels.firstSprite != null && levels.secondSprite != null);

		// The listener at the end of the tween reloads the styles from Settings.
		Settings.position3 = 1;
		// Ten steps of 0.1 s give the tween one second to finish and fire its listener.
		for (int frame = 0; frame < 10; frame++)
			((TweenManager) field(levels, "tweenManager")).update(0.1f);
		assertTrue(levels.topBlobButton.visible && levels.blob2Button.visible);
		assertNull(levels.firstSprite);
		assertNull(levels.secondSprite);
		assertEquals(2, levels.slot1Style);
		assertEquals(0, levels.slot3Style);
		assertEquals(1, levels.slot4Style);
		// By these checks, style 2 shows blobIdleBlarg1, style 0 blobIdle1 and style 1
		// blobIdleInactive1.
		assertSame(Assets.blobIdleBlarg1, ((RegionSprite) levels.topBlobButton.sprite).shown);
		assertSame(Assets.blobIdle1, ((RegionSprite) levels.blob2Button.sprite).shown);
		assertSame(Assets.blobIdleInactive1, ((RegionSprite) levels.blob3Button.sprite).shown);
	}

	@Test
	public void rateRewardIsGrantedOnceButTheRatingPageOpensEveryTime() {
		// Called twice: the flag and counts show a single grant, while openUrl reaches the
		// Platform on both calls.
		ShopActions.rateShopReward(game);
		ShopActions.rateShopReward(game);
		assertTrue(Settings.ratePressed);
		assertEquals(2, Settings.armorCount);
		assertEquals(2, Settings.emergencyRocketCount);
		int pages = 0;
		for (String call : calls)
			if (call.startsWith("openUrl"))
				pages++;
		assertEquals(2, pages);
	}

	@Test
	public void socialRewardsSetTheFlagThatRetiresTheirShopOffer() throws Exception {
		ShopScreen shop = bare(ShopScreen.class);
		// refreshButtonVisibility reads these seven buttons, so each needs an object whose visible
		// flag it can set.
		for (String name : new String[] {"removeAdsButton", "ratePlayButtonList", "doubleCapacityButton",
				"doubleDropButton", "buttonGooglePlus", "buttonFacebook", "buttonMoreGames"})
			set(shop, name, new Counted());
		ShopActions.facebookLikeReward(game);
		ShopActions.googlePlusReward(game);
		// From 0, the two rewards together add 3 armor and 3 rockets.
		assertEquals(3, Settings.armorCount);
		assertEquals(3, Settings.emergencyRocketCount);

		shop.refreshButtonVisibility();
		// The flags set by the two rewards hide their buttons; the rate button stays visible, as
		// ratePressed is still false.
		assertFalse(((SpriteButton) field(shop, "buttonGooglePlus")).visible);
		assertFalse(((SpriteButton) field(shop, "buttonFacebook")).visible);
		assertTrue(((SpriteButton) field(shop, "ratePlayButtonList")).visible);
	}
}

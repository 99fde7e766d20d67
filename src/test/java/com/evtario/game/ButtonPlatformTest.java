/*
 * Clicks game buttons wired to a recording Platform and checks the exact order of platform calls
 * each click makes, plus the visibility or Settings change it leaves behind. Proxies from fake add
 * flush, play and pause to the same log, so saving and music control appear in order among the
 * platform calls. Buttons get only the screen fields they read. restoreSettings resets the
 * Settings flags, Gdx.app and the music after each test so no state leaks into the next one.
 */
package com.evtario.game;

import static com.evtario.game.TestObjects.bare;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.evtario.game.TestObjects.RegionSprite;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evtario.atlas.Platform;
import com.evtario.atlas.SpriteButton;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Test;

/**
 * Buttons whose onClick reaches the Platform without GL. Screens are allocated without running
 * their constructors (those need a GL context); only the fields a button reads are set.
 */
public class ButtonPlatformTest {

	/** Records every Platform call as "name arg...". */
	static final class RecordingPlatform implements Platform {
		/**
		 * One shared log: the proxies built by fake append to it as well, so each test checks a
		 * single ordered list.
		 */
		final List<String> calls = new ArrayList<String>();
		public void trackPage(String path) { calls.add("trackPage " + path); }
		public void dispatch() { calls.add("dispatch"); }
		public void setBannerVisible(boolean visible) { calls.add("setBannerVisible " + visible); }
		public void setOnMainMenu(boolean onMainMenu) { calls.add("setOnMainMenu " + onMainMenu); }
		public void showInterstitial() { calls.add("showInterstitial"); }
		public void showMoreGames() { calls.add("showMoreGames"); }
		public void showExitAd() { calls.add("showExitAd"); }
		public void showExitPromo() { calls.add("showExitPromo"); }
		public void showRateDialog() { calls.add("showRateDialog"); }
		public void purchase(String sku) { calls.add("purchase " + sku); }
		public void openUrl(String url) { calls.add("openUrl " + url); }
		public void openFacebook() { calls.add("openFacebook"); }
		public void openGooglePlus() { calls.add("openGooglePlus"); }
		/**
		 * Only the board is recorded; value and label are dropped.
		 */
		public void submitScore(String value, String label, String board) { calls.add("submitScore " + board); }
		public void showLeaderboard(String board) { calls.add("showLeaderboard " + board); }
		public void showAchievements() { calls.add("showAchievements"); }
		/**
		 * The unlocked list itself is not recorded.
		 */
		public void save(ArrayList unlocked) { calls.add("save"); }
	}

	final RecordingPlatform platform = new RecordingPlatform();
	/**
	 * Wraps the recorder; buttons built with this game send their platform calls to it.
	 */
	final MainGame game = new MainGame(platform);

	/** Gdx.app, its Preferences and the music: flush, play and pause are recorded with the calls. */
	<T> T fake(final Class<T> type) {
		// getPreferences hands back another fake so a save chain keeps working. Every other method
		// returns null, so methods with primitive results must not be called on these fakes,
		// because null cannot be unboxed.
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, new InvocationHandler() {
			public Object invoke(Object self, Method m, Object[] args) {
				String n = m.getName();
				if (n.equals("getPreferences"))
					return fake(Preferences.class);
				if (n.equals("flush") || n.equals("play") || n.equals("pause"))
					platform.calls.add(n);
				return null;
			}
		}));
	}

	static GameScreen run(int modeIndex) throws Exception {
		// Only modeIndex is set, since the leaderboard buttons take the board they show from it.
		GameScreen run = bare(GameScreen.class);
		run.modeIndex = modeIndex;
		return run;
	}

	@After
	public void restoreSettings() {
		Settings.ratePressed = false;
		Settings.facebookLiked = false;
		Settings.googlePlusLiked = false;
		Settings.adsRemoved = false;
		Settings.soundEnabled = true;
		Settings.musicEnabled = true;
		// Gdx.app and the music are cleared so later tests never reach this test's recorder.
		Gdx.app = null;
		Assets.backgroundMusic = null;
	}

	@Test
	public void pauseSoundToggleSavesHidesMusicPausesItAndTracksTheNewState() throws Exception {
		Gdx.app = fake(Application.class);
		Assets.backgroundMusic = fake(Music.class);
		Settings.soundEnabled = true;
		Settings.musicEnabled = true;
		PauseScreen pause = bare(PauseScreen.class);
		// The sound toggle is given the pause screen, so it can hide that screen's musicHandler.
		pause.soundHandler = new SoundToggleButton2(pause, new RegionSprite(), game);
		pause.musicHandler = new SpriteButton(new RegionSprite(), true, game);
		pause.soundHandler.visible = true;
		pause.soundHandler.onClick();
		assertFalse(Settings.soundEnabled);
		assertFalse(pause.musicHandler.visible);
		// Expected order: preferences flushed, music paused, then the new sound state tracked.
		assertEquals(Arrays.asList("flush", "pause", "trackPage /SOM_OFF"), platform.calls);
	}

	@Test
	public void gameOverLeaderboardShowsTheBoardOfTheMode() throws Exception {
		GameOverScreen over = bare(GameOverScreen.class);
		// The game-over button takes its board from gameState, here a run with modeIndex 3.
		over.gameState = run(3);
		new LeaderboardButton(over, new Sprite(), game).onClick();
		assertEquals(Arrays.asList("showLeaderboard ftt"), platform.calls);
	}

	@Test
	public void victoryLeaderboardShowsTheBoardOfTheLevel() throws Exception {
		VictoryScreen victory = bare(VictoryScreen.class);
		// The victory button reads its board from levelState, here with modeIndex -1.
		victory.levelState = run(-1);
		new VictoryLeaderboardButton(victory, new Sprite(), game).onClick();
		assertEquals(Arrays.asList("showLeaderboard ftS"), platform.calls);
	}

	@Test
	public void levelSelectLeaderboardsShowEveryBoard() {
		new LevelSelectLeaderboardsButton(null, new Sprite(), game).onClick();
		// An empty board name is what this button passes for showing every board.
		assertEquals(Arrays.asList("showLeaderboard "), platform.calls);
	}

	@Test
	public void achievementsSpritesShowAchievements() throws Exception {
		new AchievementsButton(bare(GameOverScreen.class), new Sprite(), game).onClick();
		new VictoryAchievementsButton(bare(VictoryScreen.class), new Sprite(), game).onClick();
		assertEquals(Arrays.asList("showAchievements", "showAchievements"), platform.calls);
	}

	@Test
	public void shopBuyButtonPurchasesItsSku() throws Exception {
		ShopScreen shop = bare(ShopScreen.class);
		// The ShopScreen buttons the buy click reads are set by reflection because this test
		// cannot reach them directly; each gets a plain SpriteButton.
		for (String name : new String[] {"removeAdsButton", "ratePlayButtonList", "buttonFacebook",
				"buttonGooglePlus", "buttonMoreGames"}) {
			Field f = ShopScreen.class.getDeclaredField(name);
			f.setAccessible(true);
			f.set(shop, new SpriteButton(new Sprite(), true, game));
		}
		new Rocket2Button(shop, new Sprite(), game).onClick();
		// The purchase comes first, then the page is tracked.
		assertEquals(Arrays.asList("purchase rocket_25", "trackPage /Rocket2"), platform.calls);
	}

	@Test
	public void victoryRemoveAdsPromoBuysAndDims() throws Exception {
		VictoryScreen victory = bare(VictoryScreen.class);
		// With resultado set to 4, this button's click buys ad removal, as the assertion below
		// shows.
		victory.resultado = 4;
		VictoryRateButton button = new VictoryRateButton(victory, new Sprite(), game);
		// The button is also set as the screen's rateAction, the one the click is then checked to
		// have hidden.
		victory.rateAction = button;
		button.onClick();
		assertEquals(Arrays.asList("purchase remove_ads", "trackPage /BtRemoveAdsEcrVictoria"), platform.calls);
		assertFalse(button.visible);
	}

	@Test
	public void gameOverPromoWithEveryRewardTakenOpensMoreGamesAndDims() throws Exception {
		// With all three reward flags already set, the promo falls back to showing more games.
		Settings.ratePressed = true;
		Settings.facebookLiked = true;
		Settings.googlePlusLiked = true;
		MoreGamesButton button = new MoreGamesButton(bare(GameOverScreen.class), new Sprite(), game);
		button.onClick();
		assertEquals(Arrays.asList("showMoreGames", "trackPage /More_more_gamesGO"), platform.calls);
		assertFalse(button.visible);
	}

	@Test
	public void shopFacebookRewardHidesItsButtonAtOnceSoASecondTapCannotClaimIt() throws Exception {
		Gdx.app = fake(Application.class);
		ShopScreen shop = bare(ShopScreen.class);
		FacebookButton button = new FacebookButton(shop, new Sprite(), game);
		// Fills every ShopScreen button the reward click touches; buttonFacebook is the clicked
		// button itself, so hiding it shows on the object under test.
		for (String name : new String[] {"removeAdsButton", "ratePlayButtonList", "doubleCapacityButton",
				"doubleDropButton", "buttonGooglePlus", "buttonMoreGames", "buttonFacebook"}) {
			Field f = ShopScreen.class.getDeclaredField(name);
			f.setAccessible(true);
			f.set(shop, name.equals("buttonFacebook") ? button : new SpriteButton(new Sprite(), true, game));
		}
		// The click may change armorCount, so it is put back afterwards, since restoreSettings
		// does not reset it.
		int armour = Settings.armorCount;
		button.onClick();
		Settings.armorCount = armour;
		// The button is hidden right after the click, so a second tap finds it already gone.
		assertFalse(button.visible);
	}
}

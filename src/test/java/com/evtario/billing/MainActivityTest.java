/*
 * Starts MainActivity under Robolectric and checks what it does for the game: the game view and
 * banner layout, banner visibility for menu, help and ad-free players, link intents, the rate
 * dialog's two buttons, and calls passed on to GamesService. After calls that change the UI, tests
 * idle the main looper so posted work has run before they assert. GamesService.received is cleared
 * before each test so its call log starts empty.
 */
package com.evtario.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.evtario.atlas.SpriteFactory;
import com.evtario.game.Settings;
import com.evtario.services.Analytics;
import com.evtario.services.GamesService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private MainActivity activity;

	@Before
	public void setUp() {
		GdxNativesLoader.disableNativesLoading = true;
		GamesService.received.clear();
	}

	private MainActivity start() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		return activity;
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private int[] bannerRules() {
		// Rules array of the banner's RelativeLayout params: an entry of RelativeLayout.TRUE means
		// the rule is on, and 0 means it is off.
		return ((RelativeLayout.LayoutParams) activity.adView.getLayoutParams()).getRules();
	}

	@Test
	public void startShowsTheGameViewWithTheBannerAtTheBottom() {
		start();
		final ViewGroup content = activity.findViewById(android.R.id.content);
		// The content view holds one RelativeLayout with the game surface first and the banner
		// second, so the banner sits above the game in drawing order.
		final ViewGroup layout = (ViewGroup) content.getChildAt(0);
		assertTrue(layout instanceof RelativeLayout);
		assertTrue(layout.getChildAt(0) instanceof SurfaceView);
		assertSame(activity.adView, layout.getChildAt(1));
		assertSame(activity, Gdx.app);
		assertEquals(View.VISIBLE, activity.adView.getVisibility());
		assertEquals("Ad", activity.adView.getText().toString());
		assertEquals(RelativeLayout.TRUE, bannerRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
		assertEquals(RelativeLayout.TRUE, bannerRules()[RelativeLayout.CENTER_HORIZONTAL]);
	}

	@Test
	public void bannerFollowsTheGameAndThePositionCodes() {
		start();
		activity.setBannerVisible(false);
		idle();
		assertEquals(View.GONE, activity.adView.getVisibility());
		activity.setBannerVisible(true);
		// Sends position code 5 straight to the UI handler; the rules checked below are what that
		// code must produce.
		activity.uiHandler.sendEmptyMessage(5);
		idle();
		assertEquals(View.VISIBLE, activity.adView.getVisibility());
		// Each position starts from fresh params: top-right keeps nothing of bottom-centre.
		assertEquals(RelativeLayout.TRUE, bannerRules()[RelativeLayout.ALIGN_PARENT_TOP]);
		assertEquals(RelativeLayout.TRUE, bannerRules()[RelativeLayout.ALIGN_PARENT_RIGHT]);
		assertEquals(0, bannerRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
	}

	@Test
	public void adFreePlayerGetsNoBanner() {
		// Stores the ad-free flag before start so the activity finds it when created; commit
		// writes it synchronously.
		RuntimeEnvironment.getApplication().getSharedPreferences(Settings.prefsName, Context.MODE_PRIVATE).edit()
				.putBoolean("remove", true).commit();
		start();
		assertTrue(Settings.adsRemoved);
		assertEquals(View.GONE, activity.adView.getVisibility());
		// Once ads are removed, neither asking for the banner nor entering the main menu may show
		// it.
		activity.setBannerVisible(true);
		activity.setOnMainMenu(true);
		idle();
		assertEquals(View.GONE, activity.adView.getVisibility());
	}

	@Test
	public void mainMenuShowsTheBannerThatHelpHid() {
		start();
		activity.setBannerVisible(false); // HelpScreen.show
		idle();
		assertEquals(View.GONE, activity.adView.getVisibility());
		activity.setOnMainMenu(true); // MainMenuScreen.show, back from help
		idle();
		assertEquals(View.VISIBLE, activity.adView.getVisibility());
		// Leaving the main menu hides the banner again.
		activity.setOnMainMenu(false);
		idle();
		assertEquals(View.GONE, activity.adView.getVisibility());
	}

	@Test
	public void linksOpenTheirPages() {
		start();
		activity.openUrl("market://details?id=com.example.rate");
		// Both calls start activities in this order, so the two getNextStartedActivity reads below
		// return them in the same order.
		activity.openFacebook();
		idle();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=com.example.rate", intent.getDataString());
		intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(MainActivity.facebookUrl, intent.getDataString());
	}

	@Test
	public void rateOnTheRateDialogMarksRatedOpensTheRatePageAndExits() {
		start();
		// The rate button opens SpriteFactory.exitRateUrl, which is set here so the started intent
		// can be compared with it.
		SpriteFactory.exitRateUrl = "market://details?id=com.example.rate";
		// Delays are read before the click, because the click must raise each of them by 2.
		final int first = Settings.rateDelayFirst;
		final int second = Settings.rateDelaySecond;
		activity.showRateDialog();
		idle();
		final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(Settings.ratePressed);
		assertEquals(first + 2, Settings.rateDelayFirst);
		assertEquals(second + 2, Settings.rateDelaySecond);
		// The rated flag must also be written to shared preferences under "btRatePress", not only
		// held in Settings.
		assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences(Settings.prefsName, Context.MODE_PRIVATE)
				.getBoolean("btRatePress", false));
		assertEquals(SpriteFactory.exitRateUrl, shadowOf(activity).getNextStartedActivity().getDataString());
		// Only the last tracked page is checked, so pages tracked earlier at start do not matter.
		assertEquals("/More_Rate_Shop_ao_Sair", Analytics.pages.get(Analytics.pages.size() - 1));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void exitOnTheRateDialogOnlyExits() {
		start();
		activity.showRateDialog();
		idle();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(Settings.ratePressed);
		// Exit starts no activity and leaves the rated flag false, yet it still finishes the
		// activity.
		assertEquals(null, shadowOf(activity).getNextStartedActivity());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void scoresAndAchievementsReachTheGamesService() {
		start();
		activity.submitScore("450", "450 Points.", "ftd");
		activity.showLeaderboard("fW4");
		// A raw ArrayList matches save's parameter type; each entry turns into one unlock entry in
		// the log.
		activity.save(new ArrayList(Arrays.asList("hmg", "hm8")));
		// The looper is idled before showAchievements so the calls above have run and the log
		// order matches the expected list.
		idle();
		activity.showAchievements();
		// Each GamesService entry is the call name followed by its arguments, joined by spaces.
		assertEquals(Arrays.asList("score ftd 450 450 Points.", "leaderboard fW4", "unlock hmg", "unlock hm8",
				"achievements"), GamesService.received);
	}
}

/*
 * Drives the interstitial ad flow under Robolectric against an AdServer on loopback. setUp starts
 * the server, points AdUnit's HTTP posts at it through the heyzap.base property, clears the
 * overlay singleton and starts AdManager. Each test then fetches, displays or taps and waits with
 * runUntil, because replies come back on worker threads and are delivered through the main looper.
 * Assertions read the overlay's state, the activity's started intents, the server's request log
 * and the shared preferences of shown packages.
 */
package com.heyzap.sdk.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.heyzap.internal.AdUnit;
import com.heyzap.server.AdServer;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The interstitial against the ad-server stand-in on loopback: fetch, show, click, close and the
 * reject of a package already shown.
 */
@RunWith(RobolectricTestRunner.class)
public class InterstitialOverlayTest {
	private AdServer server;
	private Activity activity;

	@Before
	public void setUp() throws Exception {
		server = new AdServer(0, 600, "com.example.one", "com.example.two");
		server.start();
		// AdUnit.send puts this base in front of the path of every URL it posts to, so requests
		// reach this server.
		System.setProperty(AdUnit.BASE_PROPERTY, server.getBaseUrl());
		// Drops any overlay left by an earlier test, so fetch builds a new one.
		InterstitialOverlay.instance = null;
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		AdManager.start(activity);
	}

	@After
	public void tearDown() {
		server.stop();
		// Cleared so that later tests fall back to the default base.
		System.clearProperty(AdUnit.BASE_PROPERTY);
	}

	/** Runs the main looper (20 ms steps) while the POST threads answer, for at most 10 s. */
	private static void runUntil(BooleanSupplier done) throws InterruptedException {
		// If done is still false at the deadline, the final assertTrue fails the test instead of
		// letting it hang.
		long end = System.currentTimeMillis() + 10000;
		while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
			// The sleep lets the POST threads run; idleFor then runs what they posted to the
			// paused main looper, including the controller callbacks.
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
		}
		assertTrue(done.getAsBoolean());
	}

	private AdSession fetch() throws InterruptedException {
		InterstitialOverlay.fetch(activity);
		// The reply arrives through AdUnit.post's worker thread, so the test waits for the session
		// to reach LOADED.
		runUntil(() -> InterstitialOverlay.instance.currentAd.getState() == AdState.LOADED);
		return InterstitialOverlay.instance.currentAd;
	}

	/** Shows the fetched ad and follows its link named by marker, as a tap on it would. */
	private void showAndTap(String marker) throws InterruptedException {
		fetch();
		InterstitialOverlay overlay = InterstitialOverlay.instance;
		// The HTML is read before display, exactly as it was loaded into the overlay's web view.
		String html = shadowOf(overlay.adLayout.webView).getLastLoadDataWithBaseURL().data;
		InterstitialOverlay.display(activity);
		runUntil(() -> overlay.adLayout.getParent() != null);
		// end lies just past the marker, and the link starts after the last quote before it: in
		// the text href="js:Heyzap.close()" with marker Heyzap.close, the link is js:Heyzap.close.
		int end = html.indexOf(marker) + marker.length();
		String link = html.substring(html.lastIndexOf('"', end - 1) + 1, end);
		// Calls the web view client as the web view would on a tap, without a rendered page.
		shadowOf(overlay.adLayout.webView).getWebViewClient().shouldOverrideUrlLoading(overlay.adLayout.webView, link);
	}

	@Test
	public void fetchLoadsTheAdIntoTheOverlay() throws Exception {
		AdSession ad = fetch();
		assertEquals("com.example.one", ad.promotedPackage);
		assertEquals("imp-1", ad.adId);
		assertEquals("market://details?id=com.example.one", ad.clickUrl);
		assertEquals(-1, ad.width);
		assertTrue(server.log().get(0).startsWith("fetch_ad creative_type=interstitial"));
		// assertSame shows the web view got the very string the session holds.
		assertSame(ad.getHtml(), shadowOf(InterstitialOverlay.instance.adLayout.webView).getLastLoadDataWithBaseURL().data);
	}

	@Test
	public void displayAttachesTheOverlayAndRegistersTheImpression() throws Exception {
		AdSession ad = fetch();
		InterstitialOverlay.display(activity);
		// Waits for the session's pending flag; once it is set, the impression request must
		// already be in the server log.
		runUntil(() -> ad.pending);
		assertSame(activity.findViewById(android.R.id.content), InterstitialOverlay.instance.adLayout.getParent());
		assertTrue(server.log().contains("register_impression impression_id=imp-1&promoted_android_package=com.example.one&tag=default"));
	}

	@Test
	public void showHandsTheCallersListenerToTheSession() throws Exception {
		AdSession ad = fetch();
		AdListener listener = new AdListener() {};
		// The task runs on the test thread here, and the listener passed in must end up on the
		// current session.
		new OverlayShowTask(activity, listener).run();
		assertSame(listener, ad.adListener);
	}

	@Test
	public void clickRegistersTheClickOpensTheStoreAndCloses() throws Exception {
		showAndTap("Heyzap.clickAd");
		// Waits for both the overlay's detach and the click request, which arrive by different
		// paths.
		runUntil(() -> InterstitialOverlay.instance.adLayout.getParent() == null && server.log().contains(
				"register_click ad_strategy=local&promoted_game_package=com.example.one&impression_id=imp-1&tag=default"));
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.example.one", store.getDataString());
	}

	@Test
	public void closeLinkDetachesTheOverlayWithoutAClick() throws Exception {
		showAndTap("Heyzap.close");
		runUntil(() -> InterstitialOverlay.instance.adLayout.getParent() == null);
		// A close starts no activity and sends no click request.
		assertNull(shadowOf(activity).getNextStartedActivity());
		for (String request : server.log()) {
			assertTrue(!request.startsWith("register_click"));
		}
	}

	@Test
	public void packageShownBeforeIsRejectedAndAnotherFetched() throws Exception {
		// Marks the first package as shown, so the server's first offer is rejected and a second
		// fetch is made.
		AdManager.addShownPackage("com.example.one", "imp-0");
		AdSession ad = fetch();
		assertEquals("com.example.two", ad.promotedPackage);
		List<String> log = server.log();
		// Exactly two requests: the fetch, and the second fetch that names the rejected
		// impression.
		assertEquals(2, log.size());
		assertTrue(log.get(1).endsWith("&rejected_impression_id=imp-1"));
		assertTrue(AdManager.getShownPackages().contains("com.example.two"));
	}

	@Test
	public void startReportsTheInstallOfAShownPackageThatIsNowInstalled() throws Exception {
		AdManager.addShownPackage("com.example.one", "imp-7");
		AdManager.addShownPackage("com.example.two", "imp-8");
		PackageInfo installed = new PackageInfo();
		installed.packageName = "com.example.two";
		shadowOf(activity.getPackageManager()).installPackage(installed);
		AdManager.start(activity);
		SharedPreferences shown = activity.getSharedPreferences("ad_shown_packages", 0);
		// A reported package keeps its key with an empty value, while one not installed keeps its
		// impression id.
		runUntil(() -> shown.getString("com.example.two", null).isEmpty());
		assertEquals("imp-7", shown.getString("com.example.one", null));
		// Only the install report reaches the server, carrying the impression id stored for that
		// package.
		assertEquals("[track_impression_event impression_id=imp-8&platform=android]", server.log().toString());
	}
}

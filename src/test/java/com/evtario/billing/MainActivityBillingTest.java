/*
 * Starts MainActivity under Robolectric against the StoreService test store and checks what
 * billing grants. Owned items are restored at setup, paid consumable packs are credited once and
 * consumed, and unpaid purchases or failed consumes grant nothing. Native loading is turned off
 * and the store cleared before each test. Billing results arrive from other threads, so waitFor
 * keeps idling the main looper until the expected state appears.
 */
package com.evtario.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.badlogic.gdx.utils.GdxNativesLoader;
import com.evtario.game.Settings;
import com.evtario.services.StoreService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class MainActivityBillingTest {
	private MainActivity activity;

	@Before
	public void setUp() {
		GdxNativesLoader.disableNativesLoading = true;
		StoreService.clear();
	}

	private MainActivity start() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		return activity;
	}

	/** Runs the main looper until done, while the billing threads work. */
	private static void waitFor(final Callable<Boolean> done) throws Exception {
		// Polls up to 300 times at 10 ms, about three seconds in all, idling the main looper each
		// round so that callbacks posted from the billing threads run; the final assert fails the
		// test if done never became true.
		for (int i = 0; i < 300 && !done.call(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.call());
	}

	@Test
	public void setupRestoresWhatTheStoreReportsOwned() throws Exception {
		StoreService.markOwned("remove_ads");
		StoreService.markOwned("rocket_55v1");
		start();
		// Waits until the rocket pack has been consumed and the count has risen, so the asserts
		// below see the finished restore.
		waitFor(() -> !StoreService.isOwned("rocket_55v1") && Settings.emergencyRocketCount > Settings.defaultEmergencyRocket);
		assertEquals(Settings.defaultEmergencyRocket + 55, Settings.emergencyRocketCount);
		assertTrue(Settings.adsRemoved);
		assertTrue(StoreService.isOwned("remove_ads"));
		assertEquals(View.GONE, activity.adView.getVisibility());
	}

	@Test
	public void purchaseAgainstTheDefaultStoreGrantsNothing() {
		start();
		activity.purchase("remove_ads");
		// Idling after each call runs whatever the purchase posted to the main thread; nothing is
		// marked paid in the store, so no grant may follow.
		shadowOf(Looper.getMainLooper()).idle();
		activity.purchase("armor_10");
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(Settings.adsRemoved);
		assertEquals(Settings.defaultArmor, Settings.armorCount);
		assertFalse(StoreService.isOwned("remove_ads"));
		assertEquals(View.VISIBLE, activity.adView.getVisibility());
	}

	@Test
	public void paidPacksAreConsumedAndCreditedOnce() throws Exception {
		StoreService.markPaid("rocket_10v1");
		StoreService.markPaid("rocket_25v1");
		start();
		// Read after start, so anything restored at setup is already included in base.
		final int base = Settings.emergencyRocketCount;
		activity.purchase("rocket_10");
		waitFor(() -> Settings.emergencyRocketCount != base);
		assertEquals(base + 10, Settings.emergencyRocketCount);
		activity.purchase("rocket_25");
		// The second pack adds 25, so the total is 10 + 25 = 35 over base.
		waitFor(() -> Settings.emergencyRocketCount != base + 10);
		assertEquals(base + 35, Settings.emergencyRocketCount);
		assertFalse(StoreService.isOwned("rocket_10v1"));
		assertFalse(StoreService.isOwned("rocket_25v1"));
	}

	@Test
	public void failedConsumeCreditsNothing() throws Exception {
		start();
		final int base = Settings.armorCount;
		// A purchase that the store never marked owned or paid, so consuming it must fail.
		final Purchase notOwned = new Purchase("inapp", "{\"productId\":\"armor_55v1\",\"purchaseToken\":\"unknown\"}");
		final BillingResult[] result = new BillingResult[1];
		activity.billing.consumeAsync(notOwned, (purchase, r) -> {
			result[0] = r;
			// Passes the result on to the activity's own consume listener, so the test shows that
			// a failed result credits no armour.
			activity.consumeListener.onConsumeFinished(purchase, r);
		});
		waitFor(() -> result[0] != null);
		assertTrue(result[0].isFailure());
		assertEquals(base, Settings.armorCount);
	}
}

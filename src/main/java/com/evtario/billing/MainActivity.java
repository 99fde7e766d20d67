/*
 * In onCreate it builds the libGDX view, loads Settings, sets up billing and queues the startup
 * messages. Platform calls that need data store it in a pending field before sending their code,
 * so the handler method reads whatever value is there when it runs. Two calls of the same kind
 * made before the handler runs therefore both act on the second call's data. Purchases go through
 * IabHelper with buyListener. The grant methods at the end update Settings and save at once.
 */
package com.evtario.billing;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.evtario.atlas.Platform;
import com.evtario.atlas.SpriteFactory;
import com.evtario.game.MainGame;
import com.evtario.game.Settings;
import com.evtario.services.Analytics;
import com.evtario.services.BannerView;
import com.evtario.services.GamesService;
import com.heyzap.sdk.ads.AdManager;
import com.heyzap.sdk.ads.InterstitialOverlay;

import java.util.ArrayList;

/**
 * The Android start: the game view with the banner below it, billing and the ad SDK. As the game's
 * Platform it is called on the game's thread; each call that touches the views stashes its data in a
 * field and sends its ActivityMessageHandler code, which runs the matching method on the UI thread.
 */
public class MainActivity extends AndroidApplication implements Platform {
	static final String facebookUrl = "https://www.facebook.com/ExampleStudio";
	static final String googlePlusUrl = "https://plus.google.com/+ExampleStudio";
	/**
	 * Passed to launchPurchaseFlow and compared again in handleActivityResult to pick out purchase
	 * results.
	 */
	static final int purchaseRequestCode = 10001;

	BannerView adView;
	/** Not AndroidApplication.handler: Gdx.app.exit() posts through that one. */
	ActivityMessageHandler uiHandler;
	IabHelper billing;
	QueryInventoryListener inventoryListener;
	ConsumeFinishedListener consumeListener;
	PurchaseFinishedListener buyListener;

	String pendingUrl;
	String pendingSku;
	String pendingScore;
	String pendingLabel;
	String pendingScoreBoard;
	String pendingBoard;
	ArrayList pendingAchievements;

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		final RelativeLayout layout = new RelativeLayout(this);
		layout.addView(initializeForView(new MainGame(this), new AndroidApplicationConfiguration()));
		adView = new BannerView(this);
		layout.addView(adView);
		setContentView(layout);
		// Read before the ads start, so that ad-free players get no banner; Gdx.app is set now.
		Settings.load();

		uiHandler = new ActivityMessageHandler(this);
		inventoryListener = new StoreInventoryListener(this);
		consumeListener = new StoreConsumeListener(this);
		buyListener = new StorePurchaseListener(this);
		billing = new IabHelper(this);
		// startSetup answers synchronously, so StoreSetupListener runs before the messages below
		// are queued.
		billing.startSetup(new StoreSetupListener(this));

		// Four startup codes, sent in this order to ActivityMessageHandler.
		uiHandler.sendEmptyMessage(32);
		uiHandler.sendEmptyMessage(33);
		uiHandler.sendEmptyMessage(2);
		uiHandler.sendEmptyMessage(1);
	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		// Billing claims only results carrying purchaseRequestCode; all other results go to
		// AndroidApplication.
		if (!billing.handleActivityResult(requestCode, resultCode, data)) {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	protected void onDestroy() {
		if (billing != null) {
			billing.dispose();
		}
		billing = null;
		super.onDestroy();
	}

	// Platform

	@Override
	public void trackPage(final String path) {
		Analytics.trackPage(path);
	}

	@Override
	public void dispatch() {
		Analytics.dispatch();
	}

	@Override
	public void setBannerVisible(final boolean visible) {
		uiHandler.sendEmptyMessage(visible ? 1 : 0);
	}

	@Override
	public void setOnMainMenu(final boolean onMainMenu) {
		uiHandler.sendEmptyMessage(onMainMenu ? 27 : 26);
	}

	@Override
	public void showInterstitial() {
		uiHandler.sendEmptyMessage(28);
	}

	@Override
	public void showMoreGames() {
		uiHandler.sendEmptyMessage(25);
	}

	@Override
	public void showExitAd() {
		// Sends the same code as showInterstitial, so both take the same handler path.
		uiHandler.sendEmptyMessage(28);
	}

	@Override
	public void showExitPromo() {
		// Shares code 25 with showMoreGames.
		uiHandler.sendEmptyMessage(25);
	}

	@Override
	public void showRateDialog() {
		uiHandler.sendEmptyMessage(24);
	}

	@Override
	public void purchase(final String sku) {
		// The SKU is kept as the game names it; purchaseItem adds the store suffix when the
		// message runs.
		pendingSku = sku;
		uiHandler.sendEmptyMessage(21);
	}

	@Override
	public void openUrl(final String url) {
		pendingUrl = url;
		uiHandler.sendEmptyMessage(15);
	}

	/** Also handler code 23. */
	@Override
	public void openFacebook() {
		// Starts the view intent on whichever thread calls this method.
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(facebookUrl)));
	}

	/** Also handler code 22. */
	@Override
	public void openGooglePlus() {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(googlePlusUrl)));
	}

	@Override
	public void submitScore(final String value, final String label, final String board) {
		pendingScore = value;
		pendingLabel = label;
		pendingScoreBoard = board;
		uiHandler.sendEmptyMessage(31);
	}

	@Override
	public void showLeaderboard(final String board) {
		pendingBoard = board;
		uiHandler.sendEmptyMessage(29);
	}

	/** Also handler code 30. */
	@Override
	public void showAchievements() {
		GamesService.showAchievements();
	}

	@Override
	public void save(final ArrayList unlocked) {
		// Keeps a reference to the caller's list, not a copy; unlockAchievement later iterates
		// whatever the list holds at that time.
		pendingAchievements = unlocked;
		uiHandler.sendEmptyMessage(16);
	}

	// ActivityMessageHandler codes, on the UI thread

	final void showInterstitialOverlay() {
		InterstitialOverlay.display(this);
	}

	final void hideAdBanner() {
		adView.setVisibility(View.GONE);
	}

	final void showAdBanner() {
		// Ad-free players keep the banner hidden even when the game asks to show it.
		if (!Settings.adsRemoved) {
			adView.setVisibility(View.VISIBLE);
		}
	}

	final void showInterstitialAd() {
		InterstitialOverlay.display(this);
	}

	final void openViewUrl() {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(pendingUrl)));
	}

	final void unlockAchievement() {
		// Each element is cast to String, so the list must hold only strings.
		for (final Object id : pendingAchievements) {
			GamesService.unlockAchievement((String) id);
		}
	}

	/** Offers the remove_ads purchase. */
	final void showAdsPrompt() {
		// Overwrites any pending SKU from the game, then buys on this thread instead of queueing
		// another message.
		pendingSku = "remove_ads";
		purchaseItem();
	}

	final void shareMessageSent() {
		trackPage("/Share");
	}

	final void openShareUrl() {
		// Reuses openViewUrl by routing shareUrl through pendingUrl, which replaces any URL still
		// pending.
		pendingUrl = SpriteFactory.shareUrl;
		openViewUrl();
	}

	final void shareGame() {
		final Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("text/plain");
		send.putExtra(Intent.EXTRA_SUBJECT, SpriteFactory.shareSubject);
		// Subject and text come from SpriteFactory's static settings, with the share URL appended
		// after a space.
		send.putExtra(Intent.EXTRA_TEXT, SpriteFactory.shareText + " " + SpriteFactory.shareUrl);
		startActivity(Intent.createChooser(send, SpriteFactory.shareSubject));
	}

	/** The game names the six packs without the store's "v1" (armor_10 is armor_10v1). */
	final void purchaseItem() {
		String sku = pendingSku;
		// Example: armor_10 becomes armor_10v1, rocket_25 becomes rocket_25v1, and remove_ads is
		// sent unchanged.
		if (sku.startsWith("armor_") || sku.startsWith("rocket_")) {
			sku = sku + "v1";
		}
		billing.launchPurchaseFlow(this, sku, purchaseRequestCode, buyListener);
	}

	final void showRatePrompt() {
		new AlertDialog.Builder(this)
				.setMessage("Enjoying the game? Please rate it.")
				.setPositiveButton("Rate", new ExitRateClickListener(this))
				.setNegativeButton("Exit", new ExitDialogClickListener(this))
				.show();
	}

	final void showPendingLeaderboard() {
		GamesService.showLeaderboard(pendingBoard);
	}

	final void submitLeaderboardScore() {
		// The argument order differs from Platform.submitScore: board first, then value, then
		// label.
		GamesService.submitScore(pendingScoreBoard, pendingScore, pendingLabel);
	}

	final void loadAds() {
		AdManager.start(this);
		// AdManager is started in every case and only paused for ad-free players; the interstitial
		// is fetched either way.
		if (Settings.adsRemoved) {
			AdManager.getInstance().setPaused(true);
		}
		InterstitialOverlay.fetch(this);
	}

	final void loadBanner() {
		adView.loadAd();
	}

	// Billing grants, on the UI thread

	final void grantAdFree() {
		// Saves the flag, hides the banner and pauses the ad manager, the same state loadAds sets
		// up at start for an ad-free player.
		Settings.adsRemoved = true;
		Settings.save();
		hideAdBanner();
		AdManager.getInstance().setPaused(true);
	}

	final void grantDoubleCapacity() {
		Settings.doubleCapacity = true;
		Settings.save();
	}

	final void grantDoubleDrops() {
		Settings.doubleDrops = true;
		Settings.save();
	}

	final void addTenCoins() {
		// Each armor pack adds its count to the stored total and saves at once: 10, 25 or 55 to
		// armorCount.
		Settings.armorCount += 10;
		Settings.save();
	}

	final void addTwentyFiveCoins() {
		Settings.armorCount += 25;
		Settings.save();
	}

	final void addFiftyFiveCoins() {
		Settings.armorCount += 55;
		Settings.save();
	}

	final void addTenGems() {
		// The gem packs raise emergencyRocketCount by 10, 25 or 55 in the same way.
		Settings.emergencyRocketCount += 10;
		Settings.save();
	}

	final void addTwentyFiveGems() {
		Settings.emergencyRocketCount += 25;
		Settings.save();
	}

	final void addFiftyFiveGems() {
		Settings.emergencyRocketCount += 55;
		Settings.save();
	}
}

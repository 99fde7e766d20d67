/*
 * Drives one interstitial ad laid over the current activity. create builds the single instance and
 * wires its web view and touch handlers; load makes the shared AdSession or refetches an idle one.
 * The static show loads instead when nothing is ready; otherwise it rebinds the context and
 * listener, and the instance show animates the view in. dismiss, detach and finishHiding take the
 * view down again.
 */
package com.heyzap.sdk.ads;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.heyzap.internal.Game2;

/**
 * The interstitial overlay: one session's ad shown in an OverlayLayout laid over the activity's
 * window. currentAd and adUnit name the same session.
 */
public final class InterstitialOverlay {
	static InterstitialOverlay instance;

	private Context context;
	OverlayLayout adLayout;
	AdSession currentAd;
	AdSession adUnit;
	long lastShowTime;
	private boolean hiding = false;

	private InterstitialOverlay(Context context) {
		this.context = context;
		adLayout = new OverlayLayout(this, context);
		adLayout.webView.setWebViewClient(new OverlayUrlClient(this));
		adLayout.webView.setWebChromeClient(new OverlayChromeClient(this));
		adLayout.webView.getSettings().setJavaScriptEnabled(true);
		adLayout.setOnTouchListener(new OverlayTouchListener(this));
	}

	/**
	 * Loads an interstitial for this activity.
	 */
	public static void fetch(Activity activity) {
		activity.runOnUiThread(new OverlayLoadRunnable(activity, null));
	}

	/**
	 * Shows the loaded interstitial over this activity, or loads one when none is ready.
	 */
	public static void display(Activity activity) {
		activity.runOnUiThread(new OverlayShowTask(activity, null));
	}

	static void create(Context context) {
		instance = new InterstitialOverlay(context);
	}

	void setContext(Context context) {
		this.context = context;
		if (currentAd != null) {
			currentAd.setContext(context);
		}
	}

	/**
	 * The first load makes the session (it fetches at once unless the manager is paused), a later
	 * one fetches again only when the session is idle. The tag is handed to the session.
	 */
	static void load(InterstitialOverlay overlay, String tag) {
		if (overlay.currentAd == null) {
			overlay.currentAd = overlay.adUnit = new AdSession(overlay.context, AdType.INTERSTITIAL, true, "interstitial", null, tag);
			overlay.currentAd.setStateListener(new OverlayStateListener(overlay, overlay.currentAd));
		} else if (overlay.currentAd.getState() == AdState.NONE) {
			overlay.currentAd.loadOnUiThread();
		}
	}

	static void show(Context context, AdListener listener) {
		// Falls back to loading when there is no instance, no session or no loaded ad; the
		// listener is not attached in that case.
		if (instance == null || instance.currentAd == null || instance.currentAd.getState() != AdState.LOADED) {
			new OverlayLoadRunnable(context, null).run();
			return;
		}
		instance.setContext(context);
		instance.currentAd.setAdListener(listener);
		((Activity) context).runOnUiThread(new OverlayTimestampRunnable(instance));
	}

	void show() {
		((Activity) context).runOnUiThread(new OverlayAnimateTask(this, (Activity) context));
		// The next ad starts fetching as soon as this one is shown, so a later display can find
		// one loaded.
		currentAd.fetchInBackground();
		currentAd.notifyListenerShown();
	}

	/**
	 * Sizes the ad frame from the session (-1 or unset fills the screen) and dims the game behind it.
	 */
	void prepareLayout() {
		// Example: a session width of 300 becomes dpToPixels(context, 300), while 0 or -1 becomes
		// MATCH_PARENT; height works the same way.
		RelativeLayout.LayoutParams frameParams = new RelativeLayout.LayoutParams(
				currentAd.width > 0 ? Game2.dpToPixels(context, currentAd.width) : ViewGroup.LayoutParams.MATCH_PARENT,
				currentAd.height > 0 ? Game2.dpToPixels(context, currentAd.height) : ViewGroup.LayoutParams.MATCH_PARENT);
		frameParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		adLayout.frame.setLayoutParams(frameParams);
		// ARGB value: black at alpha 0x99, which is 153 of 255 or about 60 percent, filling the
		// layout around the centred frame.
		adLayout.setBackgroundColor(0x99000000);
	}

	void attachView() {
		// The parent check keeps the layout from being added twice, which Android rejects for a
		// view that already has a parent.
		if (adLayout.getParent() == null) {
			((Activity) context).addContentView(adLayout, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		}
		adLayout.webView.requestFocus();
	}

	void dismiss() {
		// hiding stays true until finishHiding, so repeated dismiss or close calls during a hide
		// post only one hide task.
		if (!hiding) {
			hiding = true;
			((Activity) context).runOnUiThread(new OverlayHideRunnable(this));
		}
	}

	void close() {
		dismiss();
	}

	/**
	 * Takes the overlay off the window once it has shrunk.
	 */
	static void detach(InterstitialOverlay overlay) {
		ViewGroup parent = (ViewGroup) overlay.adLayout.getParent();
		if (parent != null) {
			parent.removeView(overlay.adLayout);
		}
	}

	/**
	 * After the hide: the overlay can be dismissed again on its next show.
	 */
	static void finishHiding(InterstitialOverlay overlay) {
		overlay.hiding = false;
	}
}

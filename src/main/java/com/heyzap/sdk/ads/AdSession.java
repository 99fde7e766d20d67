/*
 * Tracks one ad through fetch, state changes, clicks and timed refresh. The constructor or reset()
 * calls loadOnUiThread(), which runs a FetchAdRunnable on the Activity's UI thread. Each state
 * change goes through setState(), which pushes it synchronously to the AdStateListener if one is
 * set. click() throttles and de-duplicates clicks and sends the click on a background thread. It
 * then either opens a store URL directly or loads the URL in a WebView. The AdManager singleton
 * supplies the pause flag and the shared last-click time.
 */
package com.heyzap.sdk.ads;

import android.app.Activity;
import android.app.KeyguardManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.heyzap.internal.Game2;
import com.heyzap.internal.Logger;

import java.util.Timer;
import java.util.concurrent.atomic.AtomicBoolean;

class AdSession {
	public static String defaultTag = "default";

	private static int timerIntervalMs = 2000;
	private Timer timer;

	Context context;

	private AdType owner;
	private AdState state;
	private boolean autoFetch;
	protected String label;
	private int priority = 1;
	boolean ready;
	String tag = defaultTag;
	Boolean pending = false;
	Boolean clickSent = false;
	boolean closed = false;
	/**
	 * -1 marks an unset z-index; getZIndex() reports it as 0.
	 */
	int zIndex = -1;

	String adId, promotedPackage, serverUrl, clickUrl, html, position,
			randomCreativeType;

	String creativeId;

	public String message = "";

	protected String creativeType;

	protected long defaultTimeout = 0;
	long customTimeout;
	private AdStateListener stateListener = null;
	AdListener adListener = null;
	private Boolean dismissed = false;
	/**
	 * Set at construction and again whenever reset() starts a fetch; canShow() measures elapsed
	 * time from here.
	 */
	private long shownAt = System.currentTimeMillis();
	protected String sessionId = null;
	AtomicBoolean clickInFlight = new AtomicBoolean(false); // ensures only one URL is opened per click
	
	int retries = 3;

	String rejectedImpressionId = null;

	boolean skippable;

	int width;

	int height;

	public AdSession(Context context, AdType owner, boolean autoFetch,
			String creativeType, AdListener adListener, String tag) {
		this.context = context;
		this.owner = owner;
		this.state = AdState.NONE;
		this.autoFetch = autoFetch;
		this.creativeType = creativeType;
		this.adListener = adListener;

		if (tag != null && tag.length() > 0) {
			this.tag = tag;
		}

		// Auto-fetch starts here, so context must already be an Activity when autoFetch is on and
		// AdManager is not paused.
		if (canAutoFetch()) {
			loadOnUiThread();
		}

	}

	final void openUrl(Context context, String url) {
		// compareAndSet lets only the first caller open a URL until clickInFlight is cleared;
		// click() clears it just before handleStoreUrl, so each click opens at most one URL
		// through here.
		if (clickInFlight.compareAndSet(false, true)) {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			context.startActivity(intent);
		}
	}
	
	final boolean handleStoreUrl(Context context, String url){
		
		if (Game2.isAmazon()) {
			if (url.startsWith("amzn")) {
				openUrl(context, url);
				return true;
			} else if (url.contains("amazon.com/gp/mas/dl/android?")) {
				openUrl(context, "amzn://apps/"
						+ url.substring(url.indexOf("android?")));
				return true;
			}
		} else {
			if (url.startsWith("market")) {
				openUrl(context, url);
				return true;
			} else {
				if (url.contains("play.google")) {
					int idx1;
					idx1 = url.indexOf("details?");
					if (idx1 == -1) {
						openUrl(context, url);
						return true;
					} else {
						openUrl(context, "market://"
								+ url.substring(idx1));
						return true;
					}
				}
			}
		}
		
		return false;
	}
	

	private long getEffectiveTimeout() {
		return customTimeout > 0 ? customTimeout : defaultTimeout;
	}


	final void loadOnUiThread() {
		// When retries is used up, the fetch is skipped and the count is refilled to 3. The cast
		// below requires an Activity context; any other Context throws ClassCastException.
		if(this.retries <= 0){
			retries = 3;
			return;
		}
		
		Activity activity = (Activity) context;
		activity.runOnUiThread(new FetchAdRunnable(this, activity));
	}

	private Boolean canAutoFetch() {
		return autoFetch && !AdManager.getInstance().isPaused();
	}

	public final AdState getState() {
		return state;
	}

	public final void setContext(Context context) {
		this.context = context;
	}

	public final void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public final void setState(AdState state) {
		this.state = state;
		if (stateListener != null) {
			stateListener.onStateChanged(this, this.state);
		}
	}

	public final void setStateListener(AdStateListener stateListener) {
		this.stateListener = stateListener;
		// Replays the current state at once, so a new listener starts in sync; a null argument
		// throws NullPointerException here.
		this.stateListener.onStateChanged(this, state);
	}

	public final void reset(Boolean fetchNewAd) {
		setState(AdState.NONE);

		// A true fetchNewAd forces a fetch even when auto-fetch is off or AdManager is paused.
		// shownAt restarts, so the timeout is measured from the new fetch.
		if (canAutoFetch() || fetchNewAd) {
			shownAt = System.currentTimeMillis();
			loadOnUiThread();
		}
	}

	public final void click(String url, String clickData, Boolean resetAd) {
		if (this.clickSent) {
			Logger.log("Already sent click successfully.");
			return;
		}
		// Clicks that come sooner than AdManager.minClickInterval after the last recorded click
		// are dropped silently.
		if (System.currentTimeMillis() - AdManager.getInstance().lastClickTime < AdManager.minClickInterval) {
			return;
		}

		try {
			// DismissDialogTask closes the loading dialog after 3000 ms; any exception while
			// showing it is printed and the click goes on.
			final ProgressDialog dialog = ProgressDialog.show(context, "",
					"Loading...", true);
			Runnable hideDialog = new DismissDialogTask(this, dialog);

			AdManager.handler.postDelayed(hideDialog, 3000);
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (adListener != null) {
			if (tag != defaultTag) {
				AdListener listener = adListener;
				String listenerTag = tag;
			} else {
				AdListener listener = adListener;
			}
		}

		Thread clickThread = new Thread(new ClickTask(this, clickData));
		clickThread.start();

		// Re-arms openUrl() so this click can open exactly one URL.
		this.clickInFlight.set(false);

		// Non-store URLs are loaded in a new JavaScript-enabled WebView bound to an
		// AdWebViewClient for this session, and three follow-up tasks are posted to it at 250, 750
		// and 1250 ms.
		if(!handleStoreUrl(context, url)){
			WebView webView = new WebView(context);
			webView.setWebViewClient(new AdWebViewClient(this));
			webView.setWebChromeClient(new WebChromeClient());
			webView.getSettings().setJavaScriptEnabled(true);

			new Timer();

			Runnable openStoreTask = new LoadUrlOnUiTask(this, webView, url);
			webView.postDelayed(openStoreTask, 250L);

			webView.postDelayed(new LoadUrlIfActiveTask(this, webView, url), 750L);

			webView.postDelayed(new OpenUrlTask(this, url), 1250L);
		}

		AdManager.getInstance().lastClickTime = System.currentTimeMillis();

		if (resetAd) {
			reset(true);
		}
	}

	public final String getHtml() {
		return html;
	}

	public final void clickThrough(Boolean fetchNewAd) {
		click(clickUrl, null, fetchNewAd);
	}

	public final String getAdId() {
		return adId;
	}

	public final String getPromotedPackage() {
		return promotedPackage;
	}

	public final void startTimer() {

		// The timer is created only once. With a zero effective timeout the timer exists but
		// nothing is scheduled, so later calls schedule nothing either. Otherwise RefreshTimerTask
		// starts at once and repeats every timerIntervalMs.
		if (timer == null) {
			Logger.log("Starting timer...");
			timer = new Timer();
			if (getEffectiveTimeout() > 0) {
				timer.scheduleAtFixedRate(new RefreshTimerTask(this), 0,
						timerIntervalMs);
			}
		}
	}

	public final void notifyListenerLoaded() {
		if (adListener != null) {
			if (tag != defaultTag) {
				AdListener listener = adListener;
				String listenerTag = tag;
			} else {
				AdListener listener = adListener;
			}
		}
	}

	public final void notifyListenerShown() {
		if (adListener != null) {
			if (tag != defaultTag) {
				AdListener listener = adListener;
				String listenerTag = tag;
			} else {
				AdListener listener = adListener;
				String listenerTag = tag;
			}
		}
	}

	public final void notifyListenerIdle() {
		if (adListener != null) {
			if (state == AdState.NONE) {
				if (tag != defaultTag) {
					AdListener listener = adListener;
					String listenerTag = tag;
				} else {
					AdListener listener = adListener;
				}
			}
		}
	}

	public final void fetchInBackground() {
		new Thread(new ImpressionTask(this)).start();
	}

	public final Boolean canShow() {
		Boolean noConnection = !Game2.isOnline(context) || dismissed;
		Boolean maxTimeout = getEffectiveTimeout() > 0
				&& ((System.currentTimeMillis() - shownAt) > getEffectiveTimeout());
		KeyguardManager myKM = (KeyguardManager) context
				.getSystemService(Context.KEYGUARD_SERVICE);
		Boolean phoneLocked = myKM.inKeyguardRestrictedInputMode();
		Boolean foreground = com.heyzap.internal.Layout.isActive(context);
		return !noConnection && maxTimeout && !phoneLocked && foreground ? false
				: true;
	}

	public final boolean isSkippable() {
		return skippable;
	}

	public final boolean isReady() {
		return ready;
	}
	public final Integer getZIndex(){
		return this.zIndex == -1 ? 0 : zIndex;
	}
	
	public final String getSessionId(){
		return this.sessionId;
	}
}

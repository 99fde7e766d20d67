/*
 * Loads a URL into the ad's web view only while no click is in flight: it checks the session flag
 * and then posts the load to the UI thread.
 */
package com.heyzap.sdk.ads;

import android.app.Activity;
import android.webkit.WebView;

final class LoadUrlIfActiveTask implements Runnable {
	final AdSession adUnit;
	private final WebView webView;
	private final String url;
	
	LoadUrlIfActiveTask(AdSession adUnit, WebView webView, String url) {
		this.adUnit = adUnit;
		this.webView = webView;
		this.url = url;
	}
	
	@Override
	public final void run() {
		// The cast requires the session's context to be an Activity; any other context throws
		// ClassCastException.
		if (!adUnit.clickInFlight.get())
			((Activity)adUnit.context).runOnUiThread(new LoadUrlIfActiveRunnable(this, webView, url));
	}
}

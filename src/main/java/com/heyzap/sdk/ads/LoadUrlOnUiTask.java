/*
 * The unconditional version of LoadUrlIfActiveTask: it always posts the URL load to the UI thread
 * through LoadUrlRunnable, casting the session's context to Activity to do so.
 */
package com.heyzap.sdk.ads;

import android.app.Activity;
import android.webkit.WebView;

final class LoadUrlOnUiTask implements Runnable {
	final AdSession adUnit;
	private final WebView webView;
	private final String url;

	LoadUrlOnUiTask(AdSession adUnit, WebView webView, String url) {
		this.adUnit = adUnit;
		this.webView = webView;
		this.url = url;
	}
	
	@Override
	public final void run() {
		((Activity)adUnit.context).runOnUiThread(new LoadUrlRunnable(this, webView, url));
	}
}

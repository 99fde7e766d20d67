/*
 * Performs the web view load that LoadUrlOnUiTask posts to the UI thread, because WebView methods
 * must be called on that thread.
 */
package com.heyzap.sdk.ads;

import android.webkit.WebView;

final class LoadUrlRunnable implements Runnable {
	final LoadUrlOnUiTask onUiTask;
	private final WebView webView ;
	private final String url;
	
	LoadUrlRunnable(LoadUrlOnUiTask onUiTask, WebView webView, String url) {
		this.onUiTask = onUiTask;
		this.webView = webView;
		this.url = url;
	}
	
	@Override
	public void run() {
		webView.loadUrl(url);
	}
}

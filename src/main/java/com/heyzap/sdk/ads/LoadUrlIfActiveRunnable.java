/*
 * The UI-thread half of LoadUrlIfActiveTask; it loads the URL into the web view. The
 * click-in-flight check is done before this runnable is posted.
 */
package com.heyzap.sdk.ads;

import android.webkit.WebView;

final class LoadUrlIfActiveRunnable implements Runnable {
	final LoadUrlIfActiveTask onUiTask;
	private final WebView webView ;
	private final String url;
	
	LoadUrlIfActiveRunnable(LoadUrlIfActiveTask onUiTask, WebView webView, String url) {
		this.onUiTask = onUiTask;
		this.webView = webView;
		this.url = url;
	}
	
	@Override
	public final void run() {
		webView.loadUrl(url);
	}
}

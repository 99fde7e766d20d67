/*
 * Web view client for an ad session that stops loading whenever the session's handleStoreUrl
 * accepts the URL, so those links are handled by the session and not rendered in the web view. The
 * other overridden callbacks keep the default behavior.
 */
package com.heyzap.sdk.ads;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class AdWebViewClient extends WebViewClient {
	final AdSession adUnit;

	AdWebViewClient(AdSession adUnit) {
		this.adUnit = adUnit;
	}

	@Override
	public final void onLoadResource(WebView webView, String url) {
		super.onLoadResource(webView, url);
		// The check runs for every resource request as well as at page start, so a matching URL
		// stops loading at either point.
		if (adUnit.handleStoreUrl(adUnit.context, url))
			webView.stopLoading();
	}

	@Override
	public final void onPageFinished(WebView webview, String url) {
		super.onPageFinished(webview, url);
	}

	@Override
	public final void onPageStarted(WebView webview, String url, Bitmap bitmap) {
		super.onPageStarted(webview, url, bitmap);
		if (adUnit.handleStoreUrl(adUnit.context, url))
			webview.stopLoading();
	}

	@Override
	public final void onReceivedError(WebView webview, int i, String description, String url) {
		super.onReceivedError(webview, i, description, url);
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
		return super.shouldOverrideUrlLoading(webView, url);
	}
}

/*
 * Chrome client for the interstitial overlay's web view; it forwards each JavaScript console
 * message, with its line number and source id, to the SDK logger.
 */
package com.heyzap.sdk.ads;

import android.webkit.WebChromeClient;

import com.heyzap.internal.Logger;

final class OverlayChromeClient extends WebChromeClient {
	final InterstitialOverlay overlay;
	
	OverlayChromeClient(InterstitialOverlay overlay) {
		this.overlay = overlay;
	}
	
	@Override
	public final void onConsoleMessage(String message, int lineNumber, String sourceID) {
		Logger.log("Console Message", message, Integer.valueOf(lineNumber), sourceID);
	}
}

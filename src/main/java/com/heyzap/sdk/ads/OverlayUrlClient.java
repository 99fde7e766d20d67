/*
 * Intercepts navigation in the interstitial web view and treats URLs containing marker strings as
 * commands: close, install, click-through, or a manual click with its own arguments.
 */
package com.heyzap.sdk.ads;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class OverlayUrlClient extends WebViewClient {
	final InterstitialOverlay overlay;

	OverlayUrlClient(InterstitialOverlay overlay) {
		this.overlay = overlay;
	}
	
	@Override
	public final boolean shouldOverrideUrlLoading(WebView webview, String url) {
		// The checks run in order using contains, so a URL with several markers triggers only the
		// first match; with no session, any URL just dismisses the overlay.
		if ((overlay.adUnit == null) || (url.contains("Heyzap.close"))) {
			overlay.dismiss();
		} else if (url.contains("Heyzap.installHeyzap")) {
			overlay.dismiss();
			AdManager.getInstance();
			AdManager.installHeyzap(overlay.adUnit);
			return true;
		} else if (url.contains("Heyzap.clickAd")) {
			overlay.adUnit.clickThrough(Boolean.valueOf(false));
			overlay.dismiss();
		} else if (url.contains("Heyzap.clickManualAdUrl=")) {
			// The text between the marker and ':::' becomes the first click argument and the rest
			// becomes the second; for example, a URL ending in Heyzap.clickManualAdUrl=a:::b gives
			// a and b.
			int i = url.indexOf("Heyzap.clickManualAdUrl=") + "Heyzap.clickManualAdUrl=".length();
			int j = url.indexOf(":::");
			String str1 = url.substring(i, j);
			String str2 = url.substring(j + 3);
			overlay.adUnit.click(str1, str2, Boolean.valueOf(false));
			overlay.dismiss();
		}
		// Every URL is reported as handled, so the web view never navigates on its own, even for
		// URLs with no marker.
		return true;
	}
}

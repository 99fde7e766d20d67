package com.heyzap.sdk.ads;

import android.content.Context;
import android.view.KeyEvent;
import android.webkit.WebView;

final class OverlayWebView extends WebView {
	
		final InterstitialOverlay overlay;
		
		public OverlayWebView(InterstitialOverlay overlay, Context context) {
			super(context);
			
			this.overlay = overlay;
	        this.setBackgroundColor(0x00000000);
		}
		
		/**
		 * Back closes the overlay and consumes the event; other keys
		 * go to the WebView.
		 */
		@Override
		public final boolean onKeyDown(int keyCode, KeyEvent event) {

			if (keyCode == KeyEvent.KEYCODE_BACK) {
				overlay.close();
				return true;
			} else {
				return super.onKeyDown(keyCode, event);
			}
		}
	}

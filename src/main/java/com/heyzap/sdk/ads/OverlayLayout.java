/*
 * Centered container for the overlay: a frame filling the layout holds a transparent
 * OverlayWebView that starts on an empty page. loadAd() swaps in an ad's HTML. clear() blanks the
 * page and forgets the shown ad id, so the next loadAd() always reloads.
 */
package com.heyzap.sdk.ads;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.heyzap.internal.Game2;

final class OverlayLayout extends RelativeLayout {
		
		final InterstitialOverlay overlay;
		
		public FrameLayout frame;
		public OverlayWebView webView;
		/**
		 * Id of the ad whose HTML is loaded; null after construction and after clear().
		 */
		private String currentAdId;

		public OverlayLayout(InterstitialOverlay overlay, Context context){
			super(context);
			
			this.overlay = overlay;
			
	        RelativeLayout.LayoutParams rlParams = new RelativeLayout.LayoutParams(
	        		ViewGroup.LayoutParams.WRAP_CONTENT,
	        		ViewGroup.LayoutParams.WRAP_CONTENT);
	        this.setLayoutParams(rlParams);
	        this.setGravity(Gravity.CENTER);
	        
	        frame = new FrameLayout(context);
	        Game2.dpToPixels(context, 10);
	        
	        RelativeLayout.LayoutParams frameParams = new RelativeLayout.LayoutParams(
	        		ViewGroup.LayoutParams.MATCH_PARENT,
	        		ViewGroup.LayoutParams.MATCH_PARENT);
	        frameParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
	        frameParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
	        
	        this.addView(frame, frameParams);
	        
	        webView = new OverlayWebView(overlay, context);
	        webView.setVisibility(View.VISIBLE);
	        webView.setVerticalScrollBarEnabled(false);
	        webView.setHorizontalScrollBarEnabled(false);
	        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
	        // Transparent, so only the ad's own HTML draws over the host screen.
	        webView.setBackgroundColor(0x00000000);
	        
	        RelativeLayout.LayoutParams webViewLayoutParams = new RelativeLayout.LayoutParams(
	        		ViewGroup.LayoutParams.MATCH_PARENT,
	        		ViewGroup.LayoutParams.MATCH_PARENT);
	        
	        rlParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
	        rlParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
	        frame.addView(webView, webViewLayoutParams);
	        
	        // Starts on the same empty page that clear() restores.
	        webView.loadDataWithBaseURL(null, "<html></html>", "text/html", null, null);
	        
	        
		}

	
		public final void clear() {
	          this.webView.loadDataWithBaseURL(null, "<html></html>", "text/html", null, null);
	          this.currentAdId = null;
	    }

	    public final void loadAd(AdSession ad) {
	        // Reloading is skipped when the recorded id matches by reference, so a repeated
	        // loadAd() for the same session does not restart the page.
	        if ((this.currentAdId == null) || (this.currentAdId != ad.getAdId())) {
	            this.webView.loadDataWithBaseURL(null, ad.getHtml(), "text/html", null, null);
	          this.currentAdId = ad.getAdId();
	        }
	    }

}

/*
 * Starts hiding the overlay: it tells the page it is being hidden, then shrinks the layout about
 * its center to nothing over 150 ms, and HideAnimationListener does the rest.
 */
package com.heyzap.sdk.ads;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

final class OverlayHideRunnable implements Runnable {
		final InterstitialOverlay overlay;
		
		OverlayHideRunnable(InterstitialOverlay overlay){
			this.overlay = overlay;
		}
		
		@Override
		public final void run() {
			// The try/catch in the script keeps a page without adViewHidden from raising a
			// JavaScript error.
			overlay.adLayout.webView.loadUrl("javascript: try{adViewHidden();} catch(e) {}");
			
			ScaleAnimation animation = new ScaleAnimation(1, 0.0F, 1, 0.0F, Animation.RELATIVE_TO_SELF,
					0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
			animation.setDuration(150L);
			animation.setInterpolator(new AccelerateInterpolator());
			animation.setAnimationListener(new HideAnimationListener(this));
			overlay.adLayout.startAnimation(animation);
		}
}

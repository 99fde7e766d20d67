/*
 * Finishes hiding the overlay once its shrink animation ends. It detaches the overlay and blanks
 * the web view. Only when an ad is current does it notify the ad, reset it without forcing a fetch
 * and complete the hide.
 */
package com.heyzap.sdk.ads;

import android.view.animation.Animation;

final class HideAnimationListener implements Animation.AnimationListener {

    final OverlayHideRunnable parent;

	HideAnimationListener(OverlayHideRunnable hideRunnable) {
		this.parent = hideRunnable;
	}

	@Override
	public final void onAnimationEnd(Animation mAnimation) {
		InterstitialOverlay.detach(parent.overlay);
		
		parent.overlay.adLayout.clear();
		
		if (parent.overlay.currentAd != null) {
			parent.overlay.currentAd.notifyListenerLoaded();
			parent.overlay.currentAd.reset(false);
			InterstitialOverlay.finishHiding(parent.overlay);
		}
	}

	@Override
	public final void onAnimationStart(Animation animation) {}

	@Override
	public final void onAnimationRepeat(Animation animation) {}

}

/*
 * Touch handling for the interstitial overlay: a touch-down counts as a click-through and
 * dismisses the overlay, unless the ad is skippable.
 */
package com.heyzap.sdk.ads;

import android.view.MotionEvent;
import android.view.View;

final class OverlayTouchListener implements View.OnTouchListener {
	final InterstitialOverlay overlay;

	OverlayTouchListener(InterstitialOverlay overlay) {
		this.overlay = overlay;
	}
	
	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		// With no session, every touch is consumed and ignored; a skippable ad returns false so
		// the touch is not consumed.
		if (overlay.adUnit == null)
			return true;
		if (overlay.adUnit.isSkippable()) {
			return false;
		}
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			overlay.adUnit.clickThrough(Boolean.valueOf(false));
			overlay.dismiss();
		}
		return true;
	}
}

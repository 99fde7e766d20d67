/*
 * Keeps the overlay's layout in step with its session: when the state becomes LOADED, the
 * session's HTML is loaded into the layout.
 */
package com.heyzap.sdk.ads;

final class OverlayStateListener extends AdStateListener {
	
	final InterstitialOverlay overlay;
	
	OverlayStateListener(InterstitialOverlay overlay, AdSession session){
		super(session);
		this.overlay = overlay;
	}

	@Override
	public final void onStateChanged(AdSession session, AdState state) {
        if (state == AdState.LOADED) {
            overlay.adLayout.loadAd(session);
        }
        if (state == AdState.NONE);
      }
}

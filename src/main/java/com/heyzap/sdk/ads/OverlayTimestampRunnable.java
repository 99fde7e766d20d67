/*
 * Records lastShowTime before calling show(), so the timestamp is already set while the overlay
 * shows.
 */
package com.heyzap.sdk.ads;

final class OverlayTimestampRunnable implements Runnable {

	final InterstitialOverlay overlay;
	
	OverlayTimestampRunnable(InterstitialOverlay overlay){
		this.overlay = overlay;
	}
	

	@Override
	public final void run() {
		this.overlay.lastShowTime = System.currentTimeMillis();
        overlay.show();
		
	}

}

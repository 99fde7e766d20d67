/*
 * Prepares the single InterstitialOverlay by creating it on first use or pointing the existing one
 * at the new context, then loads the given URL into it.
 */
package com.heyzap.sdk.ads;

import android.content.Context;

final class OverlayLoadRunnable implements Runnable {

	private final String url;
	private final Context context;

	OverlayLoadRunnable(Context context, String url) {
		this.context = context;
		this.url = url;
	}

	@Override
	public final void run() {
		if (InterstitialOverlay.instance == null){
			InterstitialOverlay.create(this.context);			
		}else{
			InterstitialOverlay.instance.setContext(this.context);
		}
		InterstitialOverlay.load(InterstitialOverlay.instance, this.url);
	}

}

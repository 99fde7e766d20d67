/*
 * Runnable that shows the interstitial overlay for the given context and listener when it runs, so
 * the show can be posted to another thread.
 */
package com.heyzap.sdk.ads;

import android.content.Context;

final class OverlayShowTask implements Runnable {
	private final Context context;
	private final AdListener callback;
	
	OverlayShowTask(Context context, AdListener callback) {
		this.context = context;
		this.callback = callback;
	}
	
	@Override
	public final void run() {
		InterstitialOverlay.show(context, callback);
	}
}

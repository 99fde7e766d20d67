/*
 * Runs on the UI thread to load the session again after FetchResponseHandler rejects an ad whose
 * package was already shown.
 */
package com.heyzap.sdk.ads;

import com.heyzap.internal.Logger;

final class RefetchTask implements Runnable {
	final FetchResponseHandler handler;
	
	RefetchTask(FetchResponseHandler handler) {
		this.handler = handler;
	}
	
	@Override
	public void run() {
		Logger.log("re-fetching");
		handler.controller.session.loadOnUiThread();
	}
}

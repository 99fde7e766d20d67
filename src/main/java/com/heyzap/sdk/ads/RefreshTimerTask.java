/*
 * Timer task that, when it fires, resets the session with a true argument, but only if the session
 * cannot currently show an ad.
 */
package com.heyzap.sdk.ads;

import java.util.TimerTask;

import com.heyzap.internal.Logger;

final class RefreshTimerTask extends TimerTask {
	final AdSession adUnit;

	RefreshTimerTask(AdSession adUnit) {
		this.adUnit = adUnit;
	}

	@Override
	public void run() {
		if (!adUnit.canShow()) {
			Logger.log("Refreshing ad...");
			adUnit.reset(Boolean.valueOf(true));
		}
	}
}

/*
 * Posts one impression-tracking event through the application context and tags the platform by
 * Game2.isAmazon(). impression_id is left out when null. The callback gets impressionId as its log
 * label and installName as the id passed to onImpressionTracked.
 */
package com.heyzap.sdk.ads;

import com.heyzap.http.RequestParams;
import com.heyzap.internal.AdUnit;
import com.heyzap.internal.Game2;

final class ImpressionTrackRunnable implements Runnable {

	final AdManager owner;
	private final String impressionId;
	private final String installName;
	
	ImpressionTrackRunnable(AdManager adManager, String impressionId, String installName){
		this.owner = adManager;
		this.impressionId = impressionId;
		this.installName = installName;
	}
	
	@Override
	public final void run() {
		RequestParams params = new RequestParams();
		if (impressionId != null) {
			params.put("impression_id", impressionId);
		}
		if (Game2.isAmazon()) {
			params.put("platform", "amazon");
		} else {
			params.put("platform", "android");
		}
		AdUnit.post(AdManager.applicationContext,
				"https://ads.adservice.example/in_game_api/ads/track_impression_event",
				params, new ImpressionTrackCallback(this, impressionId, installName));
	}

}

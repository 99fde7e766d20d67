/*
 * Registers an ad impression with the server by posting the impression id, the promoted package
 * and the tag when one is set.
 */
package com.heyzap.sdk.ads;

import com.heyzap.http.ApiParams;
import com.heyzap.internal.AdUnit;
import com.heyzap.internal.Logger;

final class ImpressionTask implements Runnable {
	final AdSession adUnit;

	ImpressionTask(AdSession adUnit) {
		this.adUnit = adUnit;
	}

	@Override
	public final void run() {
		// pending is set by ImpressionResponseHandler after a 200 reply and cleared when a new ad
		// is fetched, so once an impression is confirmed, further runs for that ad send nothing.
		if (adUnit.pending) {
			Logger.log("Already sent impression successfully.");
		} else {
			if (adUnit.adListener != null) {
				if (adUnit.tag != AdSession.defaultTag) {
					AdListener listener = adUnit.adListener;
					String tag = adUnit.tag;
				} else {
					AdListener listener = adUnit.adListener;
				}
			}
			Logger.log("Sending impression");
			ApiParams params = new ApiParams();
			params.put("impression_id", adUnit.adId);
			params.put("promoted_android_package", adUnit.promotedPackage);
			if(adUnit.tag != null) {
				params.put("tag", adUnit.tag);
			}
			AdUnit.post(adUnit.context, "https://ads.adnetwork.example/in_game_api/ads/register_impression",
					params, new ImpressionResponseHandler(this));
		}
	}
}

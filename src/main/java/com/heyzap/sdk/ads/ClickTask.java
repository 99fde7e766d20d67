/*
 * Builds the click registration request from the ad data stored on the session and posts it, with
 * ClickResponseHandler recording a successful reply.
 */
package com.heyzap.sdk.ads;

import com.heyzap.http.ApiParams;
import com.heyzap.internal.AdUnit;

final class ClickTask implements Runnable{
	final AdSession adUnit;
	private final String customGamePackage;
	
	ClickTask(AdSession adUnit, String customGamePackage) {
		this.adUnit = adUnit;
		this.customGamePackage = customGamePackage;
	}
	
	@Override
	public final void run() {
		ApiParams params = new ApiParams();
		params.put("ad_strategy", adUnit.serverUrl);
		params.put("promoted_game_package", adUnit.promotedPackage);
		// custom_game_package and tag are added only when non-null, so absent values are left out
		// of the request instead of being sent as null.
		if(customGamePackage != null) {
			params.put("custom_game_package", customGamePackage);
		}
		params.put("impression_id", adUnit.adId);
		if(adUnit.tag != null) {
			params.put("tag", adUnit.tag);
		}		
		AdUnit.post(adUnit.context, "https://ads.adnetwork.example/in_game_api/ads/register_click", params, new ClickResponseHandler(this));
	}
}

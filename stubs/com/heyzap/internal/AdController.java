// Stand-in for the ad SDK's internal HTTP response handler base (outside code).
package com.heyzap.internal;

import org.json.JSONObject;

/**
 * Stand-in for the ad SDK's internal HTTP response handler base (outside code): AdUnit.post calls
 * onSuccess with the parsed JSON body, or onFailure, on the main thread. Both do nothing here.
 */
public class AdController {
	public void onSuccess(JSONObject response) {
	}

	public void onFailure(Throwable e) {
	}
}

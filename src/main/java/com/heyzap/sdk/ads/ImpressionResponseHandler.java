/*
 * Handles the reply to an impression registration; a status of 200 sets the session's pending
 * flag, and ImpressionTask then skips later sends for this ad.
 */
package com.heyzap.sdk.ads;

import org.json.JSONException;
import org.json.JSONObject;

import com.heyzap.internal.AdController;
import com.heyzap.internal.Logger;

final class ImpressionResponseHandler extends AdController {
	final ImpressionTask task;

	ImpressionResponseHandler(ImpressionTask task) {
		this.task = task;
	}

	@Override
	public final void onSuccess(JSONObject response) {
		try {
			int status = response.getInt("status");
			if (status == 200) {
				Logger.log("(IMPRESSION) [" + task.adUnit.tag + "] Impression ID:" + task.adUnit.adId);
				task.adUnit.pending = true;
			}
		} catch (JSONException e) {
		}
	}
}

/*
 * Handles the server's reply to a click registration and marks the session's click as sent when
 * the reply's status is 200.
 */
package com.heyzap.sdk.ads;

import org.json.JSONException;
import org.json.JSONObject;

import com.heyzap.internal.AdController;
import com.heyzap.internal.Logger;

final class ClickResponseHandler extends AdController {
	final ClickTask task;

	ClickResponseHandler(ClickTask task) {
		this.task = task;
	}
	
    @Override
    public final void onSuccess(JSONObject response) {
    	try {
	    	int status = response.getInt("status");
	    	// Any other status, or a reply without a numeric status, leaves clickSent unchanged,
	    	// and the JSON exception is ignored.
	    	if (status == 200) {
			Logger.log("(CLICK) [" + task.adUnit.tag + "] Impression ID:" + task.adUnit.adId);
			task.adUnit.clickSent = true;
	    	}
    	} catch(JSONException e) {
    	}
    }
}

/*
 * Handles the impression-tracking reply: only a JSON status of 200 logs the label and reports
 * trackingId to the AdManager. Any exception, such as a missing status key, is swallowed, so
 * nothing is reported.
 */
package com.heyzap.sdk.ads;

import com.heyzap.internal.AdController;
import com.heyzap.internal.Logger;

import org.json.JSONObject;

final class ImpressionTrackCallback extends AdController {

		final ImpressionTrackRunnable parent;
		private final String label;
		private final String trackingId;
		
		ImpressionTrackCallback(ImpressionTrackRunnable trackRunnable, String label, String trackingId){
			this.parent = trackRunnable;
			this.label = label;
			this.trackingId = trackingId;
		}
		
		@Override
		public final void onSuccess(JSONObject response) {
			try {
				if (response.getInt("status") == 200) {
					if (label != null) {
						Logger.log("(INSTALL): " + label);
					}
					parent.owner.onImpressionTracked(trackingId);
				}
			} catch (Exception e) {
			}
		}

}

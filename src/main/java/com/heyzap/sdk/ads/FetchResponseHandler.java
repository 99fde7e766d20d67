/*
 * Processes the server's reply to an ad fetch and drives the session's state. A reply that arrives
 * while the session is LOADING can end three ways: the ad is stored and the state becomes LOADED,
 * the state drops to NONE when there is no ad, or an already shown promoted package is rejected
 * and a refetch is posted to the UI thread. A failed request and every successful reply restart
 * the session timer, and the listener gets an idle notification whenever the state ends at NONE.
 */
package com.heyzap.sdk.ads;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

import com.heyzap.internal.AdController;
import com.heyzap.internal.Logger;

final class FetchResponseHandler extends AdController {
	final FetchAdRunnable controller;
	private final Activity activity;
	
	FetchResponseHandler(FetchAdRunnable controller, Activity activity) {
		this.controller = controller;
		this.activity = activity;
	}
	
	/*
	 * Lets us know the fetch failed.
	 */
	@Override
	public final void onFailure(Throwable e) {
		// A failed request ends the same way as a reply with no ad: the state goes to NONE, the
		// timer restarts and the listener is told the session is idle.
		e.printStackTrace();
		controller.session.setState(AdState.NONE);
		controller.session.startTimer();
		controller.session.notifyListenerIdle();
	}

	/*
	 * Got the response for the fetch.
	 */
	@Override
	public final void onSuccess(JSONObject response) {
		try {
			try {
				// A reply for a session that is no longer LOADING is discarded, but the finally
				// block still restarts the timer.
				if (controller.session.getState() != AdState.LOADING) {
					Logger.log("Ads: dropped response because ad state was not loading");
					return;
				}

				// isNull is true for a missing or null ad_html, which means no ad; the session
				// goes idle and the finally block notifies the listener.
				if (response.isNull("ad_html")) {
					controller.session.setState(AdState.NONE);
					return;
				}

				String promotedPackage = response.getString("promoted_game_package");
				String impressionId = response.getString("impression_id");

				AdManager.getInstance();
				// A promoted package that was already shown is rejected: its impression id is
				// kept, one retry is used up, and the fetch is repeated through RefetchTask on the
				// UI thread.
				if (AdManager.getShownPackages().contains(promotedPackage)) {
					controller.session.rejectedImpressionId = impressionId;
					controller.session.retries -= 1;
					controller.session.setState(AdState.NONE);
					
					activity.runOnUiThread(new RefetchTask(this));
					return;
				}
				
				AdManager.getInstance();
				// An accepted ad records its package as shown and resets the retry count to 3.
				AdManager.addShownPackage(promotedPackage, impressionId);
				controller.session.rejectedImpressionId = null;
				controller.session.retries = 3;

				// Save the ad data
				controller.session.html = response.getString("ad_html");
				controller.session.serverUrl = response.getString("ad_strategy");
				controller.session.promotedPackage = promotedPackage;
				controller.session.adId = impressionId;
				controller.session.clickUrl = response.optString("click_url");
				controller.session.width = response.optInt("ad_height");
				controller.session.height = response.optInt("ad_width");
				// optInt returns 0 for a non-numeric value, so the literal fill_parent is mapped
				// to -1 here; for example, ad_height "fill_parent" gives width -1, while a numeric
				// 250 stays 250.
				if (controller.session.width == 0
						&& response.optString("ad_height").equals("fill_parent")) {
					controller.session.width = -1;
				}
				if (controller.session.height == 0
						&& response.optString("ad_width").equals("fill_parent")) {
					controller.session.height = -1;
				}
				// closed is true only when both dimensions are nonzero, and -1 from fill_parent
				// counts as nonzero.
				controller.session.closed = controller.session.width != 0
						&& controller.session.height != 0;
				controller.session.sessionId = response.optString("required_orientation", null);
				controller.session.skippable = response.optBoolean("disable_global_touch", false);
				controller.session.zIndex = response.optInt("background_overlay", -1);
				controller.session.ready = response.optBoolean("hide_on_orientation_change", false);
				controller.session.label = response.optString("creative_type", "no_creative_type");
				Logger.log("(FETCH) [" + controller.session.tag + "] Impression ID:" + controller.session.adId);
				// clickSent and pending are cleared so the click and the impression for the new ad
				// are each registered again.
				controller.session.clickSent = false;

				controller.session.pending = false;
				if (!response.isNull("refresh_time")) {
					// refresh_time is in seconds; for example, 30 becomes a customTimeout of 30000
					// ms. The long literal makes the multiplication run in long arithmetic, so it
					// cannot overflow int.
					controller.session.customTimeout = (response.getInt("refresh_time") * 1000L);
				}
				// LOADED is set only after every field above has been filled in.
				controller.session.setState(AdState.LOADED);
				if (controller.session.adListener != null) {
					if (controller.session.tag != AdSession.defaultTag) {
						AdListener listener = controller.session.adListener;
						String tag = controller.session.tag;
					} else {
						AdListener listener = controller.session.adListener;
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
				// A malformed reply puts the session back to NONE only if it is still LOADING, so
				// any other state is left as it was.
				if (controller.session.getState() == AdState.LOADING)
					controller.session.setState(AdState.NONE);
			}
		} finally {
			// This runs on every path, including the early returns.
			controller.session.startTimer();
			if (controller.session.getState() == AdState.NONE)
				controller.session.notifyListenerIdle();
		}
	}
}

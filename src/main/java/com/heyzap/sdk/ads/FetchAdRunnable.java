/*
 * Builds and sends the ad-fetch request for one AdSession and runs on the UI thread through
 * loadOnUiThread(). It marks the session LOADING; if the Activity is not active, it drops back to
 * NONE and starts the refresh timer instead of fetching. Otherwise it gathers network, screen and
 * storage details and the session's optional fields into RequestParams. It posts them with AdUnit
 * and hands the reply to FetchResponseHandler.
 */
package com.heyzap.sdk.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Window;

import com.heyzap.http.RequestParams;
import com.heyzap.internal.AdUnit;

final class FetchAdRunnable implements Runnable {
		/**
		 * Used only for the active check; the request itself reads session.context, which may be a
		 * different object.
		 */
		private final Activity activity;
		final AdSession session;
		
		FetchAdRunnable (AdSession session, Activity activity){
			this.session = session;
			this.activity = activity;
		}
		
		@Override
		public final void run() {
			// Mark the session as loading
			session.setState(AdState.LOADING);

			if (!com.heyzap.internal.Layout.isActive(activity)) {
				session.setState(AdState.NONE);
				session.startTimer();
			} else {

				RequestParams params = new RequestParams();
				// These display metrics supply the density, pixel size and orientation sent below.
				android.util.DisplayMetrics dm = session.context.getResources().getDisplayMetrics();

				params.put("creative_type", session.creativeType);
				
				// -1 stays when there is no active network, so connection_type is then sent as
				// null.
				int connectionType = -1;
				int connectionSubtype = -1;
				String connectionTypeName = null;

				ConnectivityManager connectivityManager = (ConnectivityManager) session.context
						.getSystemService(Context.CONNECTIVITY_SERVICE);

				NetworkInfo activeNetwork = connectivityManager
						.getActiveNetworkInfo();
				if (activeNetwork != null) {
					connectionType = activeNetwork.getType();
					connectionSubtype = activeNetwork.getSubtype();
				}

				// The names chosen here are the values sent as connection_type.
				if (connectionType == ConnectivityManager.TYPE_WIFI) {
					connectionTypeName = "wifi";
				} else if (connectionType == ConnectivityManager.TYPE_MOBILE) {
					// Mobile subtypes not listed here, and any type other than wifi or mobile,
					// leave connectionTypeName null.
					switch (connectionSubtype) {
					case TelephonyManager.NETWORK_TYPE_1xRTT:
						connectionTypeName = "rtt";
						break;
					case TelephonyManager.NETWORK_TYPE_CDMA:
						connectionTypeName = "cdma";
						break;
					case TelephonyManager.NETWORK_TYPE_EDGE:
						connectionTypeName = "edge";
						break;
					case TelephonyManager.NETWORK_TYPE_EHRPD:
						connectionTypeName = "ehrpd";
						break;
					case TelephonyManager.NETWORK_TYPE_EVDO_0:
					case TelephonyManager.NETWORK_TYPE_EVDO_A:
						connectionTypeName = "evdo";
						break;
					case TelephonyManager.NETWORK_TYPE_EVDO_B:
						connectionTypeName = "evdo_b";
						break;
					case TelephonyManager.NETWORK_TYPE_GPRS:
						connectionTypeName = "gprs";
						break;
					case TelephonyManager.NETWORK_TYPE_HSDPA:
						connectionTypeName = "hsdpa";
						break;
					case TelephonyManager.NETWORK_TYPE_HSPA:
						connectionTypeName = "hspa";
						break;
					case TelephonyManager.NETWORK_TYPE_HSPAP:
						connectionTypeName = "hspap";
						break;
					case TelephonyManager.NETWORK_TYPE_HSUPA:
						connectionTypeName = "hsupa";
						break;
					case TelephonyManager.NETWORK_TYPE_IDEN:
						connectionTypeName = "iden";
						break;
					case TelephonyManager.NETWORK_TYPE_LTE:
						connectionTypeName = "lte";
						break;
					case TelephonyManager.NETWORK_TYPE_UMTS:
						connectionTypeName = "umts";
						break;
					}
				}

				// connection type
				params.put("connection_type", connectionTypeName);

				// device dpi
				params.put("device_dpi", Float.toString(dm.density));

				// device statusbar height
				int statusBarHeight = 0;

				// The top of the visible display frame is taken as the status bar height; a
				// non-Activity context reports 0.
				if (session.context instanceof Activity) {
					Activity contextActivity = (Activity) session.context;
					Rect rectangle = new Rect();
					Window window = contextActivity.getWindow();
					window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
					statusBarHeight = rectangle.top;
				}

				params.put("device_width", Integer.toString(dm.widthPixels));
				params.put("device_height", Integer.toString(dm.heightPixels));
				params.put("status_bar_height", Integer.toString(statusBarHeight));
				
				// The same fixed capability list is sent on every fetch.
				params.put("supported_features", "chromeless,js_visibility_callback");

				// Square screens count as portrait, e.g. 1080x1080, while 1920x1080 gives
				// landscape.
				String orientation = dm.widthPixels > dm.heightPixels ? "landscape"
						: "portrait";

				// creative id
				if (session.creativeId != null) {
					params.put("creative_id", session.creativeId);
				}
				
				if (session.randomCreativeType != null) {
					params.put("random_creative_with_type", session.randomCreativeType);
				}

				// ad chrome support
				params.put("ad_chrome", "true");

				// orientation
				params.put("orientation", orientation);

				// Position
				if (session.position != null) {
					params.put("position", session.position);
				}

				// Record amount of free space on device
				try {
					StatFs stat = new StatFs(Environment
							.getExternalStorageDirectory().getPath());
					// Both factors are cast to long before multiplying: 4096-byte blocks times
					// 1,000,000 free blocks is 4,096,000,000, which is past the int range.
					long bytesAvailable = (long) stat.getBlockSize()
							* (long) stat.getAvailableBlocks();
					params.put("device_free_bytes", Long.toString(bytesAvailable));
				} catch (Exception e) {
					// Any exception while reading storage reports 0 free bytes instead of aborting
					// the fetch.
					params.put("device_free_bytes", "0");
				}

				if (session.tag != null) {
					params.put("tag", session.tag);
				}

				// Include rejected ad id if applicable
				if (session.rejectedImpressionId != null) {
					params.put("rejected_impression_id", session.rejectedImpressionId);
				}

				// request an ad
				AdUnit.post(session.context,
						"https://ads.adservice.example/in_game_api/ads/fetch_ad", params,
						new FetchResponseHandler(this, activity));
			}
		}

}

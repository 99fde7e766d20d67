// Stand-in for the ad SDK's internal logger (outside code).
package com.heyzap.internal;

import android.util.Log;

/**
 * Stand-in for the ad SDK's internal logger (outside code): the parts go to the Android log,
 * joined by spaces.
 */
public class Logger {
	public static void log(Object... parts) {
		StringBuilder line = new StringBuilder();
		for (Object part : parts) {
			if (line.length() > 0) {
				line.append(' ');
			}
			line.append(part);
		}
		Log.d("Ads", line.toString());
	}
}

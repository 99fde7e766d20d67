// Stand-in for the ad SDK's internal foreground check (outside code).
package com.heyzap.internal;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * Stand-in for the ad SDK's internal foreground check (outside code): true while this app's
 * process is the foreground one.
 */
public class Layout {
	public static boolean isActive(Context context) {
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
		if (processes == null) {
			return false;
		}
		for (ActivityManager.RunningAppProcessInfo process : processes) {
			if (process.processName.equals(context.getPackageName())
					&& process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
				return true;
			}
		}
		return false;
	}
}

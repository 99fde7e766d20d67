/*
 * Keeps the ad SDK's process-wide state in static fields and one lazily built instance. start must
 * run first: it sets the application context and main-thread handler the statics depend on. It
 * then starts one background thread per stored package that is installed and still has an
 * impression id. onImpressionTracked stores an empty id for a package, and start skips empty ids,
 * so once that has run for a package, later starts pass it by.
 */
package com.heyzap.sdk.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.Set;

/**
 * Ad SDK state shared by every session: paused flag, click debounce, the main-thread handler and
 * the packages already promoted. Each shown package is stored with its impression id; once the
 * package is found installed its install is reported, and the id is then emptied.
 */
public final class AdManager {
	private static final String SHOWN_PACKAGES = "ad_shown_packages";

	static long minClickInterval = 1000;
	static Handler handler;
	static Context applicationContext;

	private static AdManager instance;

	long lastClickTime = 0;
	private boolean paused = false;

	/**
	 * synchronized so two threads asking first still share one instance.
	 */
	public static synchronized AdManager getInstance() {
		if (instance == null) {
			instance = new AdManager();
		}
		return instance;
	}

	/**
	 * Starts the SDK unpaused and reports installs of packages shown earlier.
	 */
	public static void start(Activity activity) {
		applicationContext = activity.getApplicationContext();
		handler = new Handler(Looper.getMainLooper());
		getInstance().setPaused(false);
		// Values are cast to String, so the file must hold only the strings put by addShownPackage
		// and onImpressionTracked.
		for (Map.Entry<String, ?> shown : prefs().getAll().entrySet()) {
			String impressionId = (String) shown.getValue();
			if (impressionId.length() > 0 && isInstalled(shown.getKey())) {
				new Thread(new ImpressionTrackRunnable(getInstance(), impressionId, shown.getKey())).start();
			}
		}
	}

	public void setPaused(boolean paused) {
		this.paused = paused;
	}

	boolean isPaused() {
		return paused;
	}

	static Set<String> getShownPackages() {
		return prefs().getAll().keySet();
	}

	static void addShownPackage(String pkg, String impressionId) {
		prefs().edit().putString(pkg, impressionId).apply();
	}

	/**
	 * The ad's install link: no network app of its own here, so it leads to the promoted game as a
	 * click does.
	 */
	static void installHeyzap(AdSession session) {
		session.clickThrough(false);
	}

	void onImpressionTracked(String pkg) {
		prefs().edit().putString(pkg, "").apply();
	}

	private static SharedPreferences prefs() {
		// applicationContext must have been set by start; every package shares this one private
		// preferences file, keyed by package name.
		return applicationContext.getSharedPreferences(SHOWN_PACKAGES, Context.MODE_PRIVATE);
	}

	private static boolean isInstalled(String pkg) {
		try {
			// Flags 0 asks for basic info only; the call serves as an existence check, with
			// NameNotFoundException meaning not installed.
			applicationContext.getPackageManager().getPackageInfo(pkg, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}

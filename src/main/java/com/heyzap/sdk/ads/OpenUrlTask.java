/*
 * Asks the session to open a URL for the given package, but only while the session's clickInFlight
 * flag is false.
 */
package com.heyzap.sdk.ads;

final class OpenUrlTask implements Runnable{
	final AdSession adUnit;
	private final String packageName;
	
	OpenUrlTask(AdSession adUnit, String packageName) {
		this.adUnit = adUnit;
		this.packageName = packageName;
	}
	
	@Override
	public final void run() {
		if (!adUnit.clickInFlight.get())
			adUnit.openUrl(adUnit.context, packageName);
	}
}

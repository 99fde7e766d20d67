/*
 * Base class for ad state change callbacks, bound to one session; the default handler does
 * nothing.
 */
package com.heyzap.sdk.ads;

public abstract class AdStateListener {
	final AdSession adUnit;
	
	public AdStateListener(AdSession adUnit) {
		this.adUnit = adUnit;
	}
	
	public void onStateChanged(AdSession adUnit, AdState newState) {
		
	}
}

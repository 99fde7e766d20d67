/*
 * The two ad formats: a full-screen interstitial or a banner.
 */
package com.heyzap.sdk.ads;

public enum AdType {
	INTERSTITIAL, BANNER
}

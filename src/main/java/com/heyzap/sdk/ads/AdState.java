/*
 * The three lifecycle states of an ad session; fetch handling moves between them.
 */
package com.heyzap.sdk.ads;

public enum AdState {
	NONE, LOADING, LOADED;
}

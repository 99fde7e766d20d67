/*
 * Empty marker interface; AdSession holds one as its listener.
 */
package com.heyzap.sdk.ads;

public interface AdListener {
}

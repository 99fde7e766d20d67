/*
 * Callback that receives the result of billing setup.
 */
package com.evtario.billing;

public interface SetupFinishedListener {
	public void onSetupFinished(BillingResult result);
}

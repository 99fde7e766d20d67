/*
 * Callback that receives one consumed purchase together with the result of consuming it.
 */
package com.evtario.billing;

public interface ConsumeFinishedListener {
	void onConsumeFinished(Purchase purchase, BillingResult result);

}

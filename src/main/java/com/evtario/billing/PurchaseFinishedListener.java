/*
 * Callback that receives the result of a purchase flow and the purchase it produced.
 */
package com.evtario.billing;

public interface PurchaseFinishedListener {
	public void onPurchaseFinished(BillingResult result, Purchase info);
	
}

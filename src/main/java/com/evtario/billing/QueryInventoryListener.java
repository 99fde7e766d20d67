/*
 * Callback that receives a query's result and the inventory it returned.
 */
package com.evtario.billing;

public interface QueryInventoryListener {
	public void onQueryInventoryFinished(BillingResult result, Inventory inv);
}

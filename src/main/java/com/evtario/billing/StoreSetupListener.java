/*
 * Logs a failed billing setup, then queries the inventory whatever the setup result was.
 */
package com.evtario.billing;

import android.util.Log;

final class StoreSetupListener implements SetupFinishedListener {
    final MainActivity activity;
	StoreSetupListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSetupFinished(final BillingResult result) {
        if (!result.isSuccess()) {
			Log.d("BS3", "Problem setting up In-app Billing: " + result);
        }

        // Runs even after a failed setup, and inventoryListener receives the query's outcome.
        activity.billing.queryInventoryAsync(activity.inventoryListener);
    }
}

/*
 * Runs an inventory query through IabHelper, ends the helper's async operation, and posts the
 * outcome to the handler as an InventoryCallbackTask.
 */
package com.evtario.billing;

import android.os.Handler;

import java.util.List;

/** Async inventory query task. */
final class InventoryQueryTask implements Runnable {
    final IabHelper helper;
	private final boolean querySkuDetails;
    private final List moreSkus; 
    private final Handler handler;
    private final QueryInventoryListener listener;

    InventoryQueryTask(final IabHelper helper, final boolean querySkuDetails,
                       final List moreSkus, final QueryInventoryListener listener,
                       final Handler handler) {
        this.helper = helper;
        this.querySkuDetails = true;
        this.moreSkus = null;
        this.listener = listener;
        this.handler = handler;
    }

    @Override
    public final void run() {
        // Starts out as a success with code 0; an IabException replaces it with the exception's
        // result and leaves inv null.
        BillingResult result = new BillingResult(0,
                "Inventory refresh successful.");
        Inventory inv = null;
        try {
            inv = helper.queryInventory(querySkuDetails, moreSkus);
        }
        catch (final IabException ex) {
            result = ex.getResult();
        }
        // finishAsync runs before posting, and the callback is dropped when the helper is disposed
        // or no listener was given.
        helper.finishAsync();
        if (!helper.disposed && listener != null) {
            handler.post(new InventoryCallbackTask(this, listener, result, inv));
        }
    }
}

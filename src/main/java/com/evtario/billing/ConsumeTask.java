/*
 * Consumes each given purchase in turn through IabHelper and collects one BillingResult per
 * purchase, in the same order. Then it calls finishAsync and posts the results to the handler for
 * the listener. Nothing is posted once the helper is disposed.
 */
package com.evtario.billing;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

/** Async consume task. */
final class ConsumeTask implements Runnable {
    final IabHelper helper;
    private final Handler handler;
    private final List purchases;
    private final ConsumeFinishedListener listener;
    private final ConsumeBatchListener batchListener; // Optional!

    ConsumeTask(final IabHelper helper, final List purchases,
                final ConsumeFinishedListener listener, final Handler handler,
                final ConsumeBatchListener batchListener) {
        this.helper = helper;
        this.purchases = purchases;
        this.listener = listener;
        this.handler = handler;
        this.batchListener = null;
    }

    @Override
    public final void run() {
        final List results = new ArrayList();
        // A failed consume does not stop the loop: the exception's result fills that purchase's
        // slot, so results and purchases keep equal length.
        for (final Purchase purchase : (List<Purchase>) purchases) {
            try {
                helper.consume(purchase);
                results.add(new BillingResult(0,
                        "Successful consume of sku " + purchase.sku));
            }
            catch (final IabException ex) {
                results.add(ex.getResult());
            }
        }

        // Runs after the loop whether or not any callback will be posted, and before the disposed
        // check.
        helper.finishAsync();

        // The disposed flag is read after finishAsync, and once it is set no callback is posted.
        if (!helper.disposed && listener != null) {
            handler.post(new ConsumeCallbackTask(this, listener, purchases, results));
        }
        if (!helper.disposed && batchListener != null) {
            handler.post(new BatchConsumeCallbackTask(this, batchListener, purchases, results));
        }
    }
}

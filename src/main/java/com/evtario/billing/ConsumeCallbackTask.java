/*
 * Runnable that ConsumeTask posts to its handler, so that the single-consume listener runs on the
 * handler's thread.
 */
package com.evtario.billing;

import java.util.List;

final class ConsumeCallbackTask implements Runnable {
    final ConsumeTask                task;
	private final ConsumeFinishedListener listener;
    private final List                    purchases;
    private final List                    results;

    ConsumeCallbackTask(final ConsumeTask task, final ConsumeFinishedListener cl, final List purchases, final List results) {
        this.task = task;
        this.listener = cl;
        this.purchases = purchases;
        this.results = results;
    }

    @Override
    public final void run() {
		// Only the first purchase and its matching result are reported, so a list of several
		// purchases still gets one callback, and both lists must be non-empty.
		this.listener.onConsumeFinished((Purchase) this.purchases.get(0), (BillingResult) this.results.get(0));
    }
}

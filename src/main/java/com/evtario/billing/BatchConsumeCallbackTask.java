/*
 * Runnable that ConsumeTask creates to report a batch of consume outcomes on the handler's thread;
 * it holds the task, the batch listener, the purchases and the results, which line up with the
 * purchases index by index.
 */
package com.evtario.billing;

import java.util.List;

final class BatchConsumeCallbackTask implements Runnable {
    final ConsumeTask                task;
	private final ConsumeBatchListener	batchListener;
    private final List                    purchases;
    private final List                    results;

	BatchConsumeCallbackTask(final ConsumeTask task, final ConsumeBatchListener bcl, final List purchases,
					 final List results) {
		this.task = task;
		this.batchListener = bcl;
		this.purchases = purchases;
        this.results = results;
    }

    @Override
    public final void run() {
		final ConsumeBatchListener bcl = batchListener;
		final List purchases = this.purchases;
		final List results = this.results;
	}
}

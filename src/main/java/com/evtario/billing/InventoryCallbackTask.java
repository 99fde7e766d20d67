/*
 * Runnable that InventoryQueryTask posts, so that the inventory listener runs on the handler's
 * thread with the query's result and inventory.
 */
package com.evtario.billing;

final class InventoryCallbackTask implements Runnable {
    final InventoryQueryTask task;
    private final QueryInventoryListener listener;
    private final BillingResult result;
    private final Inventory inventory;

    InventoryCallbackTask(final InventoryQueryTask task, final QueryInventoryListener l,
                          final BillingResult r, final Inventory inv) {
        this.task = task;
        this.listener = l;
        this.result = r;
        this.inventory = inv;
    }

    @Override
    public final void run() {
        // The inventory is null when the query threw, so listeners should check the result before
        // using it.
        listener.onQueryInventoryFinished(result, inventory);
    }
}

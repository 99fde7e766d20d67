/*
 * After an inventory query succeeds, this listener restores the owned permanent items (ad removal,
 * double capacity and double drops) and starts consuming one pending consumable. A failed query or
 * a missing billing helper ends the call with no changes.
 */
package com.evtario.billing;

import android.util.Log;

/**
 * A handler for listening to finished inventory queries ("done refreshing inventory")
 * 
 */
final class StoreInventoryListener implements QueryInventoryListener {
    final MainActivity activity;
	StoreInventoryListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onQueryInventoryFinished(final BillingResult result, final Inventory inv) {
        Log.d("IB3", "Query inventory finished.");
        if (activity.billing == null) {
            return;
        }
        if (!result.isFailure()) {
            Log.d("IB3", "Query inventory was successful.");
            
            Purchase purchase;

            // Each permanent SKU is checked on its own, so every successful query grants again
            // whatever combination of them is owned.
            purchase = inv.getPurchase("remove_ads");
            if (purchase != null)
			{
				activity.grantAdFree();
			}

			purchase = inv.getPurchase("double_capacity");
            if (purchase != null)
			{
				activity.grantDoubleCapacity();
			}

			purchase = inv.getPurchase("double_drop");
            if (purchase != null)
			{
				activity.grantDoubleDrops();
			}
			
		// Only the first consumable found is consumed per query, checking armor 10, 25, 55 and
		// then rocket 10, 25, 55. For example, holding armor_25v1 and rocket_10v1 consumes only
		// armor_25v1 here. The crediting happens in consumeListener when that consume finishes.
		if (inv.getPurchase("armor_10v1") != null)
				activity.billing.consumeAsync(inv.getPurchase("armor_10v1"), activity.consumeListener);

			else if (inv.getPurchase("armor_25v1") != null)
				activity.billing.consumeAsync(inv.getPurchase("armor_25v1"), activity.consumeListener);

			else if (inv.getPurchase("armor_55v1") != null)
				activity.billing.consumeAsync(inv.getPurchase("armor_55v1"), activity.consumeListener);

			else if (inv.getPurchase("rocket_10v1") != null)
				activity.billing.consumeAsync(inv.getPurchase("rocket_10v1"), activity.consumeListener);

			else if (inv.getPurchase("rocket_25v1") != null)
				activity.billing.consumeAsync(inv.getPurchase("rocket_25v1"), activity.consumeListener);

			else if (inv.getPurchase("rocket_55v1") != null)
				activity.billing.consumeAsync(inv.getPurchase("rocket_55v1"), activity.consumeListener);


        }
    }
}

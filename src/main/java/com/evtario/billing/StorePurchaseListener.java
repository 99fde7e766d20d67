/*
 * Acts on a finished purchase. Permanent SKUs are granted at once, while the six consumable SKUs
 * are sent to be consumed, and consumeListener credits them afterwards.
 */
package com.evtario.billing;

import android.util.Log;

/**
 * Callback for when a purchase is finished.
 * 
 */
final class StorePurchaseListener implements PurchaseFinishedListener {
    final MainActivity activity;
	StorePurchaseListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPurchaseFinished(final BillingResult result, final Purchase purchase) {
        Log.d("IB3", "Compra final: " + result + ", purchase: " + purchase);
        // Returns early and grants nothing when billing is gone or the purchase failed.
        if (activity.billing == null) {
            return;
        }

        if (result.isFailure()) {
			return;
		}

        Log.d("IB3", "Purchase successful.");

		if (purchase.sku.equals("remove_ads")) {
			// bought the premium upgrade!
			activity.grantAdFree();
		}
		else if (purchase.sku.equals("double_capacity"))
			activity.grantDoubleCapacity();
		
		else if (purchase.sku.equals("double_drop"))
			activity.grantDoubleDrops();
		else if (purchase.sku.equals("armor_10v1") ||
				 purchase.sku.equals("armor_25v1") ||
				 purchase.sku.equals("armor_55v1") ||
				 purchase.sku.equals("rocket_10v1") ||
				 purchase.sku.equals("rocket_25v1") ||
				 purchase.sku.equals("rocket_55v1")) {
			// Consumables are not credited here; the coins or gems come from the consume callback
			// after the consume succeeds.
			activity.billing.consumeAsync(purchase, activity.consumeListener);
		}

    }
}

/*
 * Credits coins or gems through the activity when a consume finishes, matching the SKU against six
 * fixed names. A failed consume credits nothing and is logged.
 */
package com.evtario.billing;

import android.util.Log;

final class StoreConsumeListener implements ConsumeFinishedListener {
    final MainActivity activity;
	StoreConsumeListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsumeFinished(final Purchase purchase, final BillingResult result) {
        Log.d("IB3", "Consumo final. Compra: " + purchase + ", result: " + result);
        // Nothing is credited once the activity's billing helper is gone.
        if (activity.billing == null) {
            return;
        }
        boolean isError = false;
        // These are separate ifs, but the SKUs all differ, so at most one branch runs; an unknown
        // SKU credits nothing and logs no error.
        if (purchase.sku.equals("armor_10v1"))
		{
			if (result.isSuccess())
				activity.addTenCoins();
			else
				isError = true;
		}
        if (purchase.sku.equals("armor_25v1"))
		{
			if (result.isSuccess())
				activity.addTwentyFiveCoins();
			else
				isError = true;
		}
        if (purchase.sku.equals("armor_55v1"))
		{
			if (result.isSuccess())
				activity.addFiftyFiveCoins();
			else
				isError = true;
		}
		if (purchase.sku.equals("rocket_10v1"))
		{
			if (result.isSuccess())
				activity.addTenGems();
			else
				isError = true;
		}
		if (purchase.sku.equals("rocket_25v1"))
		{
			if (result.isSuccess())
				activity.addTwentyFiveGems();
			else
				isError = true;
		}
		if (purchase.sku.equals("rocket_55v1"))
		{
			if (result.isSuccess())
				activity.addFiftyFiveGems();
			else
				isError = true;
		}

		// isError is set only for a known SKU whose consume failed.
		if (isError)
            Log.d("IB3", "Erro a consumir: " + result);
        Log.d("IB3", "End consumption flow.");
    }
}

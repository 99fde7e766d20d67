/*
 * Wraps StoreService calls for one package name. startSetup must report 0 before queryInventory
 * works, or that method throws NOT_SET_UP. launchPurchaseFlow records the request code and
 * listener, then resolves the store's answer at once through handleActivityResult, the same path
 * the activity uses for real activity results. The async methods set asyncInProgress and start a
 * task thread; the task clears the flag through finishAsync. dispose clears the purchase listener
 * so that later results are refused.
 */
package com.evtario.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.evtario.services.StoreService;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Talks to the store's billing service: setup, inventory query, purchase flow and consume. The async
 * calls run their task on a new thread; the task posts its callback through handler, on the main
 * thread.
 */
public final class IabHelper {
	/** Helper-local response codes. */
	static final int NOT_SET_UP = -1001;
	/**
	 * Negative, outside the 0 to 8 range that RESPONSE_DESC covers, so getResponseDesc can tell
	 * them apart.
	 */
	static final int BAD_RESPONSE = -1002;
	private static final String[] RESPONSE_DESC = { "OK", "User Canceled", "Unknown", "Billing Unavailable",
			"Item unavailable", "Developer Error", "Error", "Item Already Owned", "Item not owned" };

	final Handler handler = new Handler(Looper.getMainLooper());
	final String packageName;
	boolean setupDone;
	boolean asyncInProgress;
	boolean disposed;
	int purchaseRequestCode;
	PurchaseFinishedListener purchaseListener;

	public IabHelper(final Context context) {
		this.packageName = context.getPackageName();
	}

	/**
	 * Example: 7 gives Item Already Owned, -1002 gives Bad response received, and 12 gives Unknown
	 * error 12.
	 */
	public static String getResponseDesc(final int code) {
		if (code >= 0 && code < RESPONSE_DESC.length) {
			return RESPONSE_DESC[code];
		}
		if (code == NOT_SET_UP) {
			return "Billing not set up";
		}
		if (code == BAD_RESPONSE) {
			return "Bad response received";
		}
		return "Unknown error " + code;
	}

	/** Asks the store whether in-app billing is supported, then tells listener. */
	public final void startSetup(final SetupFinishedListener listener) {
		// Runs on the caller's thread and calls the listener before returning; only a response of
		// 0 marks setup as done.
		final int response = StoreService.isBillingSupported(packageName);
		setupDone = response == 0;
		listener.onSetupFinished(new BillingResult(response,
				setupDone ? "Setup successful." : "Error checking for billing support."));
	}

	/** The step after setup: queries the inventory off the main thread and hands it to listener. */
	public final void queryInventoryAsync(final QueryInventoryListener listener) {
		asyncInProgress = true;
		new Thread(new InventoryQueryTask(this, true, null, listener, handler)).start();
	}

	/** Reads the owned items from the store. There are no SKU details to query here. */
	final Inventory queryInventory(final boolean querySkuDetails, final List moreSkus) throws IabException {
		if (!setupDone) {
			throw new IabException(NOT_SET_UP, "Billing is not set up.");
		}
		final Inventory inv = new Inventory();
		try {
			// Each JSON string becomes a Purchase keyed by its productId; one malformed string
			// fails the whole query with BAD_RESPONSE.
			for (final String json : StoreService.getPurchases(packageName)) {
				final Purchase purchase = new Purchase("inapp", json);
				inv.purchaseMap.put(purchase.sku, purchase);
			}
		}
		catch (final JSONException e) {
			throw new IabException(BAD_RESPONSE, "Error parsing the purchase data.");
		}
		return inv;
	}

	/**
	 * Starts the store's purchase of sku. The store's answer comes back as an activity result, and
	 * here it is handed straight to handleActivityResult.
	 */
	public final void launchPurchaseFlow(final Activity activity, final String sku, final int requestCode,
			final PurchaseFinishedListener listener) {
		purchaseRequestCode = requestCode;
		purchaseListener = listener;
		// The request code was just stored, so with a non-null listener the check in
		// handleActivityResult passes and the listener receives the result before this method
		// returns.
		handleActivityResult(requestCode, Activity.RESULT_OK, StoreService.buy(packageName, sku));
	}

	/** Returns false if the result is not a purchase result, so the activity handles it. */
	public final boolean handleActivityResult(final int requestCode, final int resultCode, final Intent data) {
		// A different request code, or a listener cleared by dispose, leaves the result to the
		// activity.
		if (requestCode != purchaseRequestCode || purchaseListener == null) {
			return false;
		}
		// A result other than OK means the store's screen was left: the buyer cancelled.
		final int response = resultCode == Activity.RESULT_OK ? data.getIntExtra("RESPONSE_CODE", 6) : 1;
		// A missing RESPONSE_CODE defaults to 6, reported as Error. Only response 0 reads
		// INAPP_PURCHASE_DATA; if that fails to parse, the listener gets BAD_RESPONSE with a null
		// purchase.
		BillingResult result = new BillingResult(response, response == 0 ? "Success" : "Problem purchasing item.");
		Purchase purchase = null;
		if (response == 0) {
			try {
				purchase = new Purchase("inapp", data.getStringExtra("INAPP_PURCHASE_DATA"));
			}
			catch (final JSONException e) {
				result = new BillingResult(BAD_RESPONSE, "Failed to parse the purchase data.");
			}
		}
		purchaseListener.onPurchaseFinished(result, purchase);
		return true;
	}

	/**
	 * Runs synchronously; any nonzero store response becomes an IabException carrying that code.
	 */
	final void consume(final Purchase purchase) throws IabException {
		final int response = StoreService.consumePurchase(packageName, purchase.token);
		if (response != 0) {
			throw new IabException(response, "Error consuming sku " + purchase.sku);
		}
	}

	public final void consumeAsync(final Purchase purchase, final ConsumeFinishedListener listener) {
		asyncInProgress = true;
		final List purchases = new ArrayList();
		purchases.add(purchase);
		new Thread(new ConsumeTask(this, purchases, listener, handler, null)).start();
	}

	/** Called by a task when its work is done, before its callback is posted. */
	final void finishAsync() {
		Log.d("IabHelper", "Ending async operation.");
		asyncInProgress = false;
	}

	/** After this, no task posts a callback any more. */
	public final void dispose() {
		// After this, handleActivityResult returns false for every result, because
		// purchaseListener is null.
		disposed = true;
		purchaseListener = null;
	}
}

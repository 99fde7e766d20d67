package com.evtario.services;

import android.content.Intent;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the app store's in-app billing service (the bound service of the store app). It keeps
 * the owned SKUs in memory and answers unpaid: a purchase comes back cancelled and the inventory is
 * empty. Only a test's own call (markOwned, markPaid) makes a SKU owned or paid. Every call is
 * printed.
 */
public final class StoreService {
	private static final Map<String, String> owned = new LinkedHashMap<String, String>();
	private static final Set<String> paid = new HashSet<String>();
	private static int nextToken = 1;

	/** 0 (OK): in-app items are supported. */
	public static synchronized int isBillingSupported(final String packageName) {
		System.out.println("StoreService: isBillingSupported " + packageName);
		// Always 0 here, whatever the package; the Play billing service's isBillingSupported also
		// takes an API version and item type and answers 3 where billing is unavailable.
		return 0;
	}

	/** The purchase data (JSON) of every owned SKU. */
	public static synchronized List<String> getPurchases(final String packageName) {
		System.out.println("StoreService: getPurchases " + packageName + " -> " + owned.keySet());
		// Here only the bare purchase JSON strings are given; the Play billing service's
		// getPurchases returns a Bundle with these, a signature list and a continuation token.
		final List<String> list = new ArrayList<String>();
		for (final Map.Entry<String, String> e : owned.entrySet()) {
			list.add(purchaseData(packageName, e.getKey(), e.getValue()));
		}
		return list;
	}

	/**
	 * The result the store's purchase screen gives back: RESPONSE_CODE 0 with INAPP_PURCHASE_DATA
	 * for a paid SKU, 7 if already owned, else 1 (the buyer cancelled, nothing was paid).
	 */
	public static synchronized Intent buy(final String packageName, final String sku) {
		final Intent data = new Intent();
		int code = 1;
		if (owned.containsKey(sku)) {
			code = 7;
		}
		else if (paid.remove(sku)) {
			final String token = "token-" + nextToken++;
			owned.put(sku, token);
			data.putExtra("INAPP_PURCHASE_DATA", purchaseData(packageName, sku, token));
			code = 0;
		}
		data.putExtra("RESPONSE_CODE", code);
		System.out.println("StoreService: buy " + sku + " -> " + code);
		return data;
	}

	/** 0 if the token was owned (it no longer is), else 8 (not owned). */
	public static synchronized int consumePurchase(final String packageName, final String token) {
		int code = 8;
		final Iterator<String> it = owned.values().iterator();
		while (it.hasNext()) {
			if (it.next().equals(token)) {
				it.remove();
				code = 0;
				break;
			}
		}
		System.out.println("StoreService: consume " + token + " -> " + code);
		return code;
	}

	/** Test call: the SKU is owned, as if bought earlier. */
	public static synchronized void markOwned(final String sku) {
		owned.put(sku, "token-" + nextToken++);
	}

	/** Test call: the next purchase of the SKU is paid. */
	public static synchronized void markPaid(final String sku) {
		paid.add(sku);
	}

	/** Test call: nothing owned or paid. */
	public static synchronized void clear() {
		owned.clear();
		paid.clear();
	}

	/** Test call: is the SKU owned now. */
	public static synchronized boolean isOwned(final String sku) {
		return owned.containsKey(sku);
	}

	private static String purchaseData(final String packageName, final String sku, final String token) {
		return "{\"packageName\":" + JSONObject.quote(packageName) + ",\"productId\":" + JSONObject.quote(sku)
				+ ",\"purchaseState\":0,\"purchaseToken\":" + JSONObject.quote(token) + "}";
	}
}

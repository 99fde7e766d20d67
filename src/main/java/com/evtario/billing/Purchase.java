/*
 * Parses the JSON once in the constructor, keeping productId as sku and purchaseToken as token.
 * optString gives an empty string for a missing key, while text that is not a JSON object throws
 * JSONException to the caller. toString prints the item type and the JSON as received.
 */
package com.evtario.billing;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One owned or just bought item, read from the store's purchase data (JSON). The token is what a
 * consume hands back to the store.
 */
public final class Purchase {
	final String itemType;
	final String sku;
	final String token;
	final String originalJson;

	Purchase(final String itemType, final String json) throws JSONException {
		final JSONObject o = new JSONObject(json);
		this.itemType = itemType;
		this.sku = o.optString("productId");
		this.token = o.optString("purchaseToken");
		this.originalJson = json;
	}

	@Override
	public final String toString() {
		return "PurchaseInfo(type:" + itemType + "):" + originalJson;
	}
}

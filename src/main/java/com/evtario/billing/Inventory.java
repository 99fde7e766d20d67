/*
 * Holds owned purchases keyed by SKU, next to a map of SKU details.
 */
package com.evtario.billing;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class Inventory {
	Map            skuDetails    = new HashMap();
	Map            purchaseMap   = new HashMap();

	Inventory() {
	}

	/**
	 * Returns null when no purchase with that SKU is held.
	 */
	public final Purchase getPurchase(final String sku) {
        return (Purchase) this.purchaseMap.get(sku);
    }

    /**
     * Lists the SKUs of held purchases whose itemType equals the argument, in HashMap iteration
     * order, which is unspecified; no match gives an empty list.
     */
    final List getSkusByType(final String itemType) {
		final List result = new ArrayList();
		final Iterator it = this.purchaseMap.values().iterator();
		while (it.hasNext()) {
			final Purchase p = (Purchase) it.next();
			if (p.itemType.equals(itemType)) {
				result.add(p.sku);
			}
		}
		return result;
	}
}

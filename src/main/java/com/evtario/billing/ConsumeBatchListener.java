/*
 * Listener type for batch consume outcomes; it declares no methods.
 */
package com.evtario.billing;

public interface ConsumeBatchListener {
}

/*
 * Package code creates it with a response code and a message; the message becomes both the
 * exception message and the BillingResult's message.
 */
package com.evtario.billing;

/**
 * A failed billing call, carrying its result.
 */
public final class IabException extends Exception {
	private final BillingResult result;

	IabException(final int code, final String message) {
		super(message);
		this.result = new BillingResult(code, message);
	}

	public final BillingResult getResult() {
		return result;
	}
}

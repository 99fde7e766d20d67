/*
 * Holds an in-app billing response code and a readable message, with code 0 counting as success
 * and any other code as failure.
 */
package com.evtario.billing;

public final class BillingResult {
    int code;
    String message;

    public BillingResult(final int code, final String message) {
        this.code = code;
		// A null or blank message falls back to IabHelper's description of the code; otherwise
		// that description is added in parentheses after the given text.
		if (message == null || message.trim().length() == 0) {
			this.message = IabHelper.getResponseDesc(code);
        }
        else {
            this.message = message +
					" (response: " + IabHelper.getResponseDesc(code) + ")";
		}
    }

    public final boolean isSuccess() {
        return code == 0;
    }

    public final boolean isFailure() {
        return !isSuccess();
    }

    @Override
	public final String toString() {
        return "IabResult: " + message;
    }
}

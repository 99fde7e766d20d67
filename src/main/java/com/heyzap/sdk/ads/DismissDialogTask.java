/*
 * Runnable that dismisses a progress dialog; an IllegalArgumentException thrown by the dismiss is
 * printed and not propagated.
 */
package com.heyzap.sdk.ads;

import android.app.ProgressDialog;

final class DismissDialogTask implements Runnable {
	final AdSession adUnit;
	private final ProgressDialog dialog;
	
	DismissDialogTask(AdSession adUnit, ProgressDialog dialog) {
		this.adUnit = adUnit;
		this.dialog = dialog;
	}
	
	@Override
	public final void run() {
		try {
			dialog.dismiss();
		} catch(IllegalArgumentException e) {
			e.printStackTrace();
		}
	}
}

/*
 * Dialog button handler that quits the libGDX application through Gdx.app.exit, whichever button
 * was pressed.
 */
package com.evtario.billing;

import android.content.DialogInterface;

import com.badlogic.gdx.Gdx;

final class ExitDialogClickListener implements DialogInterface.OnClickListener {
	final MainActivity activity;
	ExitDialogClickListener(final MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		Gdx.app.exit();
	}
}

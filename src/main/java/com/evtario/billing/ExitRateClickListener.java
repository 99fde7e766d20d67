/*
 * Dialog button handler for rating on exit. It marks rating as pressed, moves both rate delays
 * forward by two and saves the settings. Then it opens the rate URL, plays a click, logs a page
 * view and quits.
 */
package com.evtario.billing;

import android.content.DialogInterface;

import com.badlogic.gdx.Gdx;
import com.evtario.atlas.SpriteFactory;
import com.evtario.game.Assets;
import com.evtario.game.Settings;

final class ExitRateClickListener implements DialogInterface.OnClickListener {
	final MainActivity activity;
	ExitRateClickListener(final MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		Settings.ratePressed = true;
		Settings.rateDelayFirst = Settings.rateDelayFirst + 2;
		Settings.rateDelaySecond = Settings.rateDelaySecond + 2;
		// Saving comes before the URL opens and the app exits.
		Settings.save();
		activity.openUrl(SpriteFactory.exitRateUrl);
		Assets.playSound(Assets.clickSound);
		activity.trackPage("/More_Rate_Shop_ao_Sair");
		Gdx.app.exit();
	}
}

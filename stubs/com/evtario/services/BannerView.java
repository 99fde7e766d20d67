package com.evtario.services;

import android.content.Context;
import android.widget.TextView;

/**
 * Stand-in for the ad network's banner view: a plain view that shows a placeholder text once asked
 * to load an ad. No ad network is called.
 */
public class BannerView extends TextView {
	public BannerView(final Context context) {
		super(context);
	}

	public void loadAd() {
		setText("Ad");
		System.out.println("BannerView: loadAd");
	}
}

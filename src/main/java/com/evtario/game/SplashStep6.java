package com.evtario.game;

import a.a.m;

/**
 * Sixth step in the splash chain; it loads the audio after all the image assets.
 */
final class SplashStep6 implements m {

	final SplashScreen splash;
	
	SplashStep6 (SplashScreen splashScreen) {
		splash = splashScreen;
	}
	
	@Override
	public final void a () {
		Assets.loadAudio();
	}

}

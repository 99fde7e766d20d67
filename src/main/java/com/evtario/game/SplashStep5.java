package com.evtario.game;

import a.a.m;

/**
 * Fifth step in the splash chain; it loads splash assets for the splash screen's game.
 */
final class SplashStep5 implements m {

	final SplashScreen splash;
	
	SplashStep5 (SplashScreen splashScreen) {
		splash = splashScreen;
	}
	
	@Override
	public final void a () {
		Assets.loadSplashAssets(splash.game);	
	}
}

package com.evtario.game;

import a.a.m;

/**
 * Third step in the splash chain; it loads element assets for the splash screen's game.
 */
final class SplashStep3 implements m {

	final SplashScreen splash;
	
	SplashStep3 (SplashScreen splashScreen) {
		splash = splashScreen;
	}
	
	@Override
	public final void a () {
		Assets.loadElementAssets(splash.game);
	}
}

package com.evtario.game;

import a.a.m;

/**
 * Fourth step in the splash chain; it loads character assets for the splash screen's game.
 */
final class SplashStep4 implements m {

	final SplashScreen splash;
	
	SplashStep4 (SplashScreen splashScreen) {
		splash = splashScreen;
	}
	
	@Override
	public final void a () {
		Assets.loadCharacterAssets(splash.game);
	}
}

package com.evtario.game;

import a.a.m;

/**
 * Second step in the splash chain; it loads item assets for the splash screen's game.
 */
final class SplashStep2 implements m {

	final SplashScreen splash;
	
	SplashStep2 (SplashScreen splashScreen) {
		splash = splashScreen;
	}
	
	@Override
	public final void a () {
		Assets.loadItemAssets(splash.game);
	}

}

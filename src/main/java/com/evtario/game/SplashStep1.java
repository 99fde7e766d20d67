package com.evtario.game;

import a.a.m;

/**
 * First step in the splash chain; it loads background assets for the splash screen's game.
 */
final class SplashStep1 implements m {

	final SplashScreen splash;
	
	SplashStep1 (SplashScreen splashScreen) {
		splash = splashScreen;
	}
	
	@Override
	public final void a () {
		Assets.loadBackgroundAssets(splash.game);
	}
	
}

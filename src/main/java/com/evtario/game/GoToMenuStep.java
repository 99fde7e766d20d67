package com.evtario.game;

import a.a.m;

/**
 * Last step in the splash chain; it leaves the splash screen for the main menu.
 */
final class GoToMenuStep implements m {

	final SplashScreen splash;
	
	GoToMenuStep (SplashScreen splashScreen) {
		splash = splashScreen;
	}
	
	@Override
	public final void a () {
		splash.goToMenu();
	}

}

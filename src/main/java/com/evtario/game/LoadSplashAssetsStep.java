/*
 * A tween callback that loads the splash screen's own assets through Assets when its tween fires,
 * using the game that screen holds.
 */
package com.evtario.game;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;


/**
 * Fifth step in the splash chain; it loads splash assets for the splash screen's game.
 */
final class LoadSplashAssetsStep implements TweenCallback {

	final SplashScreen splash;
	
	LoadSplashAssetsStep (SplashScreen splashScreen) {
		splash = splashScreen;
	}
	
	@Override
	public final void onEvent(final int type, final BaseTween<?> source) {
		Assets.loadSplashAssets(splash.game);	
	}
}

/*
 * A tween callback that loads the background art through Assets whenever its tween fires; the
 * splash screen is kept only to hand over that screen's game.
 */
package com.evtario.game;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;


/**
 * First step in the splash chain; it loads background assets for the splash screen's game.
 */
final class LoadBackgroundAssetsStep implements TweenCallback {

	final SplashScreen splash;
	
	LoadBackgroundAssetsStep (SplashScreen splashScreen) {
		splash = splashScreen;
	}
	
	@Override
	public final void onEvent(final int type, final BaseTween<?> source) {
		Assets.loadBackgroundAssets(splash.game);
	}
	
}

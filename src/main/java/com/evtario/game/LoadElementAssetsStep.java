/*
 * A tween callback that, on any event of its tween, loads the element assets through Assets for
 * the game held by the splash screen.
 */
package com.evtario.game;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;


/**
 * Third step in the splash chain; it loads element assets for the splash screen's game.
 */
final class LoadElementAssetsStep implements TweenCallback {

	final SplashScreen splash;
	
	LoadElementAssetsStep (SplashScreen splashScreen) {
		splash = splashScreen;
	}
	
	@Override
	public final void onEvent(final int type, final BaseTween<?> source) {
		Assets.loadElementAssets(splash.game);
	}
}

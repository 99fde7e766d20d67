/*
 * A tween callback for the splash chain; every event, regardless of type or source, loads the item
 * assets for the splash screen's game.
 */
package com.evtario.game;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;


/**
 * Second step in the splash chain; it loads item assets for the splash screen's game.
 */
final class LoadItemAssetsStep implements TweenCallback {

	final SplashScreen splash;
	
	LoadItemAssetsStep (SplashScreen splashScreen) {
		splash = splashScreen;
	}
	
	@Override
	public final void onEvent(final int type, final BaseTween<?> source) {
		Assets.loadItemAssets(splash.game);
	}

}

/*
 * A tween callback that loads the character assets through Assets on any event from its tween; the
 * splash screen's game is read at event time, not at construction.
 */
package com.evtario.game;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;


/**
 * Fourth step in the splash chain; it loads character assets for the splash screen's game.
 */
final class LoadCharacterAssetsStep implements TweenCallback {

	final SplashScreen splash;
	
	LoadCharacterAssetsStep (SplashScreen splashScreen) {
		splash = splashScreen;
	}
	
	@Override
	public final void onEvent(final int type, final BaseTween<?> source) {
		Assets.loadCharacterAssets(splash.game);
	}
}

/*
 * Tween callback that ends the splash loading timeline by calling the splash screen's goToMenu;
 * the event type and source tween are ignored.
 */
package com.evtario.game;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;


final class GoToMenuStep implements TweenCallback {

	final SplashScreen splash;
	
	GoToMenuStep (SplashScreen splashScreen) {
		splash = splashScreen;
	}
	
	@Override
	public final void onEvent(final int type, final BaseTween<?> source) {
		splash.goToMenu();
	}

}

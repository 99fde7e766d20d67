/*
 * A tween callback in the splash loading chain; any event its tween delivers, whatever the type,
 * makes it load the game audio through Assets.
 */
package com.evtario.game;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;


/**
 * Sixth step in the splash chain; it loads the audio after all the image assets.
 */
final class LoadAudioStep implements TweenCallback {

	final SplashScreen splash;
	
	LoadAudioStep (SplashScreen splashScreen) {
		splash = splashScreen;
	}
	
	@Override
	public final void onEvent(final int type, final BaseTween<?> source) {
		Assets.loadAudio();
	}

}

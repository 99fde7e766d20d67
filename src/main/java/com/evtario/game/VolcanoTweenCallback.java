package com.evtario.game;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

/**
 * Given to Tween.call in playVolcanoExplosion. It resumes the same alienTween that AlienButton
 * paused.
 */
final class VolcanoTweenCallback implements TweenCallback {
	final MainMenuScreen mainScreen;

	VolcanoTweenCallback(final MainMenuScreen mainScreen) {
		this.mainScreen = mainScreen;
	}

	@Override
	public void onEvent(final int type, final BaseTween<?> source) {
		mainScreen.alienTween.resume();

	}

}

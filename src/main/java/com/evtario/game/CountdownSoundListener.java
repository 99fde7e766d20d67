/*
 * Tween-engine callback that plays Assets.gr321Sound through Assets.playSound whenever its tween
 * fires it, ignoring the event type and the source tween.
 */
package com.evtario.game;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;


final class CountdownSoundListener implements TweenCallback {
	final GameScreen level;

	CountdownSoundListener(GameScreen level) {
		this.level = level;
	}

	/**
	 * Action that plays one sound and changes nothing on the level.
	 */
	@Override
	public final void onEvent(final int type, final BaseTween<?> source) {
		Assets.playSound(Assets.gr321Sound);
	}
}

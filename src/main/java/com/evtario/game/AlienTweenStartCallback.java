/*
 * Sets the more-games sprite's two type-3 values to 0.10 and 1.0, and only then makes the button
 * visible, so it first appears at 0.10 before a 0.35 s tween on the screen's tweenManager takes
 * both values to 1.0.
 */
package com.evtario.game;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;

/**
 * Given to Tween.call in AlienButton. Its onEvent builds the chain holding AlienTweenEndCallback, which
 * shows more games.
 */
final class AlienTweenStartCallback implements TweenCallback {
	final AlienButton alienButton;

	AlienTweenStartCallback(final AlienButton alienButton) {
		this.alienButton = alienButton;
	}

	@Override
	public void onEvent(final int type, final BaseTween<?> source) {
		Timeline.createSequence()
		.push(Tween.set( alienButton.mainScreen.moreGamesButton.sprite, 3)
				.target(0.10f,1.0f))
		.push(Tween.call(new AlienTweenEndCallback(this)))
		.push(Tween.to( alienButton.mainScreen.moreGamesButton.sprite, 3, 0.35f)
				.target(1.0f,1.0f))
		.start(alienButton.mainScreen.tweenManager);

	}

}

/*
 * Tween callback whose only effect is to make the main menu's more-games button visible, reached
 * through the AlienTweenStartCallback that created it and that callback's AlienButton.
 */
package com.evtario.game;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

final class AlienTweenEndCallback implements TweenCallback {
	final AlienTweenStartCallback parentTween;

	AlienTweenEndCallback(final AlienTweenStartCallback parentTween) {
		this.parentTween = parentTween;
	}

	@Override
	public void onEvent(final int type, final BaseTween<?> source) {
		parentTween.alienButton.mainScreen.moreGamesButton.visible = true;

	}

}

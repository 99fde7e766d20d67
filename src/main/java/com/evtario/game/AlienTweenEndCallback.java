package com.evtario.game;

/**
 * Makes more games visible, so the next alien click explodes it.
 */
final class AlienTweenEndCallback implements a.a.m {
	final AlienTweenStartCallback parentTween;

	AlienTweenEndCallback(final AlienTweenStartCallback parentTween) {
		this.parentTween = parentTween;
	}

	@Override
	public void a() {
		parentTween.alienButton.mainScreen.moreGamesButton.visible = true;

	}

}

package com.evtario.game;

/**
 * Given to a.a.i.b in AlienButton. Its a() builds the chain holding AlienTweenEndCallback, which
 * shows more games.
 */
final class AlienTweenStartCallback implements a.a.m {
	final AlienButton alienButton;

	AlienTweenStartCallback(final AlienButton alienButton) {
		this.alienButton = alienButton;
	}

	@Override
	public void a() {
		a.a.d.r()
		.a(a.a.i.a( alienButton.mainScreen.moreGamesButton.sprite, 3)
				.a(0.10f,1.0f)
				.a(alienButton.mainScreen.tweenManager))
		.a(a.a.i.b(new AlienTweenEndCallback(this)))
		.a(a.a.i.a( alienButton.mainScreen.moreGamesButton.sprite, 3, 0.35f)
				.a(1.0f,1.0f)
				.a(alienButton.mainScreen.tweenManager))
		.a(alienButton.mainScreen.tweenManager);

	}

}

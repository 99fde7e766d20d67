package com.evtario.game;

/**
 * Given to a.a.i.b in playVolcanoExplosion. It calls g() on the same alienTween AlienButton called
 * f() on.
 */
final class VolcanoTweenCallback implements a.a.m {
	final MainMenuScreen mainScreen;

	VolcanoTweenCallback(final MainMenuScreen mainScreen) {
		this.mainScreen = mainScreen;
	}

	@Override
	public void a() {
		mainScreen.alienTween.g();

	}

}

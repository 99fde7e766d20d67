package com.evtario.game;

import a.a.m;

final class ClickSoundListener implements m {
	final GameScreen level;

	ClickSoundListener(GameScreen level) {
		this.level = level;
	}

	/**
	 * Action that plays one sound and changes nothing on the level.
	 */
	@Override
	public final void a() {
		Assets.playSound(Assets.gr321Sound);
	}
}

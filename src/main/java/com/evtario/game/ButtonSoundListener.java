package com.evtario.game;

import a.a.m;

final class ButtonSoundListener implements m {
	final GameScreen level;

	ButtonSoundListener(GameScreen level) {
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

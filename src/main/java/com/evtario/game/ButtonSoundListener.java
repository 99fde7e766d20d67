package com.evtario.game;

import anim.core.Action;

final class ButtonSoundListener implements Action {
	final GameScreen level;

	ButtonSoundListener(GameScreen level) {
		this.level = level;
	}

	/**
	 * Action that plays one sound and changes nothing on the level.
	 */
	@Override
	public final void perform() {
		Assets.playSound(Assets.gr321Sound);
	}
}

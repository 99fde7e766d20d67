package com.evtario.game;

import anim.core.Action;

final class BlobIntroListener implements Action {
	final GameScreen level;

	BlobIntroListener(GameScreen level) {
		this.level = level;
	}

	@Override
	public final void perform() {
		this.level.state = 1;
		this.level.hud.pulseSpeed = 4.0f;
		this.level.player.activeEffect.launch(0.5f, 2.5f, true, "data/blobpluft.p");
		this.level.game.tracker.setEnabled(true);
	}
}

package com.evtario.game;

import a.a.m;

final class BlobIntroRetryListener implements m {
	final GameScreen level;

	BlobIntroRetryListener(GameScreen level) {
		this.level = level;
	}

	@Override
	public final void a() {
		this.level.state = 1;
		this.level.hud.zoom = 4.0f;
		this.level.player.player.launch(0.5f, 2.5f, true, "data/blobpluft.p");
		this.level.game.config.setBannerVisible(true);
	}
}

package com.evtario.game;

import anim.core.Action;

final class BlobCleanupListener implements Action {
	final GameScreen level;

	BlobCleanupListener(GameScreen level) {
		this.level = level;
	}

	@Override
	public final void perform() {
		// Drops the pending tween from the queue, relaunches the blob effect, then reports the
		// record banner.
		this.level.effectQueue.effects.remove(this.level.pendingTween);
		this.level.player.activeEffect.launch(1.5f, 3.0f, true, "data/blobpluft.p");
		this.level.onPartCollected(this.level.recordBanner);
	}
}

/*
 * Tween callback that removes the level's pending tween from its effect queue, calls launch on the
 * player with the blobpluft file, then spawns an explosion at the record banner.
 */
package com.evtario.game;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;


final class BlobCleanupListener implements TweenCallback {
	final GameScreen level;

	BlobCleanupListener(GameScreen level) {
		this.level = level;
	}

	@Override
	public final void onEvent(final int type, final BaseTween<?> source) {
		this.level.effectQueue.items.remove(this.level.pendingTween);
		this.level.player.player.launch(1.5f, 3.0f, true, "data/blobpluft.p");
		this.level.spawnExplosion(this.level.recordBanner);
	}
}

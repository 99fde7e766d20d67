/*
 * Tween callback that puts the level in state 1, zooms the renderer to 4, calls launch on the
 * player with the blobpluft file and shows the banner.
 */
package com.evtario.game;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;


final class BlobIntroListener implements TweenCallback {
	final GameScreen level;

	BlobIntroListener(GameScreen level) {
		this.level = level;
	}

	@Override
	public final void onEvent(final int type, final BaseTween<?> source) {
		this.level.state = 1;
		this.level.renderer.zoom = 4.0f;
		this.level.player.player.launch(0.5f, 2.5f, true, "data/blobpluft.p");
		this.level.game.config.setBannerVisible(true);
	}
}

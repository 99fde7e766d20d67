/*
 * Loads the overlay's current ad into its layout, then starts the supplied animation set, so the
 * animation plays over the new ad content.
 */
package com.heyzap.sdk.ads;

import android.view.animation.AnimationSet;

final class AnimationStarter implements Runnable {

	final OverlayAnimateTask parent;
	private final AnimationSet animationSet;

	AnimationStarter(OverlayAnimateTask overlayAnimateTask,
			AnimationSet animationSet) {
		this.parent = overlayAnimateTask;
		this.animationSet = animationSet;
	}

	@Override
	public final void run() {
		parent.overlay.adLayout.loadAd(parent.overlay.currentAd);
		parent.overlay.adLayout.startAnimation(animationSet);
	}

}

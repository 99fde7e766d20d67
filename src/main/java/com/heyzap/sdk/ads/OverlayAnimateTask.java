/*
 * Builds the entrance animation for the interstitial overlay, prepares and attaches the overlay
 * view, and then passes the animation to the UI thread to start. Over 200 ms the alpha fades from
 * 0 to 1, while over 300 ms the view scales from 0 to full size with acceleration.
 */
package com.heyzap.sdk.ads;

import android.app.Activity;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

final class OverlayAnimateTask implements Runnable {
	final InterstitialOverlay overlay;
	private final Activity activity;
	
	OverlayAnimateTask(InterstitialOverlay overlay, Activity activity) {
		this.overlay = overlay;
		this.activity = activity;
	}
	
	@Override
	public final void run() {
		AnimationSet set = new AnimationSet(true);
		// A value of 0.5 of the view's own size puts the scale pivot at its centre, so the overlay
		// grows outward from the middle.
		final float halfWidth  = 0.5f;
		final float halfHeight = 0.5f;
		AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
		alphaAnimation.setDuration(200);
		set.addAnimation(alphaAnimation);
		ScaleAnimation scaleAnimation = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, halfWidth, Animation.RELATIVE_TO_SELF, halfHeight);
		scaleAnimation.setDuration(300);
		scaleAnimation.setInterpolator(new AccelerateInterpolator());
		set.addAnimation(scaleAnimation);
		// Layout and attachment happen here, before the animation is posted to the UI thread.
		overlay.prepareLayout();
		overlay.attachView();
		activity.runOnUiThread(new AnimationStarter(this, set));
	}
}

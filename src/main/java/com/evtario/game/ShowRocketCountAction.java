/*
 * A tween callback that writes the stored emergency rocket count into the game screen's rocket
 * counter as decimal text each time its tween event fires.
 */
package com.evtario.game;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;


final class ShowRocketCountAction implements TweenCallback
{
	final GameScreen owner;

	ShowRocketCountAction(GameScreen argOwner)
	{
		this.owner = argOwner;
	}

	/**
	 * Show the updated rocket count in the HUD
	 */
	@Override
	public final void onEvent(final int type, final BaseTween<?> source)
	{
		// Reads Settings.emergencyRocketCount when it runs and shows it on the rocket counter.
		this.owner.rocketCounter.setValue(Integer.toString(Settings.emergencyRocketCount), "0");
	}
}

package com.evtario.game;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;


final class ShowMoneyAction implements TweenCallback
{
	final GameScreen owner;

	ShowMoneyAction(GameScreen argOwner)
	{
		this.owner = argOwner;
	}

	/**
	 * Show updated cash in HUD
	 */
	@Override
	public final void onEvent(final int type, final BaseTween<?> source)
	{
		// Reads Settings.emergencyRocketCount when it runs and shows it on the rocket counter.
		this.owner.rocketCounter.setValue(Integer.toString(Settings.emergencyRocketCount), "0");
	}
}

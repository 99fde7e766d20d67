package com.evtario.game;

import animation.callback.Action;

final class ShowMoneyAction implements Action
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
	public final void run()
	{
		// Reads Settings.coins when it runs and shows it on the rocket counter.
		this.owner.rocketCounter.setValue(Integer.toString(Settings.coins), "0");
	}
}

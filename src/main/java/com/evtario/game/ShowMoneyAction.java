package com.evtario.game;

import a.a.m;

final class ShowMoneyAction implements m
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
	public final void a()
	{
		// Reads Settings.emergencyRocketCount when it runs and shows it on the rocket counter.
		this.owner.rocketCounter.setValue(Integer.toString(Settings.emergencyRocketCount), "0");
	}
}

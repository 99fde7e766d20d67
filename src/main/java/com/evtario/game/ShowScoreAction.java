package com.evtario.game;

import a.a.m;

final class ShowScoreAction implements m
{
	final GameScreen owner;

	ShowScoreAction(GameScreen argOwner)
	{
		this.owner = argOwner;
	}

	/**
	 * Show updated score in HUD
	 */
	@Override
	public final void a()
	{
		// Reads Settings.armorCount when it runs, not when it was created.
		this.owner.armourCounter.setValue(Integer.toString(Settings.armorCount), "0");
	}
}

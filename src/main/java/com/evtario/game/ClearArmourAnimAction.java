package com.evtario.game;

import a.a.m;

final class ClearArmourAnimAction implements m
{
	final GameScreen owner;

	ClearArmourAnimAction(GameScreen argOwner)
	{
		this.owner = argOwner;
	}

	/**
	 * Finally remove ui overlay
	 */
	@Override
	public final void a()
	{
		// Only clears the flag; the game screen decides what that hides.
		this.owner.armourAnimStarted = false;
	}
}

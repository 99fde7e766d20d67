package com.evtario.game;

import animation.callback.Action;

final class ClearEmergencyAnimAction implements Action
{
	final GameScreen owner;

	ClearEmergencyAnimAction(GameScreen argOwner)
	{
		this.owner = argOwner;
	}

	/**
	 * Finally remove ui overlay
	 */
	@Override
	public final void run()
	{
		// Only clears the flag; the game screen decides what that hides.
		this.owner.emergencyAnimStarted = false;
	}
}

package com.evtario.game;

import animation.callback.Action;

final class ShowScoreAction implements Action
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
	public final void run()
	{
		// Reads Settings.score when it runs, not when it was created.
		this.owner.armourCounter.setValue(Integer.toString(Settings.score), "0");
	}
}

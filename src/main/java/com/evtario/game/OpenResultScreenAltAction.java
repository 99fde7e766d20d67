package com.evtario.game;

import animation.callback.Action;

final class OpenResultScreenAltAction implements Action
{
	final GameScreen owner;

	OpenResultScreenAltAction(GameScreen argOwner)
	{
		this.owner = argOwner;
	}

	/**
	 * Switch to result screen
	 */
	@Override
	public final void run()
	{
		// The victory screen gets the game screen plus the level, mode, difficulty and combo count
		// as they are when this runs.
		this.owner.game.setScreen(new VictoryScreen(this.owner.game, this.owner, this.owner.levelIndex, this.owner.modeIndex, this.owner.difficulty, this.owner.comboCount));
	}
}

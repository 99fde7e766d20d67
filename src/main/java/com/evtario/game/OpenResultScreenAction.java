package com.evtario.game;

import a.a.m;

final class OpenResultScreenAction implements m
{
	final GameScreen owner;

	OpenResultScreenAction(GameScreen argOwner)
	{
		this.owner = argOwner;
	}

	/**
	 * Switch to result screen
	 */
	@Override
	public final void a()
	{
		// The victory screen gets the game screen plus the level, mode, difficulty and combo count
		// as they are when this runs.
		this.owner.game.setScreen(new VictoryScreen(this.owner.game, this.owner, this.owner.levelIndex, this.owner.modeIndex, this.owner.difficulty, this.owner.comboCount));
	}
}

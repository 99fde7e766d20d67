/*
 * Tween callback that switches to a VictoryScreen built from the owner's level, mode, difficulty
 * and combo count, and passes the owning GameScreen as the screen argument.
 */
package com.evtario.game;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;


final class OpenResultScreenAltAction implements TweenCallback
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
	public final void onEvent(final int type, final BaseTween<?> source)
	{
		this.owner.game.setScreen(new VictoryScreen(this.owner.game, this.owner, this.owner.levelIndex, this.owner.modeIndex, this.owner.difficulty, this.owner.comboCount));
	}
}

/*
 * Tween callback that sets the owning GameScreen's armourAnimStarted flag back to false, ignoring
 * the event type and the tween source.
 */
package com.evtario.game;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;


final class ClearArmourAnimAction implements TweenCallback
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
	public final void onEvent(final int type, final BaseTween<?> source)
	{
		this.owner.armourAnimStarted = false;
	}
}

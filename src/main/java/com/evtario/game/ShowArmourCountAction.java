/*
 * A tween callback that refreshes the game screen's armour counter from Settings whenever its
 * tween fires, passing the count as decimal text and "0" as the second argument.
 */
package com.evtario.game;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;


final class ShowArmourCountAction implements TweenCallback
{
	final GameScreen owner;

	ShowArmourCountAction(GameScreen argOwner)
	{
		this.owner = argOwner;
	}

	/**
	 * Show the updated armour count in the HUD
	 */
	@Override
	public final void onEvent(final int type, final BaseTween<?> source)
	{
		// Reads Settings.armorCount when it runs, not when it was created.
		this.owner.armourCounter.setValue(Integer.toString(Settings.armorCount), "0");
	}
}

package com.evtario.game;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;


/**
 * Clears the stomped flag and stores the blob position in scrollX/scrollY, which the explosion
 * actions use as their centre.
 */
final class ResetPositionAltAction implements TweenCallback
{
	final GameScreen owner;

	ResetPositionAltAction(GameScreen argOwner)
	{
		this.owner = argOwner;
	}

	/**
	 * Remember the blob's current position
	 */
	@Override
	public final void onEvent(final int type, final BaseTween<?> source)
	{
		/**
		 * reset blob impact sound
		 */
		this.owner.player.stomped = false;

		/**
		 * store position
		 */
		this.owner.scrollX = this.owner.player.player.position.x;
		this.owner.scrollY = this.owner.player.player.position.y;
	}
}

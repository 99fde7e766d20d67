package com.evtario.game;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

/**
 * Only emitter 0 is made continuous. Setting launched stops the guarded hit and random sounds in
 * ActionSoundListener from now on.
 */
final class StartEmitterAction implements TweenCallback
{
	final GameScreen owner;

	StartEmitterAction(GameScreen argOwner)
	{
		this.owner = argOwner;
	}

	/**
	 * Start the blob's continuous effect
	 */
	@Override
	public final void onEvent(final int type, final BaseTween<?> source)
	{
		/**
		 * fix to continuous
		 */
		this.owner.player.player.activeEffect.getEmitters().get(0).setContinuous(true);

		/**
		 * restart effect
		 */
		this.owner.player.player.activeEffect.start();

		/**
		 * mark as launched
		 */
		this.owner.player.player.launched = true;
	}
}

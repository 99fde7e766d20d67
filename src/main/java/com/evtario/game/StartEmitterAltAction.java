package com.evtario.game;

import animation.callback.Action;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;

/**
 * Only emitter 0 is made continuous. Setting launched stops the guarded hit and random sounds in
 * ActionSoundListener from now on.
 */
final class StartEmitterAltAction implements Action
{
	final GameScreen owner;

	StartEmitterAltAction(GameScreen argOwner)
	{
		this.owner = argOwner;
	}

	/**
	 * Start the blob's continuous effect
	 */
	@Override
	public final void run()
	{
		/**
		 * fix emitter to continuous
		 */
		((ParticleEmitter) this.owner.player.blob.effect.getEmitters().get(0)).setContinuous(true);

		/**
		 * restart effect
		 */
		this.owner.player.blob.effect.start();

		/**
		 * mark as launched
		 */
		this.owner.player.blob.launched = true;
	}
}

package com.evtario.game;

import animation.callback.Action;

/**
 * Clears the hit-sound flag and stores the blob position in scrollX/scrollY, which the explosion
 * actions use as their centre.
 */
final class ResetPositionAction implements Action
{
	final GameScreen owner;

	ResetPositionAction(GameScreen argOwner)
	{
		this.owner = argOwner;
	}

	/**
	 * Remember the blob's current position
	 */
	@Override
	public final void run()
	{
		/**
		 * reset blob impact sound
		 */
		this.owner.player.hitSound = false;

		/**
		 * store position
		 */
		this.owner.scrollX = this.owner.player.blob.position.x;
		this.owner.scrollY = this.owner.player.blob.position.y;
	}
}

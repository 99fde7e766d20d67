/*
 * Plays sound effects for the four GameCallback events of the owning GameScreen's blob. onStart
 * and onFinish also call the owner's hit sound, and onStop its random sound, but only while the
 * blob is neither dying nor launched. onReset instead picks one of two lose sounds and increments
 * Settings.alienFightCount.
 */
package com.evtario.game;

final class ActionSoundListener implements GameCallback
{
	final GameScreen owner;

	ActionSoundListener(GameScreen argOwner)
	{
		this.owner = argOwner;
	}

	/**
	 * Launch sfx
	 */
	@Override
	public final void onStart()
	{
		/**
		 * launcher sfx
		 */
		Assets.playSound(Assets.jumpSound);

		/**
		 * send hit call
		 */
		if (!this.owner.player.player.dying && !this.owner.player.player.launched)
		{
			this.owner.playHitSound();
		}
	}

	/**
	 * Bounce + slide sfx
	 */
	@Override
	public final void onStop()
	{
		/**
		 * landing sound sfx
		 */
		Assets.playSound(Assets.jumpHighSound);

		/**
		 * send stop call
		 */
		if (!this.owner.player.player.dying && !this.owner.player.player.launched)
		{
			this.owner.playRandomSound();
		}
	}

	/**
	 * Reset sfx
	 */
	@Override
	public final void onReset()
	{
		/**
		 * pick one of two sounds
		 */
		float pitch = this.owner.random.nextFloat();
		// A uniform float in [0, 1): below 0.5 plays the first lose sound, otherwise the second,
		// so each is chosen about half the time.
		if (pitch < 0.5f)
		{
			// stop() halts any running instance of this sound before it is played again with the
			// blob's pitch and volume.
			Assets.ufoLoseSound1.stop();
			Assets.playSoundVolumePitch(Assets.ufoLoseSound1, this.owner.player.player.pitch, this.owner.player.player.volume);
		}
		else
		{
			Assets.ufoLoseSound2.stop();
			Assets.playSoundVolumePitch(Assets.ufoLoseSound2, this.owner.player.player.pitch, this.owner.player.player.volume);
		}

		/**
		 * count the event
		 */
		Settings.alienFightCount++;
	}

	/**
	 * Random drop sfx
	 */
	@Override
	public final void onFinish()
	{
		/**
		 * send dropsound
		 */
		float pitch = this.owner.random.nextFloat();
		// Four equal bands of the random value pick the drop sound. For example, 0.6 fails the
		// 0.25 and 0.5 tests and plays dropSound3.
		if (pitch < 0.25f)
		{
			Assets.playSound(Assets.dropSound1);
		}
		else if (pitch < 0.5f)
		{
			Assets.playSound(Assets.dropSound2);
		}
		else if (pitch < 0.75f)
		{
			Assets.playSound(Assets.dropSound3);
		}
		else
		{
			Assets.playSound(Assets.dropSound4);
		}

		/**
		 * send landed call
		 */
		if (!this.owner.player.player.dying && !this.owner.player.player.launched)
		{
			this.owner.playHitSound();
		}
	}
}

/*
 * Game-over screen button that flips and saves Settings.soundEnabled, refreshes the toggle sprites
 * and calls the static updateMusic. Unlike the music toggle, it plays the click only after the
 * flag has changed, then reports "/SOM_ON" or "/SOM_OFF" for the new state.
 */
package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evtario.atlas.SpriteButton;

final class SoundToggleButton extends SpriteButton
{
	final GameOverScreen owner;

	SoundToggleButton(GameOverScreen argOwner, Sprite argSprite, MainGame argGame)
	{
		super(argSprite, false, argGame);
		this.owner = argOwner;
	}

	/**
	 * Toggle sound and update sprites
	 */
	@Override
	public final void onClick()
	{
		Settings.soundEnabled = !Settings.soundEnabled;
		Settings.save();
		this.owner.updateToggles();
		GameOverScreen.updateMusic();
		Assets.playSound(Assets.clickSound);

		// Read after the flip, so this reports the state that is now in effect.
		if (Settings.soundEnabled)
		{
			this.game.config.trackPage("/SOM_ON");
		}
		else
		{
			this.game.config.trackPage("/SOM_OFF");
		}
	}
}

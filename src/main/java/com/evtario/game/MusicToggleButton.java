/*
 * Game-over screen button that plays the click, flips and saves Settings.musicEnabled, refreshes
 * the toggle sprites, and calls the static updateMusic. It then reports "/MUSICA_ON" or
 * "/MUSICA_OFF" to match the new state.
 */
package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evtario.atlas.SpriteButton;

final class MusicToggleButton extends SpriteButton
{
	final GameOverScreen owner;

	MusicToggleButton(GameOverScreen argOwner, Sprite argSprite, MainGame argGame)
	{
		super(argSprite, false, argGame);
		this.owner = argOwner;
	}

	/**
	 * Toggle music and update sprites
	 */
	@Override
	public final void onClick()
	{
		Assets.playSound(Assets.clickSound);
		Settings.musicEnabled = !Settings.musicEnabled;
		Settings.save();
		this.owner.updateToggles();
		GameOverScreen.updateMusic();

		// Tested after the flip, so the tracked page names the state the player just chose.
		if (Settings.musicEnabled)
		{
			this.game.config.trackPage("/MUSICA_ON");
		}
		else
		{
			this.game.config.trackPage("/MUSICA_OFF");
		}
	}
}

/*
 * Game-over screen button that plays the click sound and opens a HelpScreen, which returns to this
 * same game-over screen when closed. It then reports the /Help page to the game config.
 */
package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evtario.atlas.SpriteButton;

final class HelpButton extends SpriteButton
{
	final GameOverScreen owner;

	HelpButton(GameOverScreen argOwner, Sprite argSprite, MainGame argGame)
	{
		super(argSprite, false, argGame);
		this.owner = argOwner;
	}

	/**
	 * Switch to help screen
	 */
	@Override
	public final void onClick()
	{
		Assets.playSound(Assets.clickSound);
		this.game.setScreen(new HelpScreen(this.game, this.owner));
		this.game.config.trackPage("/Help");
	}
}

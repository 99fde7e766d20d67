/*
 * Game-over screen button that plays the click sound and opens a ShopScreen, which is given this
 * game-over screen. It then reports the /Shop page to the game config.
 */
package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evtario.atlas.SpriteButton;

final class ShopButton extends SpriteButton
{
	final GameOverScreen owner;

	ShopButton(GameOverScreen argOwner, Sprite argSprite, MainGame argGame)
	{
		super(argSprite, false, argGame);
		this.owner = argOwner;
	}

	/**
	 * Switch to shop screen
	 */
	@Override
	public final void onClick()
	{
		Assets.playSound(Assets.clickSound);
		this.game.setScreen(new ShopScreen(this.game, this.owner));
		this.game.config.trackPage("/Shop");
	}
}

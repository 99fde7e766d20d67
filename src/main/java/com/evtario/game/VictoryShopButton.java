/*
 * Opens the shop from the victory screen, passing the screen itself to ShopScreen, and records a
 * "/Shop" page view after playing the click sound.
 */
package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evtario.atlas.SpriteButton;

final class VictoryShopButton extends SpriteButton
{
	final VictoryScreen owner;

	 VictoryShopButton(VictoryScreen victoryScreen, Sprite sprite, MainGame game)
	{
		super(sprite, true, game);
		owner = victoryScreen;
	}

	@Override
	public final void onClick()
	{
		Assets.playSound(Assets.clickSound);
		this.game.setScreen(new ShopScreen(this.game, owner));
		this.game.config.trackPage("/Shop");
	}
}

package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evtario.atlas.SpriteButton;

/**
 * No refresh here; render's half-second refresh hides it once ratePressed is set.
 */
final class RateButton2 extends SpriteButton {

	final ShopScreen shop;

	RateButton2(ShopScreen shopScreen, Sprite sprite, MainGame game) {
		super(sprite, true, game);
		this.shop = shopScreen;
	}

	@Override
	public final void onClick () {
		ShopActions.rateShopReward(game);
		game.config.trackPage("/Rate");
	}
}

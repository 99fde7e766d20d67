package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evtario.atlas.SpriteButton;

/**
 * No refresh here; render's half-second refresh hides it once googlePlusLiked is set.
 */
final class GooglePlusButton extends SpriteButton {

	final ShopScreen shop;

	GooglePlusButton(ShopScreen shopScreen, Sprite sprite, Game2 game) {
		super(sprite, true, game);
		this.shop = shopScreen;
	}

	@Override
	public final void onClick () {
		ShopActions.googlePlusReward(game);
		game.config.trackPage("/GPlus");
	}
}

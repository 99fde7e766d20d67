package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evtario.atlas.SpriteButton;

/**
 * Refreshes at once, so a second quick tap cannot claim the reward again once googlePlusLiked is set.
 */
final class GooglePlusButton extends SpriteButton {

	final ShopScreen shop;

	GooglePlusButton(ShopScreen shopScreen, Sprite sprite, MainGame game) {
		super(sprite, true, game);
		this.shop = shopScreen;
	}

	@Override
	public final void onClick () {
		ShopActions.googlePlusReward(game);
		shop.refreshButtonVisibility();
		game.config.trackPage("/GPlus");
	}
}

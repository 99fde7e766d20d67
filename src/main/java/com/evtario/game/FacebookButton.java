package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evtario.atlas.SpriteButton;

/**
 * Refreshes at once, so a second quick tap cannot claim the reward again once facebookLiked is set.
 */
final class FacebookButton extends SpriteButton {

	final ShopScreen shop;

	FacebookButton(ShopScreen shopScreen, Sprite sprite, MainGame game) {
		super(sprite, true, game);
		this.shop = shopScreen;
	}

	@Override
	public final void onClick () {
		ShopActions.facebookLikeReward(game);
		shop.refreshButtonVisibility();
		game.config.trackPage("/Face");
	}
}

package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evtario.atlas.SpriteButton;

/**
 * No refresh here; render's half-second refresh hides it once facebookLiked is set.
 */
final class FacebookButton extends SpriteButton {

	final ShopScreen shop;

	FacebookButton(ShopScreen shopScreen, Sprite sprite, Game2 game) {
		super(sprite, true, game);
		this.shop = shopScreen;
	}

	@Override
	public final void onClick () {
		ShopActions.facebookLikeReward(game);
		game.config.trackPage("/Face");
	}
}

package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evtario.atlas.SpriteButton;

/**
 * No refresh here; render's half-second refresh hides it once googlePlusShared is set.
 */
final class GooglePlusButton extends SpriteButton {

	final ShopScreen shop;

	GooglePlusButton(ShopScreen shopScreen, Sprite sprite, MainGame game) {
		super(sprite, true, game);
		this.shop = shopScreen;
	}

	@Override
	public final void onClick () {
		ShopActions.googlePlusReward(App);
		App.Tracker.trackPage("/GPlus");
	}
}

/*
 * Shop button that requests the "rocket_55" purchase, re-reads Settings through the shop's
 * visibility refresh, plays the click sound and logs "/Rocket3".
 */
package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evtario.atlas.SpriteButton;

final class Rocket3Button extends SpriteButton {

	final ShopScreen shop;

	Rocket3Button(ShopScreen shopScreen, Sprite sprite, MainGame game) {
		super(sprite, true, game);
		this.shop = shopScreen;
	}

	@Override
	public final void onClick () {
		game.config.purchase("rocket_55");
		shop.refreshButtonVisibility();
		Assets.playSound(Assets.clickSound);
		game.config.trackPage("/Rocket3");
	}
}

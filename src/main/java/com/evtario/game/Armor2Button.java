/*
 * Shop button that requests the "armor_25" purchase, re-reads Settings through the shop's
 * visibility refresh, plays the click sound and logs "/Armor2".
 */
package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evtario.atlas.SpriteButton;

final class Armor2Button extends SpriteButton {

	final ShopScreen shop;

	Armor2Button(ShopScreen shopScreen, Sprite sprite, MainGame game) {
		super(sprite, true, game);
		this.shop = shopScreen;
	}

	@Override
	public final void onClick () {
		game.config.purchase("armor_25");
		shop.refreshButtonVisibility();
		Assets.playSound(Assets.clickSound);
		game.config.trackPage("/Armor2");
	}
}

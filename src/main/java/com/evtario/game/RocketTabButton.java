/*
 * Switches the shop to section 0, the rocket tab, calling updateTabs before
 * refreshButtonVisibility because updateTabs re-shows buttons the refresh must hide again.
 */
package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evtario.atlas.SpriteButton;

final class RocketTabButton extends SpriteButton {

	final ShopScreen shop;

	RocketTabButton(ShopScreen shopScreen, Sprite sprite, MainGame game) {
		super(sprite, true, game);
		this.shop = shopScreen;
	}

	@Override
	public final void onClick () {
		Assets.playSound(Assets.clickSound);
		shop.section = 0;
		shop.updateTabs();
		shop.refreshButtonVisibility();
		game.config.trackPage("/SepRocket");
	}
}

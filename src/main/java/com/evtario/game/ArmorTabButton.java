/*
 * Switches the shop to section 1, the armor tab, calling updateTabs before refreshButtonVisibility
 * because updateTabs re-shows buttons the refresh must hide again.
 */
package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evtario.atlas.SpriteButton;

final class ArmorTabButton extends SpriteButton {

	final ShopScreen shop;

	ArmorTabButton(ShopScreen shopScreen, Sprite sprite, MainGame game) {
		super(sprite, true, game);
		this.shop = shopScreen;
	}

	@Override
	public final void onClick () {
		Assets.playSound(Assets.clickSound);
		shop.section = 1;
		shop.updateTabs();
		shop.refreshButtonVisibility();
		game.config.trackPage("/SepArmor");
	}
}

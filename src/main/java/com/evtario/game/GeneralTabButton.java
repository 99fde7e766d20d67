/*
 * Switches the shop to section 2, the general tab, calling updateTabs before
 * refreshButtonVisibility because updateTabs re-shows buttons that the refresh must hide again.
 */
package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evtario.atlas.SpriteButton;

final class GeneralTabButton extends SpriteButton {

	final ShopScreen shop;

	GeneralTabButton(ShopScreen shopScreen, Sprite sprite, MainGame game) {
		super(sprite, true, game);
		this.shop = shopScreen;
	}

	@Override
	public final void onClick () {
		Assets.playSound(Assets.clickSound);
		shop.section = 2;
		shop.updateTabs();
		shop.refreshButtonVisibility();
		game.config.trackPage("/SepGeral");
	}
}

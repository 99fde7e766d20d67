package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evtario.atlas.SpriteButton;

/**
 * Buys double_drop, then checks Settings again; once doubleDrops is set, the button is
 * deactivated and faded.
 */
final class DoubleCollectionButton extends SpriteButton {

	final ShopScreen shop;

	DoubleCollectionButton(ShopScreen shopScreen, Sprite sprite, MainGame game) {
		super(sprite, true, game);
		this.shop = shopScreen;
	}

	@Override
	public final void onClick () {
		game.config.purchase("double_drop");
		shop.refreshButtonVisibility();
		Assets.playSound(Assets.clickSound);
		game.config.trackPage("/DCol");
	}
}

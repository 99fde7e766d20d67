package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evtario.atlas.SpriteButton;

/**
 * Buys double_capacity, then checks Settings again; once doubleCapacity is set, the button
 * is deactivated and faded.
 */
final class DoubleCapacityButton extends SpriteButton {

	final ShopScreen shop;

	DoubleCapacityButton(ShopScreen shopScreen, Sprite sprite, MainGame game) {
		super(sprite, true, game);
		this.shop = shopScreen;
	}

	@Override
	public final void onClick () {
		game.config.purchase("double_capacity");
		shop.refreshButtonVisibility();
		Assets.playSound(Assets.clickSound);
		game.config.trackPage("/DCap");
	}
}

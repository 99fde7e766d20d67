package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evtario.atlas.SpriteButton;

/**
 * Buys double_drop, then checks Settings again; once doubleDropBought is set, the button is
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
		App.Tracker.purchase("double_drop");
		shop.refreshButtonVisibility();
		Assets.playSound(Assets.clickSound);
		App.Tracker.trackPage("/DCol");
	}
}

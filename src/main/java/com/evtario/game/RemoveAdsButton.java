/*
 * Requests "remove_ads", then refreshes at once so the button hides and is drawn faded once
 * Settings.adsRemoved is set; plays a click and logs "/BtRemoveAds".
 */
package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evtario.atlas.SpriteButton;

final class RemoveAdsButton extends SpriteButton {

	final ShopScreen shop;

	RemoveAdsButton(ShopScreen shopScreen, Sprite sprite, MainGame game) {
		super(sprite, true, game);
		this.shop = shopScreen;
	}

	@Override
	public final void onClick () {
		game.config.purchase("remove_ads");
		shop.refreshButtonVisibility();
		Assets.playSound(Assets.clickSound);
		
		game.config.trackPage("/BtRemoveAds");
	}
}

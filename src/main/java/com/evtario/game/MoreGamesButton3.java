/*
 * Asks game.config to show more games and logs "/MoreGamesShop"; it changes no shop state, so no
 * visibility refresh follows the click.
 */
package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evtario.atlas.SpriteButton;

final class MoreGamesButton3 extends SpriteButton {

	final ShopScreen shop;

	MoreGamesButton3(ShopScreen shopScreen, Sprite sprite, MainGame game) {
		super(sprite, true, game);
		this.shop = shopScreen;
	}

	@Override
	public final void onClick () {
		game.config.showMoreGames();
		game.config.trackPage("/MoreGamesShop");
	}
}

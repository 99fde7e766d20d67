/*
 * Gives the rate, Facebook or Google+ reward, in that order, for the first one not yet claimed,
 * and opens more games once all three are done.
 */
package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evtario.atlas.SpriteButton;

final class MoreGamesButton extends SpriteButton {
	final GameOverScreen owner;
    MoreGamesButton(GameOverScreen owner, Sprite sprite, MainGame game) {
        super(sprite, true, game);
        this.owner = owner;
    }
    @Override
	public final void onClick() {
        if (!Settings.ratePressed) ShopActions.rateShopReward(this.game);
        else if (!Settings.facebookLiked) ShopActions.facebookLikeReward(this.game);
        	else if (!Settings.googlePlusLiked) ShopActions.googlePlusReward(this.game);
        	else {
        		this.game.config.showMoreGames();
        		this.game.config.trackPage("/More_more_gamesGO");
        	}
        // Clearing both flags makes GameOverScreen draw the button faded at 0.3 alpha afterwards.
        this.pressed = false;
        this.visible = false;
    }
}

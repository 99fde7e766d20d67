/*
 * Runs the victory screen's promotion button, whose action depends on the promotion index
 * resultado that the screen drew at random when it was built.
 */
package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evtario.atlas.SpriteButton;

final class VictoryRateButton extends SpriteButton
{
	final VictoryScreen owner;

	 VictoryRateButton(VictoryScreen victoryScreen, Sprite sprite, MainGame game)
	{
		super(sprite, true, game);
		owner = victoryScreen;
	}

	@Override
	public final void onClick()
	{
		Assets.playSound(Assets.clickSound);
		// Index 0 opens the shop and leaves the button active. Indices 1 to 4 act only if their
		// Settings flag is still unset, checked again at click time. Index 5 always shows more
		// games.
		if (owner.resultado == 0)
		{
			this.game.setScreen(new ShopScreen(this.game, owner));
			this.game.config.trackPage("/ShopVictoria");
		}
		else if (owner.resultado == 1 && !Settings.ratePressed)
			ShopActions.rateShopReward(this.game);
		else if (owner.resultado == 2 && !Settings.facebookLiked)
			ShopActions.facebookLikeReward(this.game);
		else if (owner.resultado == 3 && !Settings.googlePlusLiked)
			ShopActions.googlePlusReward(this.game);
		else if (owner.resultado == 4 && !Settings.adsRemoved)
		{
			this.game.config.purchase("remove_ads");
			this.game.config.trackPage("/BtRemoveAdsEcrVictoria");
		}
		else if (owner.resultado == 5)
		{
			this.game.config.showMoreGames();
			this.game.config.trackPage("/More_more_gamesVictoria");
		}

		// Any index but 0 then hides and unpresses the button, which makes VictoryScreen.render
		// draw it faded at alpha 0.3.
		if(owner.resultado != 0)
		{
			owner.rateAction.pressed = false;
			owner.rateAction.visible = false;
		}

	}
}

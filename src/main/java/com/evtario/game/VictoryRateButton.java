package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evtario.atlas.SpriteButton;

/**
 * Runs the action for the promotion the owner picked, keyed by owner.resultado.
 */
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
		// The Settings checks repeat the constructor's, so a reward already claimed does nothing.
		if (owner.resultado == 0)
		{
			this.app.setScreen(new ShopScreen(this.app, owner));
			this.app.platform.trackScreen("/ShopVictoria");
		}
		else if (owner.resultado == 1 && !Settings.rateRewarded)
			ShopActions.rateShopReward(this.app);
		else if (owner.resultado == 2 && !Settings.armorRewarded)
			ShopActions.facebookLikeReward(this.app);
		else if (owner.resultado == 3 && !Settings.emergencyRewarded)
			ShopActions.googlePlusReward(this.app);
		else if (owner.resultado == 4 && !Settings.adsRemoved)
		{
			this.app.platform.trackEvent("remove_ads");
			this.app.platform.trackScreen("/BtRemoveAdsEcrVictoria");
		}
		else if (owner.resultado == 5)
		{
			this.app.platform.flush();
			this.app.platform.trackScreen("/More_more_gamesVictoria");
		}

		// Every option except the shop disables the button after use, which makes render() draw it
		// dimmed.
		if(owner.resultado != 0)
		{
			owner.rateAction.tapped = false;
			owner.rateAction.active = false;
		}

	}
}

/*
 * Help screen button that leaves help through closeHelp, plays the click sound and reports the
 * page it was closed on. Because page is zero-based, closing on the third page reports
 * "/H_sair_2".
 */
package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evtario.atlas.SpriteButton;

final class HelpCloseButton extends SpriteButton
{
	final HelpScreen owner;

	HelpCloseButton(HelpScreen argOwner, Sprite argSprite, MainGame argGame)
	{
		super(argSprite, true, argGame);
		this.owner = argOwner;
	}

	/**
	 * End help pages
	 */
	@Override
	public final void onClick()
	{
		this.owner.closeHelp();
		Assets.playSound(Assets.clickSound);
		this.game.config.trackPage("/H_sair_" + Integer.toString(this.owner.page));
	}
}

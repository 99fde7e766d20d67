/*
 * Help screen button that moves forward one page and refreshes the arrows. On the last page it
 * closes help instead, so page never exceeds 5.
 */
package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evtario.atlas.SpriteButton;

final class HelpNextButton extends SpriteButton
{
	final HelpScreen owner;

	HelpNextButton(HelpScreen argOwner, Sprite argSprite, MainGame argGame)
	{
		super(argSprite, true, argGame);
		this.owner = argOwner;
	}

	/**
	 * Update state or exit pages
	 */
	@Override
	public final void onClick()
	{
		// With page 4, a click goes to 5 and shows the sixth sprite; a click at 5 takes the else
		// branch and returns to the previous screen.
		if (this.owner.page < 5)
		{
			this.owner.page++;
			this.owner.updateButtons();
		}
		else
		{
			this.owner.closeHelp();
		}
		Assets.playSound(Assets.clickSound);
	}
}

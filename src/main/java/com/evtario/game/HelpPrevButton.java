/*
 * Help screen button that steps back one page, never going below 0. It always calls updateButtons,
 * so the previous arrow hides on page 0.
 */
package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evtario.atlas.SpriteButton;

final class HelpPrevButton extends SpriteButton
{
	final HelpScreen owner;

	HelpPrevButton(HelpScreen argOwner, Sprite argSprite, MainGame argGame)
	{
		super(argSprite, true, argGame);
		this.owner = argOwner;
	}

	/**
	 * Swap to the previous page
	 */
	@Override
	public final void onClick()
	{
		if (this.owner.page > 0)
		{
			this.owner.page--;
		}
		this.owner.updateButtons();
		Assets.playSound(Assets.clickSound);
	}
}

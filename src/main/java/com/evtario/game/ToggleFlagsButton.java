/*
 * Game-over screen button that flips the visibility of the sound, help, shop and music buttons,
 * then refreshes the toggle sprites.
 */
package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evtario.atlas.SpriteButton;

final class ToggleFlagsButton extends SpriteButton
{
	final GameOverScreen owner;

	ToggleFlagsButton(GameOverScreen argOwner, Sprite argSprite, MainGame argGame)
	{
		super(argSprite, true, argGame);
		this.owner = argOwner;
	}

	/**
	 * Toggle the sound, help, shop and music buttons
	 */
	@Override
	public final void onClick()
	{
		Assets.playSound(Assets.clickSound);
		// Each button inverts its own current flag, so buttons that start out of step stay out of
		// step; if all four start hidden, one click shows all four.
		this.owner.soundButton.visible = !this.owner.soundButton.visible;
		this.owner.helpButton.visible = !this.owner.helpButton.visible;
		this.owner.shopButton.visible = !this.owner.shopButton.visible;
		this.owner.musicButton.visible = !this.owner.musicButton.visible;
		this.owner.updateToggles();
	}
}

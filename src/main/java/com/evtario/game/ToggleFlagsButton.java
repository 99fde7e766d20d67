package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evtario.atlas.SpriteButton;

/**
 * Game-over button that flips the enabled flag of the sound, help, shop and music buttons
 * together.
 */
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
	public final void onPress()
	{
		Assets.playSound(Assets.clickSound);
		this.owner.soundButton.enabled = !this.owner.soundButton.enabled;
		this.owner.helpButton.enabled = !this.owner.helpButton.enabled;
		this.owner.shopButton.enabled = !this.owner.shopButton.enabled;
		this.owner.musicButton.enabled = !this.owner.musicButton.enabled;
		// Called once, after all four flips, so the owner sees every new flag at the same time.
		this.owner.updateToggles();
	}
}

/*
 * A HUD button for the game screen's emergency rocket. With rockets in stock, a click flips the
 * shared Settings flag, swaps the button image to match and saves the settings; with none, it
 * leaves play for the shop. Either way, the game screen's counters are rebuilt afterwards.
 */
package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evtario.atlas.SpriteButton;

final class LevelEmergencyToggleButton extends SpriteButton
{
	final GameScreen owner;

	LevelEmergencyToggleButton(GameScreen argOwner, Sprite argSprite, boolean argAvail, MainGame argGame)
	{
		super(argSprite, argAvail, argGame);
		this.owner = argOwner;
	}

	/**
	 * Toggle the emergency option, or open the shop when none are left
	 */
	@Override
	public final void onClick()
	{
		Assets.playSound(Assets.clickSound);
		// With no emergency rockets left, the shop opens and its rocket button is pressed right
		// away. The emergency flag stays unchanged and nothing is saved.
		if (Settings.emergencyRocketCount == 0)
		{
			this.owner.stopAllSounds();
			ShopScreen shop = new ShopScreen(this.game, this.owner);
			this.game.setScreen(shop);
			// Called after setScreen, so the shop has already been shown when its emergencyButton
			// click runs.
			shop.emergencyButton.onClick();
		}
		else
		{
			Settings.emergencyRocketActive = !Settings.emergencyRocketActive;
			if (Settings.emergencyRocketActive)
			{
				this.owner.emergencyButton.setRegion(Assets.jgBtEmergency);
			}
			else
			{
				this.owner.emergencyButton.setRegion(Assets.jgBtEmergencyOff);
			}
			Settings.save();
		}
		// Runs on both paths, including after the screen has switched to the shop.
		this.owner.rebuildCounters();
	}
}

/*
 * Pause-screen armour toggle: with no armour left it opens the shop and clicks its armour item;
 * otherwise it flips the armour flag, swaps the toggle and label art, and saves.
 */
package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evtario.atlas.SpriteButton;

final class PauseArmourToggleButton extends SpriteButton {
	final PauseScreen pauseScreen;

    PauseArmourToggleButton(PauseScreen pauseScreen, Sprite sprite, boolean active, MainGame game) {
    	super(sprite, active, game);
		this.pauseScreen = pauseScreen;
	}

	@Override
	public final void onClick() {
		// Unlike the in-level armour button, the click plays on the shop path too and no counters
		// are rebuilt here; the resume button rebuilds them.
		Assets.playSound(Assets.clickSound);
		// No armour left: open the shop on the armour item instead of toggling
		if (Settings.armorCount == 0) {
			ShopScreen shop = new ShopScreen(this.game, this.pauseScreen);
			this.game.setScreen(shop);
			shop.armourButton.onClick();
		} else {
			Settings.armorActive = !Settings.armorActive;
			if (Settings.armorActive) {
				this.pauseScreen.armourToggle.setRegion(Assets.jgBtArmour);
				this.pauseScreen.armourLabel.setRegion(Assets.resumeArmorLabel);
			} else {
				this.pauseScreen.armourToggle.setRegion(Assets.jgBtArmourOff);
				this.pauseScreen.armourLabel.setRegion(Assets.resumeArmorInactive);
			}
			Settings.save();
		}
	}
}

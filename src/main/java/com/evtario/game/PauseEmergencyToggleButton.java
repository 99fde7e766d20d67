/*
 * Pause-screen emergency toggle: with none left it opens the shop and clicks its emergency item;
 * otherwise it flips the emergency flag and swaps the toggle and label art.
 */
package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evtario.atlas.SpriteButton;

final class PauseEmergencyToggleButton extends SpriteButton {
	final PauseScreen pauseScreen;

    PauseEmergencyToggleButton(PauseScreen pauseScreen, Sprite sprite, boolean active, MainGame game) {
    	super(sprite, active, game);
		this.pauseScreen = pauseScreen;
	}

	@Override
	public final void onClick() {
		Assets.playSound(Assets.clickSound);
		// None left: open the shop on the emergency item instead of toggling
		if (Settings.emergencyRocketCount == 0) {
			ShopScreen shop = new ShopScreen(this.game, this.pauseScreen);
			this.game.setScreen(shop);
			shop.emergencyButton.onClick();
		} else {
			Settings.emergencyRocketActive = !Settings.emergencyRocketActive;
			if (Settings.emergencyRocketActive) {
				this.pauseScreen.emergencyToggle.setRegion(Assets.jgBtEmergency);
				this.pauseScreen.emergencyLabel.setRegion(Assets.resumeEmergencyLabel);
			} else {
				this.pauseScreen.emergencyToggle.setRegion(Assets.jgBtEmergencyOff);
				this.pauseScreen.emergencyLabel.setRegion(Assets.resumeEmergencyInactive);
			}
		}
		// Settings are saved on both paths, including when the shop was opened and nothing was
		// toggled.
		Settings.save();
	}
}

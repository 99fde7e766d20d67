/*
 * Resume button that plays the click sound, syncs the paused level's emergency and armour art to
 * the current settings, rebuilds its counters and switches back to that same GameScreen instance.
 */
package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evtario.atlas.SpriteButton;

final class ResumeGameButton extends SpriteButton {
	final PauseScreen pauseScreen;

    ResumeGameButton(PauseScreen pauseScreen, Sprite sprite, MainGame game) {
    	super(sprite, true, game);
        this.pauseScreen = pauseScreen;
    }

    @Override
    public final void onClick() {
		Assets.playSound(Assets.clickSound);
		// This sync is needed because the pause toggles change Settings but only redraw their own
		// sprites, not the level's buttons.
		if (Settings.emergencyRocketActive) {
			this.pauseScreen.levelScreen.emergencyButton.setRegion(Assets.jgBtEmergency);
		} else {
			this.pauseScreen.levelScreen.emergencyButton.setRegion(Assets.jgBtEmergencyOff);
		}
		if (Settings.armorActive) {
			this.pauseScreen.levelScreen.armourButton.setRegion(Assets.jgBtArmour);
		} else {
			this.pauseScreen.levelScreen.armourButton.setRegion(Assets.jgBtArmourOff);
		}
		this.pauseScreen.levelScreen.rebuildCounters();
		this.game.setScreen(this.pauseScreen.levelScreen);
	}
}

/*
 * Pause-screen sound button that flips and saves the sound setting, refreshes the sound and music
 * buttons, starts or pauses background music, plays the click, and reports SOM_ON or SOM_OFF.
 */
package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evtario.atlas.SpriteButton;

final class SoundToggleButton2 extends SpriteButton {
	final PauseScreen pauseScreen;

    SoundToggleButton2(PauseScreen pauseScreen, Sprite sprite, MainGame game) {
    	super(sprite, false, game);
		this.pauseScreen = pauseScreen;
	}

	@Override
	public final void onClick() {
		Settings.soundEnabled = !Settings.soundEnabled;
		Settings.save();
		// This must follow the flip, because refreshButtons hides the music button whenever sound
		// is now off.
		this.pauseScreen.refreshButtons();
		PauseScreen.updateMusicPlayback();
		Assets.playSound(Assets.clickSound);
		if (Settings.soundEnabled) {
			this.game.config.trackPage("/SOM_ON");
		} else {
			this.game.config.trackPage("/SOM_OFF");
		}
	}
}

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
	public final void onTap() {
		// Order is flag, save, buttons, music, then click; the music button's visibility depends
		// on the new flag.
		Settings.soundOn = !Settings.soundOn;
		Settings.save();
		this.pauseScreen.refreshButtons();
		PauseScreen.updateMusicPlayback();
		Assets.playSound(Assets.clickSound);
		if (Settings.soundOn) {
			this.app.tracker.trackScreen("/SOM_ON");
		} else {
			this.app.tracker.trackScreen("/SOM_OFF");
		}
	}
}

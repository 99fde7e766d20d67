/*
 * Pause-screen music button that flips and saves the music setting, refreshes button art, starts
 * or pauses background music, and reports MUSICA_ON or MUSICA_OFF.
 */
package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evtario.atlas.SpriteButton;

final class MusicToggleButton2 extends SpriteButton {
	final PauseScreen pauseScreen;

    MusicToggleButton2(PauseScreen pauseScreen, Sprite sprite, MainGame game) {
        super(sprite, false, game);
        this.pauseScreen = pauseScreen;
    }

    @Override
    public final void onClick() {
        Assets.playSound(Assets.clickSound);
        Settings.musicEnabled = !Settings.musicEnabled;
        Settings.save();
        this.pauseScreen.refreshButtons();
        // This runs after the flag is saved, so playback follows the new value; music plays only
        // if sound is also on.
        PauseScreen.updateMusicPlayback();
        if (Settings.musicEnabled) {
            this.game.config.trackPage("/MUSICA_ON");
	    } else {
	        this.game.config.trackPage("/MUSICA_OFF");
	    }
    }
}

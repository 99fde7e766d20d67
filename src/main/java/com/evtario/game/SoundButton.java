/*
 * Toggles the sound setting and saves it straight away, then refreshes button art and music-button
 * visibility, lets syncMusic pause or resume music, plays the click sound and records the new
 * state.
 */
package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evtario.atlas.SpriteButton;

final class SoundButton extends SpriteButton {
    final MainMenuScreen mainScreen;

    SoundButton(final MainMenuScreen mainScreen, Sprite sprite, MainGame game)
    {
            super(sprite,false, game);
            this.mainScreen = mainScreen;
    }

    @Override
    public void onClick() {
            Settings.soundEnabled = !Settings.soundEnabled;
            Settings.save();

            // Turning sound off also hides the music button here.
            mainScreen.refreshButtons();
            
            mainScreen.syncMusic();

            Assets.playSound(Assets.clickSound);

            if (Settings.soundEnabled) {
                    game.config.trackPage("/SOM_ON");
            }else{
                    game.config.trackPage("/SOM_OFF");
            }

    }

}

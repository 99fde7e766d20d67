/*
 * Toggles the music setting and saves it straight away, then refreshes the button art, lets
 * syncMusic play or pause the music, and records the new state as a page.
 */
package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evtario.atlas.SpriteButton;

final class MusicButton extends SpriteButton {
    final MainMenuScreen mainScreen;

    MusicButton(final MainMenuScreen mainScreen, Sprite sprite, MainGame game)
    {
            super(sprite,false, game);
            this.mainScreen = mainScreen;
    }

    @Override
    public void onClick() {
            Assets.playSound(Assets.clickSound);
            Settings.musicEnabled = !Settings.musicEnabled;
            Settings.save();

            // Turning music on while sound is off stays silent, since syncMusic needs both.
            mainScreen.refreshButtons();
            
            mainScreen.syncMusic();

            if (Settings.musicEnabled) {
                game.config.trackPage("/MUSICA_ON");
            }else{
                game.config.trackPage("/MUSICA_OFF");
            }

    }

}

/*
 * Opens or closes the options group by flipping the visibility of the sound, help, shop and music
 * buttons together, then refreshes the buttons.
 */
package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evtario.atlas.SpriteButton;

final class OptionsButton extends SpriteButton {
        final MainMenuScreen mainScreen;

        OptionsButton(final MainMenuScreen mainScreen, Sprite sprite, MainGame game)
        {
                super(sprite,true, game);
                this.mainScreen = mainScreen;
        }

        @Override
        public void onClick() {
            Assets.playSound(Assets.clickSound);
            mainScreen.soundToggle.visible= !mainScreen.soundToggle.visible;
            mainScreen.helpButton.visible= !mainScreen.helpButton.visible;
            mainScreen.shopButton.visible= !mainScreen.shopButton.visible;
            mainScreen.musicButton.visible = !mainScreen.musicButton.visible;

            // This overrides the music flip above: the music button shows only while soundToggle
            // is visible and sound is on.
            mainScreen.refreshButtons();
        }

}

/*
 * Makes the game title a button: a click plays the click sound and switches to a new CreditsScreen
 * given this main menu, with no page recorded.
 */
package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evtario.atlas.SpriteButton;

final class TitleStartButton extends SpriteButton {
        final MainMenuScreen mainScreen;

        TitleStartButton(final MainMenuScreen mainScreen, Sprite sprite, MainGame game)
        {
                super(sprite,true, game);
                this.mainScreen = mainScreen;
        }

        @Override
        public void onClick() {
            Assets.playSound(Assets.clickSound);
            game.setScreen(new CreditsScreen(game, mainScreen));
        }

}

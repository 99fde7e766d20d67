/*
 * Play button: a click plays the click sound and switches to a new LevelSelectScreen given this
 * main menu; MainMenuScreen.show() also clicks it itself when lastTrack is set or autoStart is on.
 */
package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evtario.atlas.SpriteButton;

final class PlayButton2 extends SpriteButton {
        final MainMenuScreen mainScreen;

        PlayButton2(final MainMenuScreen mainScreen, Sprite sprite, MainGame game)
        {
                super(sprite,true, game);
                this.mainScreen = mainScreen;
        }

        @Override
        public void onClick() {
            Assets.playSound(Assets.clickSound);
            game.setScreen(new LevelSelectScreen(game, mainScreen));
        }

}

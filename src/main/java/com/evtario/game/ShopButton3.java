/*
 * Shop button in the options group: a click plays the click sound, switches to a new ShopScreen
 * given this main menu, and records "/Shop" through game.config.trackPage.
 */
package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evtario.atlas.SpriteButton;

final class ShopButton3 extends SpriteButton {
        final MainMenuScreen mainScreen;

        ShopButton3(final MainMenuScreen mainScreen, Sprite sprite, MainGame game)
        {
                super(sprite,false, game);
                this.mainScreen = mainScreen;
        }

        @Override
        public void onClick() {
            Assets.playSound(Assets.clickSound);
            
            game.setScreen(new ShopScreen(game, mainScreen));
            game.config.trackPage("/Shop");
        }

}

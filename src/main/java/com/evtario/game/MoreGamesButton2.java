/*
 * More-games button: a click plays the click sound, calls playVolcanoExplosion, which hides this
 * button and tweens the alien back, then asks game.config to show more games and records the page.
 */
package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evtario.atlas.SpriteButton;

final class MoreGamesButton2 extends SpriteButton {
    final MainMenuScreen mainScreen;

    MoreGamesButton2(final MainMenuScreen mainScreen, Sprite sprite, MainGame game)
    {
            super(sprite,false, game);
            this.mainScreen = mainScreen;
    }

    @Override
    public void onClick() {
            Assets.playSound(Assets.clickSound);
            mainScreen.playVolcanoExplosion();
            game.config.showMoreGames();
            game.config.trackPage("/More_more_games");
    }

}

/*
 * Rate button: a click hides it, sets off the blue explosion at its position, opens
 * SpriteFactory.rateUrl through game.config and records the page.
 */
package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evtario.atlas.SpriteButton;
import com.evtario.atlas.SpriteFactory;

final class RateButton extends SpriteButton {
        final MainMenuScreen mainScreen;

        RateButton(final MainMenuScreen mainScreen, Sprite sprite, MainGame game)
        {
                super(sprite,false, game);
                this.mainScreen = mainScreen;
        }
        
        @Override
        public void onClick() {
            Assets.playSound(Assets.clickSound);
            // Hidden first, which matches VolcanoButton's toggle, so the next volcano click brings
            // it out again.
            mainScreen.rateButton.visible = false;
            mainScreen.playBlueExplosion();
            game.config.openUrl(SpriteFactory.rateUrl);
            game.config.trackPage("/More_Rate");
        }

}

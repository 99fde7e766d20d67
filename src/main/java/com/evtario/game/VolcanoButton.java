/*
 * Flips the rate button's visibility: newly shown, it is animated out of the volcano; newly
 * hidden, the blue explosion plays. No click sound is played here.
 */
package com.evtario.game;

import aurelienribon.tweenengine.Tween;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evtario.atlas.SpriteButton;

final class VolcanoButton extends SpriteButton {
    final MainMenuScreen mainScreen;

    VolcanoButton(final MainMenuScreen mainScreen, Sprite sprite, MainGame game)
    {
            super(sprite,true, game);
            this.mainScreen = mainScreen;
    }

    @Override
    public void onClick() {
            mainScreen.rateButton.visible = !mainScreen.rateButton.visible;

            if (mainScreen.rateButton.visible){
            //o botão rate sai do vulcão
            Tween.set( mainScreen.rateButton.sprite, 1)
            .target(mainScreen.volcanoSprite.getX()-(mainScreen.volcanoSprite.getWidth()/4),mainScreen.volcanoSprite.getY()-(mainScreen.volcanoSprite.getHeight()/2))
            .start(mainScreen.tweenManager);
            // The start spot set above is a quarter of the volcano's width left of it and half its
            // height below, e.g. (80, 20) for an 80x60 volcano at (100, 50).
            Tween.set( mainScreen.rateButton.sprite, 3)
            .target(0.2f, 0.2f)
            .start(mainScreen.tweenManager);
            // Read as the tween is built, before the next update applies the sets, so the button
            // moves back over 1 s to where it was at the click.
            Tween.to( mainScreen.rateButton.sprite, 1, 1f)
            .target(mainScreen.rateButton.sprite.getX(),mainScreen.rateButton.sprite.getY())
            .start(mainScreen.tweenManager);
            Tween.to( mainScreen.rateButton.sprite, 3, 1f)
            .target(1.0f, 1.0f)
            .start(mainScreen.tweenManager);
            game.config.trackPage("/Carregou Vulcão");
            }else{
                    mainScreen.playBlueExplosion();
            }

    }
}

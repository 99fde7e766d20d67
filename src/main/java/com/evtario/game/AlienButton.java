/*
 * Turns the menu alien into a button whose click plays the click sound and then branches on
 * moreGamesButton.visible. While that button is hidden, it saves the alien's position, pauses
 * alienTween, glides the alien to alienGlowSprite's position and passes on to
 * AlienTweenStartCallback, which reveals the more-games button. Once that button shows, a click
 * calls playVolcanoExplosion instead.
 */
package com.evtario.game;

import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenPaths;
import aurelienribon.tweenengine.equations.Quad;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evtario.atlas.SpriteButton;

final class AlienButton extends SpriteButton {
        final MainMenuScreen mainScreen;

        AlienButton(final MainMenuScreen mainScreen, Sprite sprite, MainGame game)
        {
                super(sprite,true, game);
                this.mainScreen = mainScreen;
        }

        @Override
        public void onClick() {
            Assets.playSound(Assets.clickSound);

            if (!mainScreen.moreGamesButton.visible){

            // Saved before the glide so playVolcanoExplosion can send the alien back to this spot.
            mainScreen.alienX = mainScreen.alienSprite.getX();
            mainScreen.alienY = mainScreen.alienSprite.getY();

            mainScreen.alienTween.pause();

            mainScreen.tween = Timeline.createSequence().push(Tween.to( mainScreen.alienButton.sprite, 1, 0.45f)
                            .target(mainScreen.alienGlowSprite.getX(),mainScreen.alienGlowSprite.getY())
                            .ease(Quad.INOUT)
                    .path(TweenPaths.catmullRom)
                            .start(mainScreen.tweenManager))
                            .push(Tween.call(new AlienTweenStartCallback(this))
                                            .delay(0.5f)
                                            .start(mainScreen.tweenManager));
             game.config.trackPage("/ActivouAlien");

            }else{
                    mainScreen.playVolcanoExplosion();
            }
        }

}

package com.evtario.game;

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

            // While more games is hidden, a click starts the alien sequence that later shows it.
            // Once it is shown, the alien bursts it instead.
            if (!mainScreen.moreGamesButton.visible){

            // Saved so playVolcanoExplosion can return the alien to this spot.
            mainScreen.alienX = mainScreen.alienSprite.getX();
            mainScreen.alienY = mainScreen.alienSprite.getY();

            mainScreen.alienTween.f();

            mainScreen.tween = a.a.d.r().a(a.a.i.a( mainScreen.alienButton.sprite, 1, 0.45f)
                            .a(mainScreen.alienGlowSprite.getX(),mainScreen.alienGlowSprite.getY())
                            .a(a.a.a.a_2.c)
                    .a(a.a.q.b)
                            .a(mainScreen.tweenManager))
                            .a(a.a.i.b(new AlienTweenStartCallback(this))
                                            .a(0.5f)
                                            .a(mainScreen.tweenManager));
             game.config.trackPage("/ActivouAlien");

            }else{
                    mainScreen.playVolcanoExplosion();
            }
        }

}

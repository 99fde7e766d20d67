package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evtario.atlas.SpriteButton;

/**
 * Sprite button whose click only records a tracking event keyed by the result screen's level code.
 */
final class SpriteButtonSoundToggleMode extends SpriteButton {
  final ResultScreen resultScreen;

  SpriteButtonSoundToggleMode(ResultScreen resultScreen1, Sprite sprite1, Game2 game1) {
    super(sprite1, true, game1);
    resultScreen = resultScreen1;
  }

  @Override
  public final void onClick() {
    // Level codes -1 through 9 each get their own event label. They are tested as 1 to 9, then 0,
    // then -1. Any other code falls through to an empty label.
    App.Tracker.trackEvent(
        resultScreen.levelState.code ==
         1 ? "fW4" :
              resultScreen.levelState.code == 2 ? "ft3" :
                            resultScreen.levelState.code ==
                                                3
                                        ? "ftt" :
                                                        resultScreen.levelState.code == 4 ? "ftR" :
                                                                      resultScreen.levelState.code ==
                                                                      5 ? "ftf" :
                                                                                    resultScreen.levelState.code == 6 ? "ftN" :
                                                                                                  resultScreen.levelState.code ==
                                                                                                  7 ? "fti" : 
                                                                                                  resultScreen.levelState.code ==
                                                                                                  8 ? "ftg" :
                                                                                                  resultScreen.levelState.code ==
                                                                                                  9 ? "ft8" : 
                                                                                                  resultScreen.levelState.code == 0 ? "ftd" : 
                                                                                                  resultScreen.levelState.code == -1 ? "ftS" :
          "");
  }
}

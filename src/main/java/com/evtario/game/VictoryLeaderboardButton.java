/*
 * Opens a platform leaderboard from the victory screen, choosing the board from the finished
 * game's mode index, which it reads through the screen's levelState. The button keeps a reference
 * to its VictoryScreen and reads the mode only at click time, so the board follows whatever game
 * that screen holds.
 */
package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evtario.atlas.SpriteButton;

/**
 * Sprite button whose click only opens the platform leaderboard of the result screen's level.
 */
final class VictoryLeaderboardButton extends SpriteButton {
  /**
   * Screen whose levelState supplies modeIndex on each click; set once by the constructor.
   */
  final VictoryScreen resultScreen;

  /**
   * Hands the sprite and game to SpriteButton; the inherited game field is what onClick uses to
   * reach config.
   */
  VictoryLeaderboardButton(VictoryScreen resultScreen1, Sprite sprite1, MainGame game1) {
    super(sprite1, true, game1);
    resultScreen = resultScreen1;
  }

  /**
   * Example: a mode index of 3 fails the tests for 1 and 2 and opens board "ftt"; a mode of 12
   * matches none of the eleven tests and passes the empty name. For modes 1 to 9 these names are
   * the same ones the VictoryScreen constructor submits scores to.
   */
  @Override
  public final void onClick() {
    // Modes -1 through 9 each get their own board. They are tested as 1 to 9, then 0, then -1.
    // Any other mode falls through to an empty board name.
    game.config.showLeaderboard(
        resultScreen.levelState.modeIndex ==
         1 ? "fW4" :
              resultScreen.levelState.modeIndex == 2 ? "ft3" :
                            resultScreen.levelState.modeIndex ==
                                                3
                                        ? "ftt" :
                                                        resultScreen.levelState.modeIndex == 4 ? "ftR" :
                                                                      resultScreen.levelState.modeIndex ==
                                                                      5 ? "ftf" :
                                                                                    resultScreen.levelState.modeIndex == 6 ? "ftN" :
                                                                                                  resultScreen.levelState.modeIndex ==
                                                                                                  7 ? "fti" : 
                                                                                                  resultScreen.levelState.modeIndex ==
                                                                                                  8 ? "ftg" :
                                                                                                  resultScreen.levelState.modeIndex ==
                                                                                                  9 ? "ft8" : 
                                                                                                  resultScreen.levelState.modeIndex == 0 ? "ftd" : 
                                                                                                  resultScreen.levelState.modeIndex == -1 ? "ftS" :
          "");
  }
}

/*
 * Plays the click, opens a HelpScreen given the victory screen this button belongs to, and tracks
 * a "/Help" page view.
 */
package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evtario.atlas.SpriteButton;

final class HelpButton4 extends SpriteButton {
  final VictoryScreen resultScreen;

  HelpButton4(VictoryScreen resultScreen1, Sprite sprite1, MainGame game1) {
    super(sprite1, true, game1);
    resultScreen = resultScreen1;
  }

  @Override
  public final void onClick() {
    Assets.playSound(Assets.clickSound);
    game.setScreen(new HelpScreen(game, resultScreen));
    game.config.trackPage("/Help");
  }
}

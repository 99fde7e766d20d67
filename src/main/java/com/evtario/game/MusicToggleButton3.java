/*
 * Flips and saves the music setting, has the victory screen refresh its sound toggles and music,
 * then tracks a page named for the new state.
 */
package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evtario.atlas.SpriteButton;

final class MusicToggleButton3 extends SpriteButton {
  final VictoryScreen resultScreen;

  MusicToggleButton3(VictoryScreen resultScreen1, Sprite sprite1, MainGame game) {
    super(sprite1, false, game);
    resultScreen = resultScreen1;
  }

  @Override
  public final void onClick() {
    Assets.playSound(Assets.clickSound);
    Settings.musicEnabled = !Settings.musicEnabled;
    Settings.save();
    resultScreen.updateSoundToggles();
    resultScreen.updateMusic();

    if (Settings.musicEnabled) {
      game.config.trackPage("/MUSICA_ON");
    } else {
      game.config.trackPage("/MUSICA_OFF");
    }
  }
}

/*
 * Flips and saves the sound-effects setting, refreshes the victory screen's toggles and music,
 * then plays the click and tracks a page named for the new state.
 */
package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evtario.atlas.SpriteButton;

final class SoundToggleButton3 extends SpriteButton {
  final VictoryScreen resultScreen;

  SoundToggleButton3(VictoryScreen resultScreen1, Sprite sprite1, MainGame game1) {
    super(sprite1, true, game1);
    resultScreen = resultScreen1;
  }

  @Override
  public final void onClick() {
    Settings.soundEnabled = !Settings.soundEnabled;
    Settings.save();
    resultScreen.updateSoundToggles();
    resultScreen.updateMusic();
    // Here the click plays after the flip, whereas the music button plays it first.
    Assets.playSound(Assets.clickSound);

    if (Settings.soundEnabled) {
      game.config.trackPage("/SOM_ON");
    } else {
      game.config.trackPage("/SOM_OFF");
    }
  }
}

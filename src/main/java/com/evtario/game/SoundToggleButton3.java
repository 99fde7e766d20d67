package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evtario.atlas.SpriteButton;

final class SoundToggleButton3 extends SpriteButton {
  final ResultScreen resultScreen;

  SoundToggleButton3(ResultScreen resultScreen1, Sprite sprite1, Game2 game1) {
    super(sprite1, false, game1);
    resultScreen = resultScreen1;
  }

  @Override
  public final void onClick() {
    // The flag flips before saving and refreshing, so the toggles, the music and the tracked event
    // all see the new value.
    Settings.soundEnabled = !Settings.soundEnabled;
    Settings.save();
    resultScreen.updateSoundToggles();
    resultScreen.updateMusic();
    Assets.playSound(Assets.clickSound);

    if (Settings.soundEnabled) {
      App.Tracker.track("/SOM_ON");
    } else {
      App.Tracker.track("/SOM_OFF");
    }
  }
}

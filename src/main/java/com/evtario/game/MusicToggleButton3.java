package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evtario.atlas.SpriteButton;

final class MusicToggleButton3 extends SpriteButton {
  final ResultScreen resultScreen;

  MusicToggleButton3(ResultScreen resultScreen1, Sprite sprite1, Game2 game) {
    super(sprite1, false, game);
    resultScreen = resultScreen1;
  }

  @Override
  public final void onClick() {
    // The click plays before the music flag changes. Saving, refreshing and tracking then use the
    // new value.
    Assets.playSound(Assets.clickSound);
    Settings.musicEnabled = !Settings.musicEnabled;
    Settings.save();
    resultScreen.updateSoundToggles();
    resultScreen.updateMusic();

    if (Settings.musicEnabled) {
      App.Tracker.track("/MUSICA_ON");
    } else {
      App.Tracker.track("/MUSICA_OFF");
    }
  }
}

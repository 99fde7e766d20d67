package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evtario.atlas.SpriteButton;

final class NewGameButton extends SpriteButton {
	final PauseScreen pauseScreen;

    NewGameButton(PauseScreen pauseScreen, Sprite sprite, MainGame game) {
        super(sprite, true, game);
        this.pauseScreen = pauseScreen;
    }

    @Override
    public final void onTap() {
		Assets.playSound(Assets.clickSound);
		// Builds a fresh GameScreen with the same profile, level, mode and difficulty; the paused
		// level object is not reused.
		this.app.setScreen(new GameScreen(this.app, this.pauseScreen.levelScreen.profile, this.pauseScreen.levelScreen.levelIndex, this.pauseScreen.levelScreen.modeIndex, this.pauseScreen.levelScreen.difficulty));
	}
}

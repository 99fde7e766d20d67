/*
 * Pause-screen replay button that plays the click sound and switches to a new GameScreen built
 * from the paused level's menu screen, level index, mode index and difficulty, rather than
 * resuming it.
 */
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
    public final void onClick() {
		Assets.playSound(Assets.clickSound);
		this.game.setScreen(new GameScreen(this.game, this.pauseScreen.levelScreen.menuScreen, this.pauseScreen.levelScreen.levelIndex, this.pauseScreen.levelScreen.modeIndex, this.pauseScreen.levelScreen.difficulty));
	}
}

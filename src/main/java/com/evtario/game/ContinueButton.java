/*
 * Pause-screen button that plays the click sound and hands over to the pause screen's openLevel,
 * which leaves for level select.
 */
package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evtario.atlas.SpriteButton;

final class ContinueButton extends SpriteButton {
	final PauseScreen pauseScreen;

    ContinueButton(PauseScreen pauseScreen, Sprite sprite, MainGame game) {
        super(sprite, true, game);
        this.pauseScreen = pauseScreen;
    }

    @Override
    public final void onClick() {
		Assets.playSound(Assets.clickSound);
		this.pauseScreen.openLevel();
	}
}

/*
 * Pause-screen help button that plays the click sound, switches to a help screen built with this
 * pause screen, and reports the /Help page.
 */
package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evtario.atlas.SpriteButton;

final class HelpButton2 extends SpriteButton {
	final PauseScreen pauseScreen;

	HelpButton2(PauseScreen pauseScreen, Sprite sprite, MainGame game) {
		super(sprite, false, game);
		this.pauseScreen = pauseScreen;
	}

	@Override
	public final void onClick() {
		Assets.playSound(Assets.clickSound);
		this.game.setScreen(new HelpScreen(this.game, this.pauseScreen));
		this.game.config.trackPage("/Help");
	}
}

/*
 * Pause-screen shop button that plays the click sound, switches to a shop screen built with this
 * pause screen, and reports the /Shop page.
 */
package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evtario.atlas.SpriteButton;

final class ShopButton2 extends SpriteButton {
	final PauseScreen pauseScreen;

	ShopButton2(PauseScreen pauseScreen, Sprite sprite, MainGame game) {
		super(sprite, false, game);
		this.pauseScreen = pauseScreen;
	}

	@Override
	public final void onClick() {
		Assets.playSound(Assets.clickSound);
		this.game.setScreen(new ShopScreen(this.game, this.pauseScreen));
		this.game.config.trackPage("/Shop");
	}
}

/*
 * Options button on the pause screen that opens or closes the panel by flipping the visibility of
 * its sound, help, shop and music buttons together.
 */
package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evtario.atlas.SpriteButton;

final class PanelToggleButton extends SpriteButton {
	final PauseScreen pauseScreen;

    PanelToggleButton(PauseScreen pauseScreen, Sprite sprite, MainGame game) {
        super(sprite, true, game);
        this.pauseScreen = pauseScreen;
    }

    @Override
    public final void onClick() {
		Assets.playSound(Assets.clickSound);
		this.pauseScreen.soundHandler.visible = !this.pauseScreen.soundHandler.visible;
		this.pauseScreen.helpHandler.visible = !this.pauseScreen.helpHandler.visible;
		this.pauseScreen.shopHandler.visible = !this.pauseScreen.shopHandler.visible;
		this.pauseScreen.musicHandler.visible = !this.pauseScreen.musicHandler.visible;
		// Music visibility is recomputed after the flips, since the music button must stay hidden
		// when sound is off even with the panel open.
		this.pauseScreen.refreshButtons();
	}
}

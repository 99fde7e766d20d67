/*
 * A level select button built with two sprites and always available; its click calls the screen's
 * openLevel with 1 and 1.
 */
package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evtario.atlas.SpriteButton;

final class SelectSlot1Button extends SpriteButton {
	final LevelSelectScreen level;

	SelectSlot1Button(LevelSelectScreen level, Sprite sprite, Sprite sprite2, MainGame game) {
		super(sprite, sprite2, true, game);
		this.level = level;
	}

	/**
	 * Same openLevel call as the slot buttons, fixed to (1, 1) with no unlock check.
	 */
	@Override public final void onClick() {
		this.level.openLevel(1, 1);
	}
}

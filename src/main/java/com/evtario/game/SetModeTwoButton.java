/*
 * Level-select button that calls the screen's cycleSlotStyle with 2 on a tap, and plays no click
 * sound of its own.
 */
package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evtario.atlas.SpriteButton;

final class SetModeTwoButton extends SpriteButton {
	final LevelSelectScreen level;

	SetModeTwoButton(LevelSelectScreen level,
			Sprite sprite,
			MainGame game) {
		super(sprite, true, game);
		this.level = level;
	}

	@Override public final void onClick() {
		this.level.cycleSlotStyle(2);
	}

}

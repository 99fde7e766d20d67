package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evtario.atlas.SpriteButton;

final class SelectSlot4Button extends SpriteButton {
	final LevelSelectScreen level;

	SelectSlot4Button(LevelSelectScreen level, Sprite sprite, Sprite sprite2, MainGame game) {
		super(sprite, sprite2, true, game);
		this.level = level;
	}

	/**
	 * A negative level4Stars ignores the tap; zero already counts as unlocked.
	 */
	@Override public final void onClick() {
		if (Settings.level4Stars >= 0) {
			this.level.openLevel(1, 4);
		}
	}
}

package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evtario.atlas.SpriteButton;

final class SelectSlot3Button extends SpriteButton {
	final LevelSelectScreen level;

	SelectSlot3Button(LevelSelectScreen level, Sprite sprite, Sprite sprite2, MainGame game) {
		super(sprite, sprite2, true, game);
		this.level = level;
	}

	/**
	 * A negative level3Stars ignores the tap; zero already counts as unlocked.
	 */
	@Override public final void onClick() {
		if (Settings.level3Stars >= 0) {
			this.level.openLevel(1, 3);
		}
	}
}

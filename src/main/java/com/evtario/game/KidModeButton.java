/*
 * A level select button, built always available, whose click goes back to the level screen through
 * its openLevel and then records an achievement.
 */
package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evtario.atlas.SpriteButton;

final class KidModeButton extends SpriteButton {
	final LevelSelectScreen level;

	KidModeButton(LevelSelectScreen level, Sprite sprite, MainGame game) {
		super(sprite, true, game);
		this.level = level;
	}

	@Override public final void onClick() {
		// Opens with -1 for both values, then unlocks the heC achievement.
		this.level.openLevel(-1, -1);
		Achievements.unlock("heC");
	}
}

/*
 * A SpriteButton created visible that holds the LevelSelectScreen its tap acts on; ButtonStage's
 * act() runs onClick after a tap lands on it.
 */
package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evtario.atlas.SpriteButton;

final class InfiniteModeButton extends SpriteButton {
	final LevelSelectScreen level;

	InfiniteModeButton(LevelSelectScreen level, Sprite sprite, MainGame game) {
		super(sprite, true, game);
		this.level = level;
	}

	@Override public final void onClick() {
		// Opens with 0 for both values, then unlocks the he2 achievement.
		this.level.openLevel(0, 0);
		Achievements.unlock("he2");
	}
}

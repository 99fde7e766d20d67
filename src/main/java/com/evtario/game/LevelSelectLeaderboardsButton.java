/*
 * A level select button, built always available, that forwards its click to the platform bridge
 * held in MainGame.config.
 */
package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evtario.atlas.SpriteButton;

final class LevelSelectLeaderboardsButton extends SpriteButton {
	final LevelSelectScreen level;

	LevelSelectLeaderboardsButton(LevelSelectScreen level, Sprite sprite, MainGame game) {
		super(sprite, true, game);
		this.level = level;
	}

	@Override public final void onClick() {
		// Only opens the platform leaderboards; no sound, screen change or settings write.
		this.game.config.showLeaderboard("");
	}
}

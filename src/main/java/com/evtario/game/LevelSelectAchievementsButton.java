/*
 * A level select button, always available, that hands off to the platform bridge in
 * MainGame.config; the level screen itself is never called.
 */
package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evtario.atlas.SpriteButton;

final class LevelSelectAchievementsButton extends SpriteButton {
	final LevelSelectScreen level;

	LevelSelectAchievementsButton(LevelSelectScreen level, Sprite sprite, MainGame game) {
		super(sprite, true, game);
		this.level = level;
	}

	/**
	 * Opens achievements and dispatches the tracker; this screen itself does not change.
	 */
	@Override public final void onClick() {
		// Runs before showAchievements, so whatever it loads is in place before the bridge is
		// asked to show it.
		Achievements.load();
		this.game.config.showAchievements();
		this.game.config.dispatch();
	}
}

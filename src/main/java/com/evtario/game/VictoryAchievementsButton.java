/*
 * The click makes one call to the platform bridge's achievements view; unlike the level select
 * version, it loads no Achievements first and dispatches nothing.
 */
package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evtario.atlas.SpriteButton;

/**
 * Opens the platform achievements (VictoryScreen builds it on the achievements sprite).
 * Unlike the other buttons, it plays no click sound.
 */
final class VictoryAchievementsButton extends SpriteButton
{
	final VictoryScreen owner;

	VictoryAchievementsButton(VictoryScreen victoryScreen, Sprite sprite,
			MainGame game)
	{
		super(sprite, true, game);
		owner = victoryScreen;
	}

	@Override
	public final void onClick()
	{
		this.game.config.showAchievements();
	}
}

package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evtario.atlas.SpriteButton;

/**
 * Opens the platform achievements (VictoryScreen builds it on the achievements sprite).
 * Unlike the other buttons, it plays no click sound.
 */
final class VictoryLeaderboardButton extends SpriteButton
{
	final VictoryScreen owner;

	VictoryLeaderboardButton(VictoryScreen victoryScreen, Sprite sprite,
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

/*
 * Created visible. After a tap, the stage's act() calls onClick, which forwards to
 * showAchievements on the Platform held in game.config; the owner screen is only kept as a field.
 */
package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evtario.atlas.SpriteButton;

/**
 * Pressing it opens the platform achievements (GameOverScreen builds it on the achievements
 * sprite), and this class does nothing more.
 */
final class AchievementsButton extends SpriteButton
{
	final GameOverScreen owner;

	AchievementsButton(GameOverScreen argOwner, Sprite argSprite, MainGame argGame)
	{
		super(argSprite, true, argGame);
		this.owner = argOwner;
	}

	/**
	 * Show achievements
	 */
	@Override
	public final void onClick()
	{
		/**
		 * achievements
		 */
		this.game.config.showAchievements();
	}
}

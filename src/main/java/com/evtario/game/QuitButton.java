package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evtario.atlas.SpriteButton;

/**
 * Pressing it ends the tracker session, and this class does nothing more.
 */
final class QuitButton extends SpriteButton
{
	final GameOverScreen owner;

	QuitButton(GameOverScreen argOwner, Sprite argSprite, MainGame argGame)
	{
		super(argSprite, true, argGame);
		this.owner = argOwner;
	}

	/**
	 * Quit game
	 */
	@Override
	public final void onPress()
	{
		/**
		 * end session
		 */
		this.game.tracker.endSession();
	}
}

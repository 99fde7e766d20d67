/*
 * A HUD button on the game screen, built always available, whose click silences the game, plays
 * the click sound and switches to a new pause screen.
 */
package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evtario.atlas.SpriteButton;

final class PauseButton extends SpriteButton
{
	final GameScreen owner;

	PauseButton(GameScreen argOwner, Sprite argSprite, MainGame argGame)
	{
		super(argSprite, true, argGame);
		this.owner = argOwner;
	}

	/**
	 * Pause game
	 */
	@Override
	public final void onClick()
	{
		// stop sounds
		this.owner.stopAllSounds();
		// Game sounds stop before the click. The game screen goes to the pause screen as its
		// second argument.
		Assets.playSound(Assets.clickSound);

		/**
		 * pause
		 */
		this.game.setScreen(new PauseScreen(this.game, this.owner));
	}
}

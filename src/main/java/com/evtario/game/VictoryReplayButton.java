/*
 * Restarts the level just won: a click plays the click sound and opens a new GameScreen with the
 * owner's world, level and stage and the same menu screen.
 */
package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evtario.atlas.SpriteButton;

final class VictoryReplayButton extends SpriteButton
{
	final VictoryScreen owner;

	 VictoryReplayButton(VictoryScreen victoryScreen, Sprite sprite, MainGame game)
	{
		super(sprite, true, game);
		owner = victoryScreen;
	}

	@Override
	public final void onClick()
	{
		Assets.playSound(Assets.clickSound);
		this.game.setScreen(new GameScreen(this.game, owner.levelState.menuScreen, owner.world, owner.level, owner.stage));
	}
}

/*
 * Returns from the victory screen to level selection: a click plays the click sound and opens a
 * LevelSelectScreen built on the finished game's menu screen.
 */
package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evtario.atlas.SpriteButton;

final class VictoryMenuButton extends SpriteButton
{
	final VictoryScreen owner;

	 VictoryMenuButton(VictoryScreen victoryScreen, Sprite sprite, MainGame game)
	{
		super(sprite, true, game);
		owner = victoryScreen;
	}

	@Override
	public final void onClick()
	{
		Assets.playSound(Assets.clickSound);
		this.game.setScreen(new LevelSelectScreen(this.game, owner.levelState.menuScreen));
	}
}

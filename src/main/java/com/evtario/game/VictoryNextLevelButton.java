/*
 * Moves on from the victory screen: a click raises the owner's level by one and starts it in the
 * same world and stage, or, once level 9 is reached, opens level selection.
 */
package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evtario.atlas.SpriteButton;

final class VictoryNextLevelButton extends SpriteButton
{

	final VictoryScreen owner;

	 VictoryNextLevelButton(VictoryScreen victoryScreen, Sprite sprite, MainGame game)
	{
		super(sprite, true, game);
		owner = victoryScreen;
	}

	@Override
	public final void onClick()
	{
		Assets.playSound(Assets.clickSound);

		if(owner.level < 9)
		{
			owner.level++;
			this.game.setScreen(new GameScreen(this.game, owner.levelState.menuScreen, owner.world, owner.level, owner.stage));
		}
		else this.game.setScreen(new LevelSelectScreen(this.game, owner.levelState.menuScreen));
	}
}

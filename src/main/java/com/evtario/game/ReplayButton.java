/*
 * Starts a new GameScreen with the finished round's menu screen, level, mode and difficulty;
 * GameOverScreen creates this button only for modeIndex above 0.
 */
package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evtario.atlas.SpriteButton;

final class ReplayButton extends SpriteButton {
	final GameOverScreen owner;
    ReplayButton(GameOverScreen owner, Sprite sprite, MainGame game) {
        super(sprite, true, game);
        this.owner = owner;
    }
    @Override
	public final void onClick() {
    	Assets.playSound(Assets.clickSound);
    	this.game.setScreen(new GameScreen(game, this.owner.gameState.menuScreen, this.owner.gameState.levelIndex, this.owner.gameState.modeIndex, this.owner.gameState.difficulty));
    }
}

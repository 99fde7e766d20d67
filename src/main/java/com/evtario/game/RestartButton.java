/*
 * Plays a click, then starts a new GameScreen with the finished round's menu screen, level, mode
 * and difficulty; GameOverScreen creates this button for modeIndex 0 and below.
 */
package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evtario.atlas.SpriteButton;

final class RestartButton extends SpriteButton {
	final GameOverScreen owner;
    RestartButton(GameOverScreen owner, Sprite sprite, MainGame game) {
        super(sprite, true, game);
        this.owner = owner;
    }
    @Override
	public final void onClick() {
    	Assets.playSound(Assets.clickSound);
    	this.game.setScreen(new GameScreen(game, this.owner.gameState.menuScreen, this.owner.gameState.levelIndex, this.owner.gameState.modeIndex, this.owner.gameState.difficulty));
    }
}

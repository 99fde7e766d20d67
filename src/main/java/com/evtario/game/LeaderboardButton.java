/*
 * Opens the leaderboard for the finished round's mode when tapped, choosing a board code for each
 * modeIndex from -1 to 9 and passing it to game.config.showLeaderboard.
 */
package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evtario.atlas.SpriteButton;

final class LeaderboardButton extends SpriteButton {
	final GameOverScreen owner;
    LeaderboardButton(GameOverScreen owner, Sprite sprite, MainGame game) {
        super(sprite, true, game);
        this.owner = owner;
    }
    @Override
	public final void onClick() {
        // codigo do leaderboard de acordo com o modo
        String code = "";
        // Modes 0 and -1 map to the same codes the GameOverScreen constructor submits scores to; a
        // mode outside -1 to 9 matches no branch.
        if (this.owner.gameState.modeIndex == 1) code = "fW4";
		else if (this.owner.gameState.modeIndex == 2) code = "ft3";
		else if (this.owner.gameState.modeIndex == 3) code = "ftt";
		else if (this.owner.gameState.modeIndex == 4) code = "ftR";
		else if (this.owner.gameState.modeIndex == 5) code = "ftf";
		else if (this.owner.gameState.modeIndex == 6) code = "ftN";
		else if (this.owner.gameState.modeIndex == 7) code = "fti";
		else if (this.owner.gameState.modeIndex == 8) code = "ftg";
		else if (this.owner.gameState.modeIndex == 9) code = "ft8";
		else if (this.owner.gameState.modeIndex == 0) code = "ftd";
		else if (this.owner.gameState.modeIndex == -1) code = "ftS";
		game.config.showLeaderboard(code);
    }
}

/*
 * In-level armour button: with no armour in stock it stops the level's sounds, opens the shop and
 * clicks its armour item; otherwise it flips and saves the armour flag and swaps the button art.
 */
package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evtario.atlas.SpriteButton;

final class LevelArmourToggleButton extends SpriteButton {
	final GameScreen level;

    LevelArmourToggleButton(GameScreen level, Sprite sprite, boolean active, MainGame game) {
    	super(sprite, active, game);
		this.level = level;
	}

	@Override
	public final void onClick() {
		// No armour left: open the shop on the armour item instead of toggling
		if (Settings.armorCount == 0) {
			this.level.stopAllSounds();
			ShopScreen shop = new ShopScreen(this.game, this.level);
			this.game.setScreen(shop);
			shop.armourButton.onClick();
		} else {
			Assets.playSound(Assets.clickSound);
			Settings.armorActive = !Settings.armorActive;
			if (Settings.armorActive) {
				this.level.armourButton.setRegion(Assets.jgBtArmour);
			} else {
				this.level.armourButton.setRegion(Assets.jgBtArmourOff);
			}
			Settings.save();
		}
		// Counters are rebuilt on both paths, after the shop switch as well as after a toggle.
		this.level.rebuildCounters();
	}
}

/*
 * Tween callback for level select that resets slot state and styles, shows both slots, then points
 * each of four blob buttons at the idle frame for its slot's style.
 */
package com.evtario.game;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;


final class RefreshSlotRegionsListener implements TweenCallback {
	final LevelSelectScreen level;

	RefreshSlotRegionsListener(LevelSelectScreen level) {
		this.level = level;
	}

	@Override
	public final void onEvent(final int type, final BaseTween<?> source) {
		// Both static resets run before any style is read, so whatever they set in slot1Style
		// through slot4Style decides the regions chosen below.
		LevelSelectScreen.resetSlotState(this.level);
		LevelSelectScreen.resetSlotStyles(this.level);
		this.level.firstSlot.visible = true;
		this.level.secondSlot.visible = true;

		// Style 0 maps to blobIdle1, 1 to the inactive frame, 2 to the Blarg frame and 3 to the
		// Stein frame; any other value leaves the button's current region unchanged.
		if (this.level.slot1Style == 0) {
			this.level.topBlobButton.sprite.setRegion(Assets.blobIdle1);
		} else if (this.level.slot1Style == 1) {
			this.level.topBlobButton.sprite.setRegion(Assets.blobIdleInactive1);
		} else if (this.level.slot1Style == 2) {
			this.level.topBlobButton.sprite.setRegion(Assets.blobIdleBlarg1);
		} else if (this.level.slot1Style == 3) {
			this.level.topBlobButton.sprite.setRegion(Assets.blobIdleStein1);
		}

		// Slot 1 drives topBlobButton, and slots 2, 3 and 4 drive blob1Button, blob2Button and
		// blob3Button, each one index behind its slot number.
		if (this.level.slot2Style == 0) {
			this.level.blob1Button.sprite.setRegion(Assets.blobIdle1);
		} else if (this.level.slot2Style == 1) {
			this.level.blob1Button.sprite.setRegion(Assets.blobIdleInactive1);
		} else if (this.level.slot2Style == 2) {
			this.level.blob1Button.sprite.setRegion(Assets.blobIdleBlarg1);
		} else if (this.level.slot2Style == 3) {
			this.level.blob1Button.sprite.setRegion(Assets.blobIdleStein1);
		}

		if (this.level.slot3Style == 0) {
			this.level.blob2Button.sprite.setRegion(Assets.blobIdle1);
		} else if (this.level.slot3Style == 1) {
			this.level.blob2Button.sprite.setRegion(Assets.blobIdleInactive1);
		} else if (this.level.slot3Style == 2) {
			this.level.blob2Button.sprite.setRegion(Assets.blobIdleBlarg1);
		} else if (this.level.slot3Style == 3) {
			this.level.blob2Button.sprite.setRegion(Assets.blobIdleStein1);
		}

		if (this.level.slot4Style == 0) {
			this.level.blob3Button.sprite.setRegion(Assets.blobIdle1);
		} else if (this.level.slot4Style == 1) {
			this.level.blob3Button.sprite.setRegion(Assets.blobIdleInactive1);
		} else if (this.level.slot4Style == 2) {
			this.level.blob3Button.sprite.setRegion(Assets.blobIdleBlarg1);
		} else if (this.level.slot4Style == 3) {
			this.level.blob3Button.sprite.setRegion(Assets.blobIdleStein1);
		}
	}
}

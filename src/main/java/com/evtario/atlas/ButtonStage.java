/*
 * Keeps buttons in insertion order and splits a tap in two: touchUp only sets the hit button's
 * pressed flag, and the next act() clears the flag and runs onClick after all drawing. touchDown
 * arms a single flag that touchUp consumes, so a release without a matching press is ignored.
 */
package com.evtario.atlas;

import java.util.ArrayList;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;

/**
 * The buttons of one screen: act() draws the visible ones with the screen's open batch and then
 * hands each tap to its button's onClick().
 */
public class ButtonStage
{
	private final SpriteBatch batch;
	private final ArrayList<SpriteButton> buttons = new ArrayList<SpriteButton>();
	private boolean touched;

	public ButtonStage(final SpriteBatch batch)
	{
		this.batch = batch;
	}

	public void addButton(final SpriteButton button)
	{
		buttons.add(button);
	}

	/** Draws the visible buttons in the order they were added, then runs the pending taps. */
	public void act(final float delta)
	{
		for (int k = 0; k < buttons.size(); k++) {
			final SpriteButton button = buttons.get(k);
			if (button.visible) {
				button.sprite.draw(batch);
				if (button.sprite2 != null) {
					button.sprite2.draw(batch);
				}
			}
		}
		// Clicks run after drawing, so an onClick that hides or adds buttons does not change this
		// frame's drawing. size() is re-read on every pass, so buttons added by an onClick are
		// also checked.
		for (int k = 0; k < buttons.size(); k++) {
			final SpriteButton button = buttons.get(k);
			if (button.pressed) {
				button.pressed = false;
				button.onClick();
			}
		}
	}

	public void touchDown(final Vector3 point)
	{
		// The point is ignored; any touchDown arms the next touchUp, whichever pointer sends it.
		touched = true;
	}

	/**
	 * A tap goes to the topmost (last added) visible button under the point, and only when its
	 * touchDown also reached this stage.
	 */
	public void touchUp(final Vector3 point)
	{
		if (!touched) {
			return;
		}
		touched = false;
		for (int k = buttons.size() - 1; k >= 0; k--) {
			final SpriteButton button = buttons.get(k);
			if (button.visible && button.contains(point.x, point.y)) {
				button.pressed = true;
				return;
			}
		}
	}

	/**
	 * Drops taps that act() has not run yet, so they never reach onClick.
	 */
	public void releaseAll()
	{
		for (int k = 0; k < buttons.size(); k++) {
			buttons.get(k).pressed = false;
		}
	}
}

/*
 * Plugs Sprite into the tween engine: getValues fills returnValues and returns how many slots it
 * used, and setValues writes the same slots back, so a tween interpolates between the two.
 */
package com.evtario.atlas;

import aurelienribon.tweenengine.TweenAccessor;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;

/**
 * Reads and writes Sprite values by type code: 1 position, 2 centre position, 3 scale, 4 rotation,
 * 5 alpha.
 */
public class SpriteAccessor implements TweenAccessor<Sprite>
{
	@Override
	public final int getValues(final Sprite sprite, final int tweenType, final float[] returnValues)
	{
		switch (tweenType)
		{
			case 1:
				returnValues[0] = sprite.getX();
				returnValues[1] = sprite.getY();
				return 2;
			// The centre uses the unscaled width and height: a 40x60 sprite at (10, 20) reports
			// (30, 50), and setting (30, 50) through case 2 puts it back at (10, 20).
			case 2:
				returnValues[0] = sprite.getX() + sprite.getWidth() / 2;
				returnValues[1] = sprite.getY() + sprite.getHeight() / 2;
				return 2;
			case 3:
				returnValues[0] = sprite.getScaleX();
				returnValues[1] = sprite.getScaleY();
				return 2;
			case 4:
				returnValues[0] = sprite.getRotation();
				return 1;
			case 5:
				returnValues[0] = sprite.getColor().a;
				return 1;
			// An unknown type returns -1, and setValues leaves the sprite unchanged for it.
			default:
				return -1;
		}
	}

	@Override
	public final void setValues(final Sprite sprite, final int tweenType, final float[] newValues)
	{
		switch (tweenType)
		{
			case 1:
				sprite.setPosition(newValues[0], newValues[1]);
				break;
			case 2:
				sprite.setPosition(newValues[0] - sprite.getWidth() / 2, newValues[1] - sprite.getHeight() / 2);
				break;
			case 3:
				sprite.setScale(newValues[0], newValues[1]);
				break;
			case 4:
				sprite.setRotation(newValues[0]);
				break;
			case 5:
				// Only alpha changes; the tint's red, green and blue are kept.
				final Color color = sprite.getColor();
				sprite.setColor(color.r, color.g, color.b, newValues[0]);
				break;
		}
	}
}

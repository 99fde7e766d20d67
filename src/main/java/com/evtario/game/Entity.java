/*
 * Holds a centre position, an axis-aligned box of the given size placed around it, and precomputed
 * half extents.
 */
package com.evtario.game;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class Entity
{
	public final Vector2 position;
	public final Rectangle bounds;
	public final float halfWidth;
	public final float halfHeight;

	public Entity(final float x, final float y, final float width, final float height)
	{
		position = new Vector2(x, y);
		// For example, centre (5, 3) with size 2 by 1 gives a box corner at (4, 2.5).
		bounds = new Rectangle(x - width / 2, y - height / 2, width, height);
		halfWidth = width / 2;
		halfHeight = height / 2;
	}
}

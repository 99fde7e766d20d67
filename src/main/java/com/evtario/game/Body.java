/*
 * Adds velocity and acceleration vectors, both starting at zero, to the centred position and box
 * of Entity.
 */
package com.evtario.game;

import com.badlogic.gdx.math.Vector2;

public class Body extends Entity
{
	public final Vector2 velocity = new Vector2();
	public final Vector2 acceleration = new Vector2();

	public Body(final float x, final float y, final float width, final float height)
	{
		super(x, y, width, height);
	}
}

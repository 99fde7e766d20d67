/*
 * Lets the tween engine read and write an Entity's position by tween kind: 1 for both coordinates,
 * 2 for both shifted by half the box size, 10 for x and 11 for y. getValues reports how many slots
 * it filled. setValues writes the position and then rebuilds bounds so the box stays centred on
 * it.
 */
package com.evtario.game;

import aurelienribon.tweenengine.TweenAccessor;

public class EntityAccessor implements TweenAccessor<Entity>
{
	@Override
	public final int getValues(final Entity entity, final int tweenType, final float[] returnValues)
	{
		int size = 2;
		
		switch (tweenType)
		{
			case 1: // position
				returnValues[0] = entity.position.x;
				returnValues[1] = entity.position.y;
				size = 2;
				break;
			case 2: // centred position
				// Case 2 adds half the box size here and setValues subtracts it, so a read
				// followed by a write returns the same position; for example, x 4 with width 2
				// reads as 5.
				returnValues[0] = entity.position.x + entity.bounds.width / 2;
				returnValues[1] = entity.position.y + entity.bounds.height / 2;
				size = 2;
				break;
			case 10: // x only
				returnValues[0] = entity.position.x;
				size = 1;
				break;
			case 11: // y only
				returnValues[0] = entity.position.y;
				size = 1;
				break;
			default:
				assert false;
				// When assertions are off, an unknown kind returns -1.
				size = -1;
				break;
		}
		return size;
	}

	@Override
	public final void setValues(final Entity entity, final int tweenType, final float[] newValues)
	{
		switch (tweenType)
		{
			case 1: // position
				entity.position.set(newValues[0], newValues[1]);
				entity.bounds.x = entity.position.x - entity.bounds.width / 2;
				entity.bounds.y = entity.position.y - entity.bounds.height / 2;
				break;
			case 2: // centred position
				entity.position.set(newValues[0] - entity.bounds.width / 2, newValues[1] - entity.bounds.height / 2);
				entity.bounds.x = entity.position.x - entity.bounds.width / 2;
				entity.bounds.y = entity.position.y - entity.bounds.height / 2;
				break;
			case 10: // x only
				entity.position.set(newValues[0], entity.position.y);
				entity.bounds.x = entity.position.x - entity.bounds.width / 2;
				entity.bounds.y = entity.position.y - entity.bounds.height / 2;
				break;
			case 11: // y only
				entity.position.set(entity.position.x, newValues[0]);
				entity.bounds.x = entity.position.x - entity.bounds.width / 2;
				entity.bounds.y = entity.position.y - entity.bounds.height / 2;
				break;
			default:
				assert false;
				break;
		}
	}
}

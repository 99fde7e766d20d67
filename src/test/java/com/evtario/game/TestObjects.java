/*
 * Builds test objects that bypass GL: bare allocates without running constructors, and
 * RegionSprite records the region it is given.
 */
package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import java.lang.reflect.Field;

/** Objects for the rule tests whose real constructors would need a GL context. */
final class TestObjects {

	/** An instance allocated without running its constructor; only the fields a test sets hold values. */
	static <T> T bare(Class<T> type) throws Exception {
		Field f = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
		f.setAccessible(true);
		// allocateInstance runs no constructor and no field initializer, so every field starts
		// null, 0 or false.
		return type.cast(((sun.misc.Unsafe) f.get(null)).allocateInstance(type));
	}

	/** A sprite that keeps the region it is given instead of reading its texture. */
	static final class RegionSprite extends Sprite {
		TextureRegion shown;
		@Override public void setRegion(TextureRegion region) { shown = region; }
	}
}

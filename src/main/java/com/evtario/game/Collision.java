package com.evtario.game;

import com.badlogic.gdx.math.Rectangle;

public final class Collision {

	/**
	 * Returns true if the x,y point is within the Rectangle's bounds.
	 */
	public static boolean contains(Rectangle r, float x, float y) {
		// Edges are inclusive, so a point exactly on the border counts as inside.
		return r.x <= x && r.x + r.width >= x && r.y <= y && r.y + r.height >= y;
	}

	/**
	 * Returns true if this Rectangle overlaps the specified rectangle.
	 */
	public static boolean overlaps(Rectangle r1, Rectangle r2) {
		// Comparisons are strict, so rectangles that only share an edge do not overlap.
		return r1.x < r2.x + r2.width && r1.x + r1.width > r2.x && r1.y < r2.y + r2.height && r1.y + r1.height > r2.y;
	}
}

package com.evtario.game;

public final class Marker extends Entity
{
	/**
	 * Static and non-final: a change affects markers built afterwards, not existing ones.
	 */
	public static float defaultWidth = 1.0f;
	public static float defaultHeight = 1.0f;
	public Enemy host;
	
	public Marker(final float x, final float y, final Enemy parent)
	{
		super(x, y, defaultWidth, defaultHeight);
		host = parent;
	}
}

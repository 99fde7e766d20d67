/*
 * Builds a NumberPad with ten glyphs cut from one test sheet and five digit sprites that record
 * which glyph they show instead of drawing it, then checks alignment and padding after setValue.
 * Before each test, Gdx.gl is replaced by the quiet GLCommon from AtlasDataTest, and the previous
 * one is put back after.
 */
package com.evtario.atlas;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GLCommon;
import com.badlogic.gdx.graphics.Texture;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class NumberPadTest
{
	/**
	 * The Gdx.gl that was in place before the test, restored in tearDown so later tests see it
	 * unchanged.
	 */
	private GLCommon gl;

	@Before
	public void setUp()
	{
		gl = Gdx.gl;
		Gdx.gl = AtlasDataTest.quiet(GLCommon.class, 0);
	}

	@After
	public void tearDown()
	{
		Gdx.gl = gl;
	}

	/** Digit d's glyph sits at x = 10 * d on the sheet. */
	private static NumberPad pad(final List<String> drawn)
	{
		final NumberPad pad = new NumberPad(null);
		final Texture sheet = AtlasDataTest.sheet();
		for (int d = 0; d <= 9; d++) {
			pad.setGlyph(Integer.toString(d), new TextureRegion(sheet, d * 10, 0, 10, 16));
		}
		for (int k = 0; k < 5; k++) {
			// Reads the glyph back from the region's x: a sprite holding digit 7's region has
			// getRegionX 70, and 70 / 10 records "7".
			final Sprite digit = new Sprite() {
				@Override
				public void draw(final SpriteBatch batch)
				{
					drawn.add(Integer.toString(getRegionX() / 10));
				}
			};
			// Places are 12 wide and laid left to right, so place k starts at x = 12 * k.
			digit.setBounds(k * 12, 0, 12, 16);
			pad.add(digit);
		}
		return pad;
	}

	@Test
	public void valueIsRightAlignedWithPadGlyphsBeforeIt()
	{
		final List<String> drawn = new ArrayList<String>();
		final NumberPad pad = pad(drawn);
		// Three digits in five places leave two leading places, filled here with the pad glyph
		// "0".
		pad.setValue("427", "0");
		pad.draw();
		assertEquals("[0, 0, 4, 2, 7]", drawn.toString());
		// Place 2 holds the value's first digit, at x = 2 * 12 = 24 with its width still 12.
		assertEquals(24f, pad.digits.get(2).getX(), 0f);
		assertEquals(12f, pad.digits.get(2).getWidth(), 0f);
	}

	@Test
	public void emptyPadLeavesLeadingPlacesUndrawn()
	{
		final List<String> drawn = new ArrayList<String>();
		final NumberPad pad = pad(drawn);
		// The seven-digit value first fills every place, so the later call with an empty pad shows
		// that leftover glyphs are not kept.
		pad.setValue("0000000", "0");
		pad.setValue("35", "");
		pad.draw();
		assertEquals("[3, 5]", drawn.toString());
	}
}

/*
 * Digit sprites are added left to right and take their regions from glyphs keyed by one-character
 * strings. setValue swaps regions and sets firstShown, and draw() then draws from firstShown to
 * the end.
 */
package com.evtario.atlas;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * A row of digit sprites showing a number right-aligned; draw() runs inside the open batch.
 */
public class NumberPad
{
	public List<Sprite> digits = new ArrayList<Sprite>();
	private final SpriteBatch batch;
	private final HashMap<String, TextureRegion> glyphs = new HashMap<String, TextureRegion>();
	/** Index of the first digit drawn; the ones before it are padding left blank. */
	private int firstShown;

	public NumberPad(final SpriteBatch batch)
	{
		this.batch = batch;
	}

	public void setGlyph(final String ch, final TextureRegion region)
	{
		glyphs.put(ch, region);
	}

	public void add(final Sprite digit)
	{
		digits.add(digit);
	}

	/**
	 * Shows text right-aligned over the digits; the places before it take the pad glyph, or stay
	 * undrawn when pad is "".
	 */
	public void setValue(final String text, final String pad)
	{
		// Example with five digits: "42" with pad "0" gives offset 3 and shows 00042; with pad ""
		// firstShown becomes 3 and only 42 is drawn. Text longer than the row gives a negative
		// offset, so its leading characters are dropped: "1234" on three digits shows 234.
		final int offset = digits.size() - text.length();
		firstShown = 0;
		for (int k = 0; k < digits.size(); k++) {
			if (k >= offset) {
				digits.get(k).setRegion(glyphs.get(String.valueOf(text.charAt(k - offset))));
			} else if (pad.length() > 0) {
				digits.get(k).setRegion(glyphs.get(pad));
			} else {
				firstShown = k + 1;
			}
		}
	}

	public void draw()
	{
		for (int k = firstShown; k < digits.size(); k++) {
			digits.get(k).draw(batch);
		}
	}
}

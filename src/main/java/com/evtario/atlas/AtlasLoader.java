/*
 * Parses an XML-like text file from the internal data folder with two regular expressions and
 * keeps only elements that give an id and all four integer rectangle attributes. An AtlasLoader
 * stores one descriptor's entries in its own map when load() is called. findRegion then cuts a
 * TextureRegion from a texture the caller supplies. The static read is shared with SpriteFactory,
 * which asks it to prefix entries with their screen id. Calling findRegion before load() finds
 * nothing and returns null.
 */
package com.evtario.atlas;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.evtario.game.MainGame;

/**
 * Reads an atlas descriptor data/&lt;name&gt; (elements with id, x, y, width, height: the region's
 * pixel rectangle on the paired sheet, top-left origin) and hands out regions by name.
 */
public class AtlasLoader
{
	/**
	 * Matches an opening or self-closing tag and captures everything after its name; closing tags,
	 * comments and declarations start with a character outside the name class, so they are
	 * skipped.
	 */
	private static final Pattern ELEMENT = Pattern.compile("<\\s*[\\w:.-]+([^>]*)>");
	/**
	 * Only double-quoted values are read; a single-quoted attribute never matches.
	 */
	private static final Pattern ATTRIBUTE = Pattern.compile("([\\w:.-]+)\\s*=\\s*\"([^\"]*)\"");

	private final String descriptor;
	private final HashMap<String, int[]> regions = new HashMap<String, int[]>();

	public AtlasLoader(final MainGame game, final String descriptor)
	{
		this.descriptor = descriptor;
	}

	public void load()
	{
		read(descriptor, regions, false);
	}

	/** The named rectangle of the sheet tex, or null when the descriptor has no such name. */
	public TextureRegion findRegion(final Texture tex, final String name)
	{
		final int[] rect = regions.get(name);
		if (rect == null) {
			if (SpriteFactory.debug) Gdx.app.log("AtlasLoader", descriptor + " has no region " + name);
			return null;
		}
		return new TextureRegion(tex, rect[0], rect[1], rect[2], rect[3]);
	}

	/**
	 * Reads the elements of data/&lt;name&gt; that carry id, x, y, width and height (attribute names in
	 * any case) into id -&gt; {x, y, width, height}. With screens set, an element whose id is ecrN opens
	 * screen N's entries, which are stored as "ecrN/id".
	 */
	static void read(final String name, final HashMap<String, int[]> into, final boolean screens)
	{
		String screen = "";
		final Matcher element = ELEMENT.matcher(Gdx.files.internal("data/" + name).readString());
		while (element.find()) {
			String id = "";
			// -1 marks a missing coordinate, so an element that lacks any of the four, or gives -1
			// for one, is not stored. A value that is not an integer makes Integer.parseInt throw
			// NumberFormatException, which ends the whole read.
			final int[] rect = { -1, -1, -1, -1 };
			final Matcher attribute = ATTRIBUTE.matcher(element.group(1));
			while (attribute.find()) {
				final String key = attribute.group(1);
				if (key.equalsIgnoreCase("id")) id = attribute.group(2);
				else if (key.equalsIgnoreCase("x")) rect[0] = Integer.parseInt(attribute.group(2));
				else if (key.equalsIgnoreCase("y")) rect[1] = Integer.parseInt(attribute.group(2));
				else if (key.equalsIgnoreCase("width")) rect[2] = Integer.parseInt(attribute.group(2));
				else if (key.equalsIgnoreCase("height")) rect[3] = Integer.parseInt(attribute.group(2));
			}
			// Example with screens on: after an element with id ecr2, one with id play, x 10, y
			// 20, width 64 and height 32 is stored as ecr2/play -> {10, 20, 64, 32}. Entries
			// before any ecrN get keys such as /play, and a repeated key replaces the earlier
			// rectangle.
			if (screens && id.matches("ecr\\d+")) screen = id;
			else if (!id.equals("") && rect[0] != -1 && rect[1] != -1 && rect[2] != -1 && rect[3] != -1) {
				into.put(screens ? screen + "/" + id : id, rect);
			}
		}
	}
}

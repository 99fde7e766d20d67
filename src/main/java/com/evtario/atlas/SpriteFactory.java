/*
 * Holds static settings that are filled before or by init(). init() copies rateUrl, reloads the
 * layout map and derives three levels from the screen width. create() then builds sprites sized
 * and placed from that map, keyed as screen/element the way AtlasLoader.read stores them with
 * screens on.
 */
package com.evtario.atlas;

import java.util.HashMap;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.evtario.game.MainGame;

/**
 * The game's settings for links and texts, the device quality levels, and the sprites of the
 * screens, placed from the screen layout data/layout.mxml (320x480 world, y up).
 */
public final class SpriteFactory
{
	public static String rateUrl;
	public static String marketUrl;
	public static String moreGamesUrl;
	public static String marketWebUrl;
	public static String shareUrl;
	public static String shareSubject;
	public static String shareText;
	public static String versionName;
	/** The rating link the exit dialog opens. */
	public static String exitRateUrl;
	public static boolean showRateOnStart;
	public static boolean debug;
	/** 3: 1024 sheets, 2: 512, 1: 256 (the weakest devices). */
	public static int textureQuality;
	public static int lowDetailMode;
	public static int difficulty;

	private static final HashMap<String, int[]> layout = new HashMap<String, int[]>();

	private SpriteFactory()
	{
	}

	/** Reads the screen layout and picks the quality levels from the screen width. */
	public static void init(final MainGame game)
	{
		// Copied at this moment, so rateUrl must be set before init() for the exit dialog to get
		// it.
		exitRateUrl = rateUrl;
		// Cleared first so that a second init() keeps no entries from an earlier read.
		layout.clear();
		AtlasLoader.read("layout.mxml", layout, true);
		final int width = Gdx.graphics.getWidth();
		// Example: a screen 800 pixels wide gives 3, 480 gives 2 and 240 gives 1; the two values
		// below copy it.
		textureQuality = width >= 640 ? 3 : width >= 320 ? 2 : 1;
		lowDetailMode = textureQuality;
		difficulty = textureQuality;
	}

	/** A new sprite of region at the layout entry element of screen (e.g. "ecr2"), origin at its centre. */
	public static Sprite create(final TextureRegion region, final String screen, final String element)
	{
		final Sprite sprite = new Sprite(region);
		final int[] rect = layout.get(screen + "/" + element);
		if (rect == null) {
			if (debug) Gdx.app.log("SpriteFactory", "no layout entry " + screen + "/" + element);
			return sprite;
		}
		// setBounds sizes the sprite to the layout rectangle whatever the region's own size.
		// Without an entry, the sprite keeps the region's size at (0, 0).
		sprite.setBounds(rect[0], rect[1], rect[2], rect[3]);
		sprite.setOrigin(rect[2] / 2f, rect[3] / 2f);
		return sprite;
	}
}

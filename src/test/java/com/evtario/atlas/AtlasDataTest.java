/*
 * Runs SpriteFactory and AtlasLoader without a device: setUp swaps Gdx.gl, Gdx.graphics and
 * Gdx.files for dynamic proxies, and tearDown puts the saved ones back. Files are written into a
 * JUnit temporary folder, or read from the shipped src/main/assets after shippedFiles. Textures
 * come from sheet(). The tests cover sprite placement by screen and id, named region lookup, and
 * agreement between the shipped sheets.
 */
package com.evtario.atlas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GLCommon;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.TextureData;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/** The layout (SpriteFactory) and atlas descriptors (AtlasLoader), read from data/ files. */
public class AtlasDataTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Saved in setUp so tearDown can restore the real globals for later tests in the same JVM.
	 */
	private Files files;
	private Graphics graphics;
	private GLCommon gl;

	/** Answers every call with 0/false/null, or screenWidth for getWidth. */
	static <T> T quiet(final Class<T> type, final int screenWidth)
	{
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, new InvocationHandler() {
			@Override
			public Object invoke(final Object proxy, final Method method, final Object[] args)
			{
				final Class<?> r = method.getReturnType();
				if (method.getName().equals("getWidth")) return screenWidth;
				// Boxed defaults match primitive return types, because a null returned for an int,
				// float or boolean method would throw when the proxy unboxes it.
				return r == int.class ? (Object) 0 : r == float.class ? (Object) 0f : r == boolean.class ? (Object) false : null;
			}
		}));
	}

	/** A 512x256 sheet whose GL calls go nowhere. */
	static Texture sheet()
	{
		// A Compressed type that is already prepared lets Texture upload without a Pixmap; the
		// upload hook does nothing, and the GL calls reach the quiet proxy that setUp installs.
		return new Texture(new TextureData() {
			public TextureDataType getType() { return TextureDataType.Compressed; }
			public boolean isPrepared() { return true; }
			public void prepare() { }
			public Pixmap consumePixmap() { return null; }
			public boolean disposePixmap() { return false; }
			public void consumeCompressedData(final int target) { }
			public int getWidth() { return 512; }
			public int getHeight() { return 256; }
			public Pixmap.Format getFormat() { return Pixmap.Format.RGBA8888; }
			public boolean useMipMaps() { return false; }
			public boolean isManaged() { return false; }
		});
	}

	@Before
	public void setUp()
	{
		files = Gdx.files;
		graphics = Gdx.graphics;
		gl = Gdx.gl;
		Gdx.gl = quiet(GLCommon.class, 0);
		Gdx.graphics = quiet(Graphics.class, 480);
		Gdx.files = (Files) Proxy.newProxyInstance(Files.class.getClassLoader(), new Class<?>[] { Files.class }, new InvocationHandler() {
			@Override
			public Object invoke(final Object proxy, final Method method, final Object[] args)
			{
				return new FileHandle(new File(folder.getRoot(), (String) args[0])); // internal(path), the only call
			}
		});
	}

	@After
	public void tearDown()
	{
		Gdx.files = files;
		Gdx.graphics = graphics;
		Gdx.gl = gl;
	}

	/** Gdx.files reads the shipped src/main/assets instead of the temporary folder. */
	private void shippedFiles()
	{
		// Paths are relative to the working directory, so these tests must run from the module
		// root where src/main/assets lies.
		Gdx.files = (Files) Proxy.newProxyInstance(Files.class.getClassLoader(), new Class<?>[] { Files.class }, new InvocationHandler() {
			@Override
			public Object invoke(final Object proxy, final Method method, final Object[] args)
			{
				return new FileHandle(new File("src/main/assets", (String) args[0]));
			}
		});
	}

	private void write(final String name, final String text) throws Exception
	{
		// The loaders get bare names like assets_test.mxml, so files are placed under data/, which
		// is where they are read from.
		new File(folder.getRoot(), "data").mkdirs();
		new FileHandle(new File(folder.getRoot(), "data/" + name)).writeString(text, false);
	}

	@Test
	public void createPlacesTheSpriteByScreenAndEntry() throws Exception
	{
		// Two screens hold an s element with the same id, the second with capitalised attribute
		// names, so ids are scoped per screen and attribute names match regardless of case.
		write("layout.mxml", "<layout>\n"
				+ "<screen id=\"ecr2\" x=\"0\" y=\"0\" width=\"320\" height=\"480\"/>\n"
				+ "<s id=\"btPlay\" x=\"100\" y=\"200\" width=\"120\" height=\"60\"/>\n"
				+ "<screen id=\"ecr3\" x=\"0\" y=\"0\" width=\"320\" height=\"480\"/>\n"
				+ "<s ID=\"btPlay\" X=\"10\" Y=\"20\" Width=\"30\" Height=\"40\"/>\n"
				+ "</layout>");
		SpriteFactory.init(null);
		assertEquals(2, SpriteFactory.textureQuality);

		final TextureRegion region = new TextureRegion(sheet(), 0, 0, 256, 128);
		// The region is 256 by 128, yet the sprite takes the layout's 120 by 60 size at 100, 200,
		// with its origin at the centre, 60, 30.
		final Sprite play = SpriteFactory.create(region, "ecr2", "btPlay");
		assertEquals(100f, play.getX(), 0f);
		assertEquals(200f, play.getY(), 0f);
		assertEquals(120f, play.getWidth(), 0f);
		assertEquals(60f, play.getHeight(), 0f);
		assertEquals(60f, play.getOriginX(), 0f);
		assertEquals(30f, play.getOriginY(), 0f);

		final Sprite other = SpriteFactory.create(region, "ecr3", "btPlay");
		assertEquals(10f, other.getX(), 0f);
		assertEquals(40f, other.getHeight(), 0f);
		// create builds a new Sprite on each call rather than handing back a cached one.
		assertNotSame(play, SpriteFactory.create(region, "ecr2", "btPlay"));
	}

	@Test
	public void findRegionCutsTheNamedRectangleOrGivesNull() throws Exception
	{
		write("assets_test.mxml", "<atlas><r id=\"titulo\" x=\"16\" y=\"32\" width=\"64\" height=\"48\"/></atlas>");
		final AtlasLoader loader = new AtlasLoader(null, "assets_test.mxml");
		loader.load();
		final Texture tex = sheet();

		// The region keeps the file's x, y, width and height unscaled and shares the given
		// texture.
		final TextureRegion title = loader.findRegion(tex, "titulo");
		assertEquals(16, title.getRegionX());
		assertEquals(32, title.getRegionY());
		assertEquals(64, title.getRegionWidth());
		assertEquals(48, title.getRegionHeight());
		assertEquals(tex, title.getTexture());
		assertNull(loader.findRegion(tex, "fundo"));
	}

	/** The start: the splash finds its regions and places its title from the shipped data files. */
	@Test
	public void splashFindsItsRegionsAndLayoutInTheShippedData()
	{
		shippedFiles();
		final AtlasLoader splash = new AtlasLoader(null, "assets_spl_512.mxml");
		splash.load();
		final Texture tex = sheet();
		// Reads the real asset files, so this fails if any of the three ids leaves the splash
		// sheet.
		for (final String name : new String[] { "fundo", "titulo", "byEvtaRio" }) {
			assertNotNull(name, splash.findRegion(tex, name));
		}
		SpriteFactory.init(null);
		final Sprite title = SpriteFactory.create(splash.findRegion(tex, "titulo"), "ecr1", "spl_titulo");
		final Sprite play = SpriteFactory.create(splash.findRegion(tex, "titulo"), "ecr2", "btPlay");
		// Bounds only: the title must lie inside a 480-high screen and the play button inside a
		// 320-wide one, whatever exact numbers the shipped layout holds.
		assertTrue(title.getY() > 0 && title.getY() + title.getHeight() <= 480);
		assertTrue(play.getX() > 0 && play.getX() + play.getWidth() <= 320);
	}

	/** Every texture quality's item sheet names the same regions, so no quality misses one. */
	@Test
	public void everyQualityOfTheItemSheetHasTheSameRegions()
	{
		shippedFiles();
		final HashMap<String, int[]> high = new HashMap<String, int[]>();
		AtlasLoader.read("assets_itens_base_1024.mxml", high, false);
		// Over 50 ids are required, so an empty or misread file cannot pass by matching another
		// empty one.
		assertTrue(high.size() > 50);
		for (final String quality : new String[] { "512", "256" }) {
			final HashMap<String, int[]> other = new HashMap<String, int[]>();
			AtlasLoader.read("assets_itens_base_" + quality + ".mxml", other, false);
			// Only the id sets are compared, with the quality as the failure message; coordinates
			// are not checked.
			assertEquals(quality, high.keySet(), other.keySet());
		}
	}
}

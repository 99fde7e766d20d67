/*
 * Runs gameplay rules against fakes for Gdx.app and Gdx.input: level building from the level file,
 * layout cells, collision edges, a moving platform, settings save and load, level results, armour
 * use and achievements. fake answers getPreferences with prefs, an in-memory Preferences kept in
 * stored by name. It logs every other interface call into calls and returns zero or false for
 * primitive results. fakes then builds a MainGame on a fake Platform and loads Settings from the
 * empty store, so every test starts from first-run defaults. Tests read stored directly to check
 * what was saved.
 */
package com.evtario.game;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;
import static com.evtario.game.TestObjects.bare;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.lwjgl.LwjglFiles;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.TextureData;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.evtario.atlas.EffectQueue;
import com.evtario.atlas.Platform;
import com.evtario.atlas.SpriteButton;
import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;

/**
 * Level data, collisions, saved settings, level results, armour and achievements, run without GL.
 * Gdx.app hands out in-memory Preferences; objects whose constructors load textures are allocated
 * bare and given only the fields the rule reads.
 */
public class GameplayRulesTest {

	/**
	 * Preferences contents keyed by name; JUnit 4 creates a new test instance per test method, so
	 * each test starts with an empty store.
	 */
	final Map<String, Map<String, Object>> stored = new HashMap<String, Map<String, Object>>();
	/**
	 * Log of interface calls on the fakes (Object methods excluded), as "name [args]"; Platform
	 * save calls show up here.
	 */
	final List<String> calls = new ArrayList<String>();
	/**
	 * When true, contains answers yes for every key, while getters still fall back to their
	 * defaults for keys never put.
	 */
	boolean everyKeyPresent;
	MainGame game;

	<T> T fake(final Class<T> type) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, new InvocationHandler() {
			public Object invoke(Object self, Method m, Object[] args) {
				if (m.getName().equals("getPreferences"))
					return prefs((String) args[0]);
				if (m.getDeclaringClass() != Object.class)
					calls.add(m.getName() + (args == null ? "" : " " + java.util.Arrays.asList(args)));
				Class<?> r = m.getReturnType();
				// A primitive return needs a non-null value or the proxy cannot unbox it, so
				// booleans get false and numbers get zero; object returns get null.
				return r == boolean.class ? (Object) Boolean.FALSE : r == int.class ? (Object) 0 : r == long.class ? (Object) 0L : r == float.class ? (Object) 0f : null;
			}
		}));
	}

	/** Preferences over a map: putX stores, getX(key, default) reads, contains looks the key up. */
	Preferences prefs(String name) {
		// One map per name, created on first use, so Preferences fetched twice under the same name
		// share their contents.
		if (!stored.containsKey(name))
			stored.put(name, new HashMap<String, Object>());
		final Map<String, Object> map = stored.get(name);
		return (Preferences) Proxy.newProxyInstance(Preferences.class.getClassLoader(), new Class<?>[] {Preferences.class}, new InvocationHandler() {
			public Object invoke(Object self, Method m, Object[] args) {
				String n = m.getName();
				// putX stores under the key; only two-argument getters read the map, returning the
				// given default for a missing key, and every other call returns null.
				if (n.startsWith("put"))
					map.put((String) args[0], args[1]);
				else if (n.equals("contains"))
					return everyKeyPresent || map.containsKey(args[0]);
				else if (n.startsWith("get") && args != null && args.length == 2)
					return map.containsKey(args[0]) ? map.get(args[0]) : args[1];
				return null;
			}
		});
	}

	/**
	 * Sets a field, whatever its access, declared on owner itself; inherited fields need their
	 * declaring class as owner, as with Entity below.
	 */
	static void set(Class<?> owner, Object target, String field, Object value) throws Exception {
		Field f = owner.getDeclaredField(field);
		f.setAccessible(true);
		f.set(target, value);
	}

	@Before
	public void fakes() {
		Gdx.app = fake(Application.class);
		Gdx.input = fake(Input.class);
		// Real desktop file handles, so level data can be read from disk.
		Gdx.files = new LwjglFiles();
		game = new MainGame(fake(Platform.class));
		// Loads from the empty store, which gives the first-run defaults checked later.
		Settings.load();
	}

	@Test
	public void everyCampaignLevelIsBuiltFromTheLevelFileWithItsThreeParts() {
		// Cleared so no loader left over from another test is used.
		LevelBuilder.levelFile = null;
		LevelTable table = new LevelTable();
		for (int level = 1; level <= 9; level++) {
			LevelBuilder builder = new LevelBuilder(1, level, game, table);
			int parts = 0;
			do {
				// The test counts type -11 as a part boundary and skips -15; every other type is a
				// row of table.layouts and must have a layout at the current value.
				int row = builder.getCurrentType();
				if (row == -11)
					parts++;
				else if (row != -15)
					assertTrue("level " + level, table.layouts[row][builder.getCurrentValue()] != null);
			} while (builder.next());
			assertEquals("level " + level, 3, parts);
		}
		// No fake may be called while levels are built; the message names the cause the test
		// expects for any logged call.
		assertEquals("a kind asked where LevelTable has too few rows for it", "[]", calls.toString());
	}

	@Test
	public void noLayoutPutsTwoEntriesOnOneCell() {
		LevelTable table = new LevelTable();
		for (SpawnCursor[] row : table.layouts)
			for (SpawnCursor layout : row)
				if (layout != null) {
					java.util.Set<String> cells = new java.util.HashSet<String>();
					// column,height must be unique within a layout; HashSet.add returns false on a
					// second entry for the same cell.
					for (PatternCell cell : layout.table.cells)
						assertTrue(cell.column + "," + cell.height, cells.add(cell.column + "," + cell.height));
				}
	}

	@Test
	public void loaderKeepsZonedEntriesInXOrderAndBuilderPicksRowsThatFitEachKind() throws Exception {
		final File dir = new File(System.getProperty("java.io.tmpdir"), "gameplay-" + System.nanoTime());
		new File(dir, "data").mkdirs();
		FileWriter out = new FileWriter(new File(dir, "data/t.mxml"));
		// The two zones overlap from x 50 to 100, and entries are written out of x order, so the
		// loader has to sort them.
		out.write("<l><z id=\"n1d1\" x=\"0\" y=\"0\" width=\"100\" height=\"50\"/>"
				+ "<z id=\"n1d2\" x=\"50\" y=\"0\" width=\"100\" height=\"50\"/>"
				+ "<e id=\"pd7\" x=\"60\" y=\"10\" width=\"5\" height=\"5\"/>"   // in both zones: the first wins
				+ "<e id=\"est\" x=\"120\" y=\"10\" width=\"5\" height=\"5\"/>"
				+ "<e id=\"v1\" x=\"10\" y=\"10\" width=\"5\" height=\"5\"/>"
				+ "<e id=\"f2\" x=\"20\" y=\"10\" width=\"5\" height=\"5\"/>"
				+ "<e id=\"p3\" x=\"500\" y=\"10\" width=\"5\" height=\"5\"/></l>"); // in no zone
		out.close();
		Gdx.files = (Files) Proxy.newProxyInstance(Files.class.getClassLoader(), new Class<?>[] {Files.class}, new InvocationHandler() {
			public Object invoke(Object self, Method m, Object[] args) {
				return new FileHandle(new File(dir, (String) args[0]));
			}
		});
		XmlLayoutLoader loader = new XmlLayoutLoader(game, "t.mxml");
		// Four of the five entries remain, sorted by x: 10, 20, 60, 120.
		List<SpawnEntry> entries = loader.groups.get(0).entries;
		assertEquals(4, entries.size());
		// Each row is type, x, column, count; column is the index of the first zone holding the
		// entry, so est at 120 lies only in the second zone and gets 1, while pd7 at 60 lies in
		// both and gets 0.
		int[][] expected = {{4, 10, 0, 1}, {6, 20, 0, 2}, {3, 60, 0, 5}, {-11, 120, 1, 1}};
		for (int k = 0; k < 4; k++) {
			SpawnEntry e = entries.get(k);
			assertEquals(expected[k][0] + " " + expected[k][1] + " " + expected[k][2] + " " + expected[k][3],
					e.type + " " + e.x + " " + e.column + " " + e.count);
		}

		// Zone 0 holds volcano-only rows at even indexes and platform-only rows at odd ones.
		LevelTable table = new LevelTable();
		for (int row = 0; row < 22; row++) {
			SpawnTable cells = new SpawnTable();
			cells.addEntry(3, 2, row % 2 == 0 ? 13 : 9, false, false);
			cells.addEntry(1, 4, 0, false, false);
			table.layouts[row][0] = new SpawnCursor(cells, 1);
		}
		// The builder reads this loader instead of the default file; it is reset to null at the
		// end so other tests do not see it.
		LevelBuilder.levelFile = loader;
		LevelBuilder builder = new LevelBuilder(1, 1, game, table);
		assertEquals(0, builder.getCurrentType() % 2);   // v: a volcano row
		assertFalse(builder.isCurrentFlagSet());
		// f has count 2, so two steps stay on platform rows; pd7 then takes five steps, and the
		// sixth reaches est's type -11, the last entry, after which next returns false.
		for (int k = 0; k < 2; k++) {
			builder.next();
			assertEquals(1, builder.getCurrentType() % 2); // f: a platform row, fixed platforms
			assertTrue(builder.isCurrentFlagSet());
		}
		for (int k = 0; k < 6; k++)
			builder.next();
		assertEquals(-11, builder.getCurrentType());
		assertFalse(builder.next());
		LevelBuilder.levelFile = null;
	}

	@Test
	public void pointsOnAnEdgeAreInsideButRectanglesSharingAnEdgeDoNotOverlap() {
		Rectangle r = new Rectangle(0, 0, 2, 1);
		// Right and top edges count as inside: (2, 1) is the far corner of the 2 by 1 rectangle.
		assertTrue(Collision.contains(r, 2, 1));
		assertFalse(Collision.contains(r, 2.01f, 0.5f));
		assertTrue(Collision.overlaps(r, new Rectangle(1.9f, 0.9f, 1, 1)));
		// Touching only along x = 2 is no overlap, while sharing 0.1 of width and height is.
		assertFalse(Collision.overlaps(r, new Rectangle(2, 0, 1, 1)));
	}

	@Test
	public void movingPlatformTurnsAtTheWallAndCarriesItsPart() {
		// After half a second the platform is at 9, moving left at speed 2, and the linked part
		// has moved to the same x.
		Enemy platform = new Enemy(1, 9.5f, 5, false, 0, 13);
		GridCell part = new GridCell(9.5f, 6, platform, 1);
		platform.linked = part;
		platform.update(0.5f, null);
		assertEquals(9f, platform.position.x, 1e-5);
		assertEquals(-2f, platform.velocity.x, 1e-5);
		assertEquals(9f, part.position.x, 1e-5);
	}

	@Test
	public void settingsSurviveSaveAndLoadWithFirstRunDefaultsAndCountsKeptAtZeroOrMore() {
		assertEquals(1, Settings.tutorialMode);
		assertEquals(3, Settings.armorCount);
		assertEquals(0, Settings.level1Stars);
		assertEquals(-1, Settings.level2Stars);
		assertTrue(Settings.musicEnabled);

		Settings.tutorialMode = 0;
		Settings.rateDelaySecond = 4;
		// save clamps negative armour: the next assert sees 0 right after saving.
		Settings.armorCount = -2;
		Settings.emergencyRocketCount = 5;
		Settings.armorActive = true;
		Settings.level2Stars = 2;
		Settings.topPosition = 3;
		Settings.save();
		assertEquals(0, Settings.armorCount);
		// Every saved field is overwritten before load, so each assert proves its value came back
		// from the store.
		Settings.tutorialMode = 1;
		Settings.rateDelaySecond = 0;
		Settings.emergencyRocketCount = 0;
		Settings.armorActive = false;
		Settings.level2Stars = -1;
		Settings.topPosition = 0;
		Settings.load();
		assertEquals(0, Settings.tutorialMode);
		assertEquals(4, Settings.rateDelaySecond);
		assertEquals(0, Settings.armorCount);
		assertEquals(5, Settings.emergencyRocketCount);
		assertTrue(Settings.armorActive);
		assertEquals(2, Settings.level2Stars);
		assertEquals(3, Settings.topPosition);
	}

	/** A screen at the moment its level's goal was reached, with stars parts freed. */
	GameScreen finishedLevel(int level, int stars) throws Exception {
		// Entity tweens need this accessor registered before updateGameplay runs.
		Tween.registerAccessor(Entity.class, new EntityAccessor());
		MainMenuScreen menu = bare(MainMenuScreen.class);
		menu.achievements = new Achievements(game, menu);
		GameScreen screen = bare(GameScreen.class);
		screen.game = game;
		screen.state = 3;
		screen.levelIndex = 1;
		screen.modeIndex = level;
		screen.comboCount = stars;
		// The finish saves this distance truncated, as Niv3_dropletsMax 12; the stars arrive
		// through comboCount.
		screen.distanceValue = 12.5f;
		screen.tweenManager = new TweenManager();
		set(GameScreen.class, screen, "ruler", new Sprite());
		set(GameScreen.class, screen, "rulerIndicator", new Sprite());
		LevelGenerator generator = bare(LevelGenerator.class);
		BlobPlayer blob = bare(BlobPlayer.class);
		set(Entity.class, blob, "position", new Vector2(5, 40));
		set(Entity.class, blob, "bounds", new Rectangle(4.5f, 39.5f, 1, 1));
		blob.activeEffect = new ParticleEffect();
		set(LevelGenerator.class, generator, "player", blob);
		generator.endState = 1;
		generator.goalFlag = new SmallBlob(41);
		generator.slotA = new GridCell(5, 41, null, 1);
		generator.slotB = new GridCell(5, 41, null, 2);
		generator.slotC = new GridCell(5, 41, null, 3);
		screen.player = generator;
		// Counters are zeroed so the achievements that depend on them are decided by this run
		// alone.
		Settings.alienFightCount = 0;
		Settings.fallCount = 0;
		// updateGameplay is private, so it is called by reflection for one 16 ms frame.
		Method update = GameScreen.class.getDeclaredMethod("updateGameplay", float.class);
		update.setAccessible(true);
		update.invoke(screen, 0.016f);
		return screen;
	}

	@Test
	public void finishingALevelKeepsTheBestStarsAndUnlocksTheNextOne() throws Exception {
		finishedLevel(3, 2);
		Map<String, Object> saved = stored.get(Settings.prefsName);
		// Level 3 finished with 2 stars saves niv3 = 2 and opens niv4 at 0 stars, while level 5
		// stays locked at -1.
		assertEquals(2, saved.get("niv3"));
		assertEquals(0, saved.get("niv4"));
		assertEquals(true, saved.get("Niv3_ganhou"));
		assertEquals(12, saved.get("Niv3_dropletsMax"));
		assertEquals(-1, Settings.level5Stars);
		// no stomp and no tap in the level
		assertTrue(stored.get(Achievements.prefsName).containsKey("he7"));
		assertTrue(stored.get(Achievements.prefsName).containsKey("hem"));

		Settings.level4Stars = 3;
		// A worse result keeps the best stars, and leaves the next level's 3 stars from an earlier
		// run untouched.
		finishedLevel(3, 1);
		assertEquals(2, Settings.level3Stars);
		assertEquals(3, Settings.level4Stars);
		finishedLevel(3, 3);
		assertEquals(3, Settings.level3Stars);
		assertTrue(stored.get(Achievements.prefsName).containsKey("h0u"));
	}

	@Test
	public void armourIsSpentOneAtATimeAndSwitchedOffWhenItRunsOut() throws Exception {
		// A Texture made without its constructor, given fake TextureData so that building a
		// TextureRegion reads a size of zero.
		Texture texture = bare(Texture.class);
		set(Texture.class, texture, "data", fake(TextureData.class));
		for (int d = 0; d <= 9; d++) {
			Assets.class.getField("elementDigit" + d).set(null, new TextureRegion(texture));
			Assets.class.getField("elementDigitDim" + d).set(null, new TextureRegion(texture));
		}
		Assets.jgBtArmourOff = new TextureRegion(texture);
		GameScreen screen = bare(GameScreen.class);
		screen.armourAnimStarted = true;
		screen.emergencyAnimStarted = true;
		screen.armourButton = new Sprite();
		screen.effectQueue = new EffectQueue();
		set(GameScreen.class, screen, "armourAnim", new SpriteButton(new Sprite(), true, game));
		set(GameScreen.class, screen, "armourTextAnim", new SpriteButton(new Sprite(), true, game));
		Settings.armorCount = 1;
		Settings.armorActive = true;
		Settings.emergencyRocketCount = 1;

		// Spending the last armour drops the count to 0, switches armour off and saves both
		// values.
		screen.useArmour();
		assertEquals(0, Settings.armorCount);
		assertFalse(Settings.armorActive);
		assertEquals(0, stored.get(Settings.prefsName).get("nrArmadura"));
		assertEquals(false, stored.get(Settings.prefsName).get("ArmaduraActivo"));
		// Using armour again with none left keeps the count at 0.
		screen.useArmour();
		assertEquals(0, Settings.armorCount);
	}

	@Test
	public void achievementsAreKeptAndFiftyOfThemRemoveTheAds() throws Exception {
		MainMenuScreen menu = bare(MainMenuScreen.class);
		menu.achievements = new Achievements(game, menu);
		// unlock followed by load counts the one unlocked key and sends the list to Platform save,
		// which is the last logged call.
		Achievements.unlock("h0V");
		Achievements.load();
		assertEquals(1, menu.achievements.unlockedCount);
		assertEquals("save [[h0V]]", calls.get(calls.size() - 1));

		// A later start finds every key stored.
		calls.clear();
		// contains now answers true for every key, so load treats every achievement as unlocked.
		everyKeyPresent = true;
		Settings.adsRemoved = false;
		menu.achievements = new Achievements(game, menu);
		Achievements.load();
		// Fifty or more unlocked removes the ads: remove is saved true, and heV joins the list
		// sent last to save.
		assertTrue(menu.achievements.unlockedCount >= 50);
		assertTrue(stored.get(Achievements.prefsName).containsKey("heV"));
		assertEquals(true, stored.get(Settings.prefsName).get("remove"));
		assertTrue(calls.get(calls.size() - 1).endsWith(", heV]]"));
		// Reset so any later use of this instance sees normal key lookups and ads switched on.
		everyKeyPresent = false;
		Settings.adsRemoved = false;
	}
}

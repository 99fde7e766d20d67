/*
 * Builds a vertically climbing level ahead of the player and runs the per-frame game logic that
 * moves, culls and collides everything in it. The constructor creates the object lists, optionally
 * a LevelBuilder for pre-built layouts, and fills the first stretch through generateSegment. After
 * that, update either keeps generating terrain (endless play with mode at or below 0 and variant
 * 0) or only culls. It then moves the player and objects and resolves collisions in a fixed order:
 * enemies, rings, orbs, gems, part slots, tokens and the goal. Last come the fall checks that set
 * endState. generateSegment and update share spawnHeight, ceilingY, the difficulty weights, the
 * three part slots and the shared Random. buildStartingLayout sets finished, which stops
 * generation.
 */
package com.evtario.game;

import aurelienribon.tweenengine.Tween;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * One instance holds all state for a run, and the player is built with a reference back to it.
 */
public final class LevelGenerator {

    // ── Player physics ────────────────────────────────────────────────────────

    public static final Vector2 GRAVITY = new Vector2(0f, -13f);

    // ── Level state ───────────────────────────────────────────────────────────

    /** Third collectible part slot. */
    public GridCell slotC;

    /**
     * Seconds summed from generateSegment's deltas. It is reset to 0 each time the difficulty
     * weights shift, so it measures time since the last shift.
     */
    private float spawnTimer;

    /** Goal of a pre-built level; null in endless mode. */
    public SmallBlob goalFlag;
    /** First collectible part slot. */
    public GridCell slotA;

    /** Second collectible part slot. */
    public GridCell slotB;

    /** Height up to which terrain is generated. */
    public float ceilingY = 30f;

    /** Current world Y targeted for terrain generation. */
    private float spawnHeight = 0f;

    private int segmentCount = 0;
    private int patternCount = 0;

    /** Ring the player last collided with. */
    private MovingHazard lastRing = null;

    // ── Player height reference ───────────────────────────────────────────────

    /** Fall distance below the highest point at which the player is lost. */
    public float blobHeight = 20.5f;

    /** Fall distance below the highest point at which the emergency rocket fires. */
    public float boostThreshold = blobHeight * 0.7f;

    // ── Difficulty weights ────────────────────────────────────────────────────

    private int weightA = 80;
    /**
     * With weightA these are percent chances per layout tier. Each shift moves weightStep from one
     * tier to the next, so their sum stays 100.
     */
    private int weightB = 10;
    private int weightC = 10;
    private int weightD = 0;
    private int weightE = 0;

    // ── Sequence tracking ─────────────────────────────────────────────────────

    public int loopCount = 0;
    /**
     * phase and frame are advanced only by generateSegment, and only on calls that still have
     * terrain to fill below ceilingY.
     */
    public int phase = 0;
    public int frame = 0;

    /** Most recently spawned ring, used to space rings apart. */
    private MovingHazard lastBoost = null;

    // ── Game-over / fell-off state ────────────────────────────────────────────

    public boolean   fellOff    = false;
    /**
     * 0 while playing, 1 once the goal flag is touched, 2 once the player has fallen blobHeight
     * below highestY. Both nonzero values are set in update.
     */
    public int       endState;
    /**
     * Set by buildStartingLayout. It makes later calls to that method return at once and keeps
     * update from calling generateSegment.
     */
    private boolean  finished   = false;

    /**
     * Receives this before the object lists, callbacks and Random are assigned, so BlobPlayer's
     * constructor must not reach into them.
     */
    public final BlobPlayer    player;
    public ArrayList<ParticleEntry> effectCache = new ArrayList<ParticleEntry>();

    // ── Sub-renderers / controllers ───────────────────────────────────────────

    private MainGame      world;
    /**
     * Present only when both mode and tile are above 0. When set, it decides every layout, keeps
     * the generation loop running until its tiles run out, and causes a goal flag to be placed.
     */
    private LevelBuilder tileSource = null;

    // ── Flags ─────────────────────────────────────────────────────────────────

    public boolean    enabled       = true;
    public boolean    paused        = false;
    /**
     * Set to true by a stomp in update; nothing in this class clears it.
     */
    public boolean    stomped       = false;
    public boolean    stopped       = false;
    public boolean    tappedWhileEmpty = false;
    public boolean    tapped        = false;
    public int        variant;
    /**
     * Used for the tween manager, score and counter displays, armour and rocket use, and part
     * collection.
     */
    private GameScreen hud;
    /**
     * Above 0 for pre-built levels, which disables generation in update. A value of -1 turns a
     * deep fall into a bounce instead of a loss.
     */
    private int mode;


    // ── Object lists ──────────────────────────────────────────────────────────

    public final List<Backdrop> backdrops;
    /**
     * Like the other object lists, this is appended in generation order. It is trimmed from the
     * front by removeOffscreen and from the back by buildStartingLayout.
     */
    public final List<Enemy> enemies;
    public final List<Marker> tokens;
    public final List<MovingHazard> rings;
    public final List<Explosion> orbs;
    public final List<Blob> gems;
    public final List<ParticleEffect> extras;
    /** Highest Y the player has reached. */
    public float highestY;

    public final GameCallback callbacks;
    /**
     * A single unseeded Random drives every layout, placement and sound choice, so runs are not
     * reproducible.
     */
    public final Random        random;
    public int score;

    /**
     * layouts is indexed by row first, then by difficulty tier 0 to 4 in endless play or by the
     * tile's value with a tile source. A null entry makes the selection loop roll again.
     */
    private LevelTable patternTable;


    // ── Constructor ───────────────────────────────────────────────────────────

    /**
     * @param callbacks game event callbacks
     * @param world     the game
     * @param hud       the game screen
     * @param mode      level mode; pre-built levels use values above 0
     * @param tile      level variant
     */
    public LevelGenerator(GameCallback callbacks, MainGame world, GameScreen hud,
                                 int mode, int tile) {
        this.mode  = mode;
        variant    = tile;
        this.world = world;
        // The player is created before hud is stored, so hud is still null while BlobPlayer is
        // constructed.
        player     = new BlobPlayer(this);

        this.hud = hud;
        player.resetEnergy();

        backdrops   = new ArrayList<Backdrop>();
        enemies      = new ArrayList<Enemy>();
        tokens   = new ArrayList<Marker>();
        rings     = new ArrayList<MovingHazard>();
        orbs   = new ArrayList<Explosion>();
        gems       = new ArrayList<Blob>();
        extras      = new ArrayList<ParticleEffect>();
        this.callbacks   = callbacks;
        random     = new Random();
        highestY      = 0f;
        score        = 0;

        endState      = 0;
        patternTable      = new LevelTable();

        // Pre-built levels take their layouts from a tile source.
        if (mode > 0 && tile > 0) {
            // The builder shares patternTable, so the tile types it reports index the same layouts
            // used below.
            tileSource = new LevelBuilder(mode, tile, world, patternTable);
        }

        // A zero delta leaves spawnTimer untouched, so the first fill always starts from the
        // initial weights 80/10/10/0/0.
        generateSegment(0f, tile);

        if (mode > 0 && tile > 0) {
            // Records how high the pre-built level reaches, truncated; for example, a final
            // spawnHeight of 412.7 gives 412.
            hud.bestScore = (int) spawnHeight;
        }
    }

    // ── Spawn generation ──────────────────────────────────────────────────────

    /**
     * Generates backdrops, enemies, orbs, gems and rings up to `ceilingY`,
     * or through all tiles of the tile source.
     *
     * @param deltaSeconds elapsed time, drives the difficulty shift
     * @param tile         level variant
     */
    private void generateSegment(float deltaSeconds, int tile) {

        // ── Timer setup ───────────────────────────────────────────────────────

        spawnTimer += deltaSeconds;

        // With the default ceilingY of 30, the first fill starts at 30 / 3.5 ≈ 8.57 rather than at
        // the floor.
        if (spawnHeight == 0f) {
            spawnHeight = ceilingY / 3.5f;
        }

        // With gravity 13 this is 121 / 26 ≈ 4.654. Divided by 1.5 it gives the ≈ 3.10 height step
        // used after ring and enemy cells.
        float fallTimeMax = 121f / (2f * -GRAVITY.y);

        // ── Extend ceiling when player approaches it ──────────────────────────

        if (player.position.y > spawnHeight - 25f) {
            // Raised by at most 25 per call, and only once the player is within 25 of the
            // generation front.
            ceilingY += 25f;
        }

        // Enemy index for this call. It persists across passes, so a value set by a type 13–15
        // cell carries over to later enemies in the same call.
        int     index     = 13;

        // Culling runs before new objects are appended, so nothing created in this call is removed
        // straight away.
        removeOffscreen();

        // ── Difficulty progression ────────────────────────────────────────────

        if (spawnHeight < ceilingY) {
            // Eight calls make a phase and 22 phases make a loop. After 5 loops all three counters
            // return to 0, which is 880 counted calls in total.
            frame++;
            if (frame >= 8) {
                phase++;
                frame = 0;
                if (22 <= phase) {
                    phase = 0;
                    loopCount++;
                    if (loopCount >= 5) {
                        phase     = 0;
                        loopCount = 0;
                        frame     = 0;
                    }
                }
            }
        }

        // ── Terrain generation loop ───────────────────────────────────────────

        boolean tileCurrent = true; // true while tile source still has tiles

        // With a tile source, the loop also runs until next() reports no more tiles, even above
        // ceilingY. tileCurrent starts true so at least one tile is read.
        while (spawnHeight < ceilingY || (tileSource != null && tileCurrent)) {

            // Two backdrops are placed per pass, with x in [1, 9). The second sits between
            // spawnHeight and twice that, so backdrops are not ordered by height, and
            // removeOffscreen looks at each of them.
            float   bgX   = random.nextFloat() * 8f + 1f;
            // Each pass adds two backdrops with x in [1, 9). randomQuadrant gives each one an
            // equally likely value from 0 to 3.
            float   bgX2  = random.nextFloat() * 8f + 1f;
            boolean flag  = false;

            backdrops.add(new Backdrop(bgX,
                    spawnHeight,
                    randomQuadrant(),
                    random.nextBoolean()));
            backdrops.add(new Backdrop(bgX2,
                    spawnHeight * (1f + random.nextFloat()),
                    randomQuadrant(),
                    random.nextBoolean()));

            // rock stays null until a non-null layout is drawn, so the inner loop repeats its
            // rolls on missing entries.
            SpawnCursor rock      = null;
            int           row     = 0;

            // Select the pattern layout.
            while (rock == null) {
                // In endless mode this random row, together with the tier chosen below, picks the
                // layout.
                int   layoutRow     = this.random.nextInt(22);
                // Variant 0 shifts faster and by more: every 6 s by 5 points, against every 9 s by
                // 3 points.
                float shiftInterval = (variant == 0) ? 6f : 9f;
                int   weightStep    = (variant == 0) ? 5 : 3;

                // Shift weight towards harder layouts over time
                if (spawnTimer > shiftInterval) {
                    spawnTimer = 0f;
                    // Drains the easiest tier that still has more than one step. With step 5,
                    // weightA falls 80→75→…→5 over 15 shifts while weightB grows to 85; weightB
                    // then drains into weightC, and so on.
                    if      (weightA > weightStep) { weightA -= weightStep; weightB  += weightStep; }
                    else if (weightB  > weightStep) { weightB  -= weightStep; weightC  += weightStep; }
                    else if (weightC  > weightStep) { weightC  -= weightStep; weightD  += weightStep; }
                    else if (weightD  > weightStep) { weightD  -= weightStep; weightE += weightStep; }
                }

                int index2 = -1;

                // Tiers are tried from hardest to easiest, each with its own roll out of 100, and
                // the first hit wins. At 80/10/10 this gives tier 2 10%, tier 1 9%, tier 0 64.8%,
                // and falls through 16.2% of the time.
                if (weightE > 0 && this.random.nextInt(100) < weightE && Settings.variantSetting != 1)
                    index2 = 4;
                if (weightD > 0 && index2 == -1 && this.random.nextInt(100) < weightD)
                    index2 = 3;
                if (weightC > 0 && index2 == -1 && this.random.nextInt(100) < weightC)
                    index2 = 2;
                if (weightB > 0 && index2 == -1 && this.random.nextInt(100) < weightB)
                    index2 = 1;
                if (weightA > 0 && index2 == -1 && this.random.nextInt(100) < weightA)
                    index2 = 0;
                // If every roll misses, tier 3 or 4 is picked with even odds, even when their
                // weights are 0.
                if (index2 == -1) {
                    index2 = (this.random.nextFloat() > 0.50f) ? 3 : 4;
                }

                if (tileSource != null) {
                    row = tileSource.getCurrentType();
                    // Ring (-15) and part-enemy (-11) tiles borrow layout [1][1]. Their branches
                    // below stop after its first cell, so only that cell matters.
                    if (row == -11 || row == -15) {
                        rock = patternTable.layouts[1][1];
                    } else {
                        rock = patternTable.layouts[row][tileSource.getCurrentValue()];
                    }
                    // Read before next() so the flag belongs to the tile being consumed.
                    flag     = tileSource.isCurrentFlagSet();
                    // Advance unless the layout is missing; a -11 marker always advances
                    if (rock != null || row == -11) {
                        // When next() returns false, tileCurrent ends the outer loop after this
                        // pass, unless spawnHeight is still below ceilingY.
                        tileCurrent = tileSource.next();
                    }
                } else {
                    // Endless mode: use level table layout
                    rock = patternTable.layouts[layoutRow][index2];
                }
            }

            // rockY becomes the height added to spawnHeight after the pass. If no cell sets it,
            // the front does not advance.
            float rockY = 0f;
            float sx    = 1f;
            int       i;

            // A mirrored pattern maps column c to 12 - c. For example, column 3 becomes 9, placed
            // at x = 9 × 0.90909094 - 1 ≈ 7.18. Unmirrored columns 0 to 11 span x from -1 to 9.
            boolean flipped = this.random.nextBoolean();
            
            for (i = 0; i < rock.table.cells.size(); i++) {

                // Places a single ring at x in [0, 1), 2 to 4 above spawnHeight, and steps up by ≈
                // 3.10. It also records the ring in lastBoost for spacing.
                if (row == -15) {// ring
                    float iconX = this.random.nextFloat();
                    float iconY = spawnHeight + 2f + this.random.nextFloat() * 2f;
                    lastBoost = new MovingHazard(iconX, iconY);
                    rings.add(lastBoost);
                    rockY = fallTimeMax / 1.5f;
                    break;
                } else if (row == -11) {// enemy carrying a part
                    // drawX fixed at column 5 or 7
                    float drawX = (flipped ? 7 : 5) * 0.90909094f - 1f;
                    float baseValue = ((PatternCell) rock.table.cells.get(i)).height;
                    
                    // Only the first cell's height is used, scaled by 0.9 like other enemies.
                    float drawY  = baseValue * 0.9f + spawnHeight;

                    // Part carriers are always kind 1, never drop a token, and use variant 0.
                    Enemy member = new Enemy(1, drawX, drawY, false, 0, index);
                    enemies.add(member);

                    // Pick a part kind not already used by the other slots
                    int iconType = (hud.difficulty + 1) % 4;
                    if (slotA != null && slotA.kind == iconType) iconType = (iconType + 1) % 4;
                    if (slotB  != null && slotB.kind  == iconType) iconType = (iconType + 1) % 4;
                    if (slotC  != null && slotC.kind  == iconType) iconType = (iconType + 1) % 4;

                    // The slot sits above its carrier. It is linked both ways so the enemy knows
                    // its part and the part knows its enemy.
                    GridCell slot = new GridCell(member.position.x,
                            member.position.y + 0.45f + GridCell.cellScaleX / 2 * 0.45f,
                            member,
                            iconType);

                    member.linked = slot;

                    // Assign to first free slot
                    if (slotA == null)     slotA = slot;
                    else if (slotB  == null) slotB  = slot;
                    else if (slotC  == null) slotC  = slot;

                    // Part carriers always advance the front by ≈ 3.10, whatever the layout's cell
                    // height.
                    sx    = fallTimeMax / 1.5f;
                    rockY = sx;
                    break;
                } else {
                    // Whichever cell runs last sets rockY, so the layout's step height depends on
                    // cell order, not on the tallest cell.
                    sx = 1.0f * ((PatternCell) rock.table.cells.get(i)).height;

                    if (((PatternCell) rock.table.cells.get(i)).type == 0) {
                        rockY = sx;
                    } 
                    // Types 1–8 are pickups. Cells with hasItem may become gems; the rest become
                    // orbs.
                    if (((PatternCell) rock.table.cells.get(i)).type > 0 && ((PatternCell) rock.table.cells.get(i)).type <= 8) {

                        int itemType = ((PatternCell) rock.table.cells.get(i)).type;

                        // Only a roll of 2 from 0–5 makes a gem, a 1-in-6 chance.
                        if (((PatternCell) rock.table.cells.get(i)).hasItem
                                && this.random.nextInt(6) == 2) { // gem

                            // Draws 17 to 27. Kinds 25 and 26, which update treats as rocket and
                            // armour pickups, are kept only outside tile -1 and on a further
                            // 1-in-5 roll. Otherwise the gem keeps the cell's type 1–8.
                            int gemIndex = this.random.nextInt(11) + 17;
                            if ((gemIndex != 26 && gemIndex != 25)
                                    || (tile != -1 && this.random.nextInt(5) == 2)) {
                                itemType = gemIndex;
                            }
                            float gemX = (flipped
                                    ? (11 - ((PatternCell) rock.table.cells.get(i)).column) + 1
                                    : ((PatternCell) rock.table.cells.get(i)).column)
                                    * 0.90909094f - 1f;
                            float gemY = spawnHeight + 1.0f * ((PatternCell) rock.table.cells.get(i)).height;

                            Blob gem = new Blob(gemX, gemY, itemType);
                            gems.add(gem);

                            rockY = sx;

                        } else {

                            // Special cells get a 1-in-7 chance to change type: half the time to
                            // 1–3, otherwise to 5–8.
                            if (((PatternCell) rock.table.cells.get(i)).special) {
                                if (this.random.nextInt(7) == 2) {
                                    itemType = (this.random.nextInt(2) == 1)
                                            ? this.random.nextInt(3) + 1
                                            : this.random.nextInt(4) + 5;
                                }
                            }

                            float ex = (flipped
                                    ? (11 - ((PatternCell) rock.table.cells.get(i)).column) + 1
                                    : ((PatternCell) rock.table.cells.get(i)).column)
                                    * 0.90909094f - 1f;
                            float ey = spawnHeight + 1.0f * ((PatternCell) rock.table.cells.get(i)).height;

                            // Orbs keep the cell's height one to one, while enemies below are
                            // scaled by 0.9.
                            Explosion blob = new Explosion(ex, ey, itemType);
                            orbs.add(blob);

                            rockY = sx;

                        }

                    } else if (((PatternCell) rock.table.cells.get(i)).type >= 9
                            && ((PatternCell) rock.table.cells.get(i)).type <= 15) {

                        // ── Enemy ─────────────────────────────────────────────────
                        int     kind            = 0;
                        // Decided only for types 13–15 or special cells, as set below.
                        boolean dropsToken      = false;

                        // 40% of enemies are kind 1, unless the tile's flag forces kind 0.
                        if (this.random.nextFloat() > 0.60f) kind = 1;

                        // The tile source flag forces kind 0
                        if (flag) kind = 0;

                        boolean doFlip = flipped;
                        int       col = doFlip
                                ? (11 - ((PatternCell) rock.table.cells.get(i)).column) + 1
                                : ((PatternCell) rock.table.cells.get(i)).column;

                        float ex = col * 0.90909094f - 1f;
                        // Relative height only; spawnHeight is added when the enemy is built.
                        float ey = 0.9f * ((PatternCell) rock.table.cells.get(i)).height;

                        // Determine enemy variant based on cell type
                        int variantIdx = 0;
                        // Types 9, 11, 10 and 12 map to variants 0, 1, 2 and 3. Types 13–15 keep
                        // variant 0.
                        if      (((PatternCell) rock.table.cells.get(i)).type == 9)  variantIdx = 0;
                        else if (((PatternCell) rock.table.cells.get(i)).type == 11) variantIdx = 1;
                        else if (((PatternCell) rock.table.cells.get(i)).type == 10) variantIdx = 2;
                        else if (((PatternCell) rock.table.cells.get(i)).type == 12) variantIdx = 3;

                        // Reached by types 13–15, or by special cells that are not type 11 or 12.
                        // Special ones drop a token 25% of the time with a random index 13–15.
                        // Plain types 13–15 always drop and use their own type as the index.
                        if ((((PatternCell) rock.table.cells.get(i)).type >= 13
                                && ((PatternCell) rock.table.cells.get(i)).type <= 15)
                                || (((PatternCell) rock.table.cells.get(i)).type != 11
                                && ((PatternCell) rock.table.cells.get(i)).type != 12
                                && ((PatternCell) rock.table.cells.get(i)).special)) {
                            if (((PatternCell) rock.table.cells.get(i)).special) {
                                dropsToken = this.random.nextFloat() > 0.75f;
                                index       = this.random.nextInt(3) + 13;
                            } else {
                                dropsToken      = true;
                                index       = ((PatternCell) rock.table.cells.get(i)).type;
                            }
                        }

                        // Enemies sit at 0.9 × cell height above the front.
                        float spawnY = ey + spawnHeight;
                        Enemy member = new Enemy(kind, ex, spawnY, dropsToken, variantIdx, index);
                        enemies.add(member);

                        // Sometimes place a token on the enemy
                        if ((0.65f) < this.random.nextFloat()) {
                            // A token is added 35% of the time, and only to kind 0, variant 0
                            // enemies that do not already drop one. It sits 0.45 plus a sixth of
                            // the marker height above the enemy.
                            if (kind != 1 && variantIdx == 0 && !dropsToken) {
                                float tokenX = member.position.x;
                                float tokenY = member.position.y + (0.45f)
                                        + Marker.defaultHeight / 6f;
                                member.token = new Marker(tokenX, tokenY, member);
                                tokens.add(member.token);
                            }
                        }

                        // Any enemy cell sets the step to ≈ 3.10, overriding earlier pickup
                        // heights in the same pattern.
                        rockY = fallTimeMax / 1.5f;

                        // Spawn a ring if conditions are met
                        if (tile == 0
                                && (lastBoost == null || lastBoost.position.y < spawnHeight - 10f)) {
                            
                           // Only in tile 0, and only when any earlier ring lies more than 10
                           // below the front. Above 300 the chance is 5%; above 600 the second
                           // roll adds 15% of the rest, 0.05 + 0.95 × 0.15 = 19.25%.
                           if ((spawnHeight > 300f && this.random.nextFloat() > 0.95f)
                                    || (spawnHeight > 600f && this.random.nextFloat() > 0.85f)) {
                                float boostX = member.position.x + this.random.nextFloat();
                                float boostY = member.position.y + 2f + this.random.nextFloat() * 2f;
                                lastBoost = new MovingHazard(boostX, boostY);
                                rings.add(lastBoost);
                            }
                        }
                    }
                }
            }
            // For example, a layout whose last cell has height 4 moves the front from 20 to 24 for
            // the next pass.
            spawnHeight += rockY;
        }

        // ── Goal flag for tile-based levels ──────────────────────────────────
        if (tileSource != null) {
            // Rebuilt on every call with a tile source, so it always sits at the final front.
            float goalY = spawnHeight;
            goalFlag = new SmallBlob(goalY);
        }
    }

    private int randomQuadrant() {
        float x = random.nextFloat();
        int   quadrant;
        if      (x < 0.25f) quadrant = 0;
        else if (x < 0.50f) quadrant = 1;
        else if (x < 0.75f) quadrant = 2;
        else                quadrant = 3;
        return quadrant;
    }

    // ── Off-screen cleanup ────────────────────────────────────────────────────

    private void removeOffscreen() {

        // Everything more than 13 units below the player is culled, backdrops at 15.
        final float BOTTOM = player.position.y - 13f;

        // ── Enemies below the cull line ───────────────────────────────────────
        if (enemies != null) {
            // Stops at the first enemy at or above the cull line. Lower enemies further back stay
            // until those ahead of them are removed.
            while (enemies.size() > 0 && ((Enemy) enemies.get(0)).position.y < BOTTOM) {
                    // Looping fire sounds are stopped before the enemy is dropped so they do not
                    // keep playing.
                    if (((Enemy) enemies.get(0)).fireSound != null) {
                        ((Enemy) enemies.get(0)).fireSound.stop(((Enemy) enemies.get(0)).soundId);
                        ((Enemy) enemies.get(0)).soundId = -1;
                        ((Enemy) enemies.get(0)).fireSound = null;
                    }
                // The enemy's token goes too, so the token list never keeps a marker whose host
                // has been removed.
                if (((Enemy) enemies.get(0)).token != null) {
                    tokens.remove(((Enemy) enemies.get(0)).token);
                }
                enemies.remove(0);
            }
        }

        // ── Tokens ────────────────────────────────────────────────────────────
        if (tokens != null) {
            while (tokens.size() > 0
                    && ((Marker) tokens.get(0)).position.y < BOTTOM) {
                tokens.remove(0);
            }
        }

        // ── Rings ─────────────────────────────────────────────────────────────
        if (rings != null) {
            // Rings get the same front-only cull, with their sound stopped first.
            while (rings.size() > 0
                    && ((MovingHazard) rings.get(0)).position.y < BOTTOM) {
                    if (((MovingHazard) rings.get(0)).sound != null) {
                        ((MovingHazard) rings.get(0)).sound.stop(((MovingHazard) rings.get(0)).soundId);
                        ((MovingHazard) rings.get(0)).soundId = -1;
                        ((MovingHazard) rings.get(0)).sound = null;
                    }
                rings.remove(0);
            }
        }

        // ── Orbs ──────────────────────────────────────────────────────────────
        if (orbs != null) {
            while (orbs.size() > 0
                    && ((Explosion) orbs.get(0)).position.y < BOTTOM) {
                orbs.remove(0);
            }
        }

        // ── Gems ──────────────────────────────────────────────────────────────
        if (gems != null) {
            while (gems.size() > 0
                    && ((Blob) gems.get(0)).position.y < BOTTOM) {
                gems.remove(0);
            }
        }

        // ── Backdrops ─────────────────────────────────────────────────────────
        // Unordered, so each is checked; the renderer already skips those 15 below the player.
        for (int i = backdrops.size() - 1; i >= 0; i--) {
            // Walks backwards so that removing an element does not shift the ones not yet checked.
            if (backdrops.get(i).position.y < player.position.y - 15f) {
                backdrops.remove(i);
            }
        }
    }

    // ── Restart / build ───────────────────────────────────────────────────────

    /**
     * Runs once: for variants above 0 removes objects far above the player,
     * then fills a block of orbs above `spawnHeight` and stops generation.
     */
    public final void buildStartingLayout() {
        // Runs at most once per generator.
        if (finished) {
            return;
        }
        // Repeats generateSegment's first-call setup, in case no generation has happened yet.
        if (spawnHeight == 0f) {
            spawnHeight = ceilingY / 3.5f;
        }

        if (player.position.y > spawnHeight - 25f) {
            ceilingY += 25f;
        }

        // Caps the player's energy at 5 before the block is built.
        if (player.energy > 5f) {
            player.energy = 5f;
        }

        // For variants above 0, the block starts 600 above the player. Objects more than ten
        // player heights above are trimmed from the back of each list, the mirror of
        // removeOffscreen.
        if (variant > 0) {
            spawnHeight = player.position.y + 600f;

            float TOP = player.position.y + (BlobPlayer.scaleY * 10f);

            if (enemies != null) {
                while (enemies.size() > 0
                        && ((Enemy) enemies.get(enemies.size() - 1)).position.y
                                > TOP) {
                    // Stops a doomed enemy's sound and removes its token before the enemy itself,
                    // as removeOffscreen does.
                    if (((Enemy) enemies.get(enemies.size() - 1)).fireSound != null) {
                        ((Enemy) enemies.get(enemies.size() - 1)).fireSound.stop(
                                ((Enemy) enemies.get(enemies.size() - 1)).soundId);
                        ((Enemy) enemies.get(enemies.size() - 1)).soundId = -1;
                        ((Enemy) enemies.get(enemies.size() - 1)).fireSound = null;
                    }
                    if (((Enemy) enemies.get(enemies.size() - 1)).token != null) {
                        tokens.remove(
                                ((Enemy) enemies.get(enemies.size() - 1)).token);
                    }
                    enemies.remove(enemies.size() - 1);
                }
            }

            if (tokens != null) {
                while (tokens.size() > 0
                        && ((Marker) tokens.get(tokens.size() - 1))
                                .position.y > TOP) {
                    tokens.remove(tokens.size() - 1);
                }
            }

            if (rings != null) {
                while (rings.size() > 0
                        && ((MovingHazard) rings.get(rings.size() - 1))
                                .position.y > TOP) {
                    if (((MovingHazard) rings.get(rings.size() - 1)).sound != null) {
                        ((MovingHazard) rings.get(rings.size() - 1)).sound.stop(
                                ((MovingHazard) rings.get(rings.size() - 1)).soundId);
                        ((MovingHazard) rings.get(rings.size() - 1)).soundId = -1;
                        ((MovingHazard) rings.get(rings.size() - 1)).sound = null;
                    }
                    rings.remove(rings.size() - 1);
                }
            }

            if (orbs != null) {
                while (orbs.size() > 0
                        && ((Explosion) orbs.get(orbs.size() - 1))
                                .position.y > TOP) {
                    orbs.remove(orbs.size() - 1);
                }
            }

            if (gems != null) {
                while (gems.size() > 0
                        && ((Blob) gems.get(gems.size() - 1))
                                .position.y > TOP) {
                    gems.remove(gems.size() - 1);
                }
            }
        }

        // Fill 11 columns of orbs above spawnHeight
        for (int w = 0; w < 11; w++) {
            // m steps 0, 2, …, 248, giving 125 rows. With 11 columns that makes 1375 type-4 orbs
            // spread from x = -1 to about 8.09 and 248 units upward.
            for (int m = 0; m < 250; m += 2) {
                Explosion blob = new Explosion(
                        0.90909094f * w - 1f,
                        spawnHeight + m * 1.0f, 4);
                orbs.add(blob);
            }
        }

        // From here on update only culls, and further calls return at once.
        finished = true;
    }


    // ── Main update ───────────────────────────────────────────────────────────

    /**
     * Main per-frame update.
     *
     * @param deltaSeconds  elapsed dt
     * @param accelX        horizontal tilt input
     */
    public final void update(float deltaSeconds, float accelX) {

        // Terrain is generated only in endless play (mode at or below 0, variant 0) before
        // buildStartingLayout has run. Otherwise only culling happens.
        if ((finished || mode > 0) || variant > 0) {
            removeOffscreen();
        } else {
            // ── Generate new terrain ──────────────────────────────────────────
            generateSegment(deltaSeconds, variant);
        }

        // ── Land the player when at the bottom ────────────────────────────────
        if (player.state != 2 && player.position.y <= 0.5f) {
            // Treats y ≤ 0.5 as the floor and lands the player there, unless in state 2.
            player.landLow();
        }

        // ── Apply horizontal tilt input ───────────────────────────────────────
        if (player.state != 2) {
            // Tilt maps to velocity as -2 × accelX. For example, accelX 3 gives a horizontal speed
            // of -6.
            player.velocity.x = (-accelX / 10f) * 20f;
        }

        // ── Update player physics ─────────────────────────────────────────────
        player.update(deltaSeconds);

        // Feeds the fall checks at the end, which measure distance below this peak.
        highestY = java.lang.Math.max(player.position.y, highestY);

        // ── Immunity: pull nearby orbs towards the player ─────────────────────
        if (player.immune) {
            // pendingDamage serves here as the immunity clock. After 5 s immunity ends and the
            // electric sound started at pickup is stopped.
            player.pendingDamage = player.pendingDamage + deltaSeconds;
            if (player.pendingDamage > 5f) {
                player.immune = false;
                player.pendingDamage = 0f;
                Assets.electricSound.stop();
                int orbCount = orbs.size();
                for (int r = 0; r < orbCount; r++) {
                    Explosion blob = (Explosion) orbs.get(r);
                    // Orbs still being pulled have their bounds snapped onto the player, so the
                    // orb pickup loop can catch them.
                    if (blob.mover != null) {
                        blob.bounds.setX(player.position.x);
                        blob.bounds.setY(player.position.y);
                    }
                }
                // Uses the blobpluft particle file for the launch that ends immunity.
                player.launch(2, 1.5f, true, "data/blobpluft.p");
            } else {
                int orbCount = orbs.size();
                for (int o = 0; o < orbCount; o++) {
                    Explosion blob = (Explosion) orbs.get(o);
                    // Orbs within six player widths are pulled in. A new 0.1 s tween towards a
                    // point 1.4 player heights above the player starts each frame, and rate counts
                    // how long an orb has been pulled.
                    if (blob.position.dst(player.position)
                            < player.bounds.width * 6f) {
                        if (blob.mover != null) {
                            blob.rate = blob.rate + deltaSeconds;
                        }
                        blob.mover = Tween.to(blob, 2, 0.1f)
                                .target(player.position.x,
                                        player.position.y
                                                + player.bounds.height * 1.4f)
                                .start(hud.tweenManager);
                        // After 5 s of pulling, the orb's bounds are snapped onto the player.
                        if (blob.rate > 5f) {
                            blob.bounds.setX(player.position.x);
                            blob.bounds.setY(player.position.y);
                        }
                    }
                }
            }
        }

        // ── Update moving objects ─────────────────────────────────────────────
        int count = backdrops.size();
        for (int e = 0; e < count; e++) {
            ((Backdrop) backdrops.get(e)).update(deltaSeconds);
        }

        count = enemies.size();
        for (int v = 0; v < count; v++) {
            Enemy enemy = (Enemy) enemies.get(v);
            enemy.update(deltaSeconds, this);
            // Enemies in state 1 for more than 0.8 s are dropped. count is refreshed and v stepped
            // back so the next enemy, now at the same index, is not skipped.
            if (enemy.state == 1 && enemy.stateTime > 0.8f) {
                enemies.remove(enemy);
                count = enemies.size();
                v--;
                if (enemy.fireSound != null) {
                    enemy.fireSound.stop(enemy.soundId);
                    enemy.soundId = -1;
                    enemy.fireSound = null;
                }
            }
        }

        // Rings read this generator during their update; count is fixed before the loop.
        count = rings.size();
        for (int b = 0; b < count; b++) {
            ((MovingHazard) rings.get(b)).update(deltaSeconds, this);
        }

        for (Explosion blob : (List<Explosion>) orbs) {
            blob.advance(deltaSeconds);
        }

        // ── Player vs enemy collision ─────────────────────────────────────────
        if (player.state != 2) {
            // Stomps count only while the player is not rising and is above the enemy. Only the
            // first enemy hit in a frame is handled.
            if (!(player.velocity.y > 0)) {
                for (int v = 0, n = enemies.size(); v < n; v++) {
                    Enemy enemy = (Enemy) enemies.get(v);

                    if (player.position.y > enemy.position.y
                            && Collision.overlaps(enemy.bounds, player.bounds)) {
                        // Types 0 and 1 give the low landing and onStart; types 2 and 3 give the
                        // mid landing and onStop.
                        if (enemy.type == 0) {
                            player.landLow();
                            callbacks.onStart();
                        }
                        if (enemy.type == 1) {
                            player.landLow();
                            callbacks.onStart();
                        }
                        if (enemy.type == 2) {
                            player.landMid();
                            callbacks.onStop();
                        }
                        if (enemy.type == 3) {
                            player.landMid();
                            callbacks.onStop();
                        }
                        score = score + 1;
                        // One stomp in four deactivates an enemy that carries no part and has no
                        // fire.
                        if (enemy.linked == null && !enemy.hasFire
                                && random.nextFloat() > 0.75f) {
                            enemy.deactivate(this);
                        }
                        stomped = true;
                        break;
                    }
                }
                // ── Player bounces off active enemies ─────────────────────────
                for (int v = 0, n = enemies.size(); v < n; v++) {
                    Enemy enemy = (Enemy) enemies.get(v);
                    if (!enemy.hasFire) {
                        continue;
                    }
                    // Effect-15 enemies push only inside their fire window, fireTimer between 0.5
                    // and fireInterval - 1.5. For example, an interval of 4 gives a window of 0.5
                    // to 2.5.
                    if (enemy.effectType != 15
                            || (enemy.effectType == 15
                                    && enemy.fireTimer > 0.5f
                                    && enemy.fireTimer < enemy.fireInterval - 1.5f)) {
                        // Hitboxes are tested high, then mid, then low, and only the first one hit
                        // applies. The high box adds 33 for effect 14 and 27.5 otherwise; the mid
                        // and low boxes add far smaller amounts.
                        if (Collision.overlaps(player.bounds, enemy.hitboxHigh)) {
                            player.velocity.y = player.velocity.y
                                    + ((enemy.effectType == 14
                                            ? 3.0f : 2.5f) * 11);
                            // An upward result puts the player back in state 0 with its timer
                            // restarted.
                            if (player.velocity.y > 0) {
                                player.state = 0;
                                player.stateTime = 0;
                            }
                            break;
                        } else if (Collision.overlaps(player.bounds,
                                enemy.hitboxMid)) {
                            player.velocity.y = player.velocity.y
                                    + ((enemy.effectType == 14
                                            ? 0.012f : 0.009f) * 11);
                            if (player.velocity.y > 0) {
                                player.state = 0;
                                player.stateTime = 0;
                            }
                            break;
                        } else if (Collision.overlaps(player.bounds,
                                enemy.hitboxLow)) {
                            player.velocity.y = player.velocity.y
                                    + ((enemy.effectType == 14
                                            ? 0.008f : 0.005f) * 11);
                            if (player.velocity.y > 0) {
                                player.state = 0;
                                player.stateTime = 0;
                                // Only the low hitbox also scores a point.
                                score++;
                            }
                            break;
                        }
                    }
                }
            }

            // ── Player vs ring ────────────────────────────────────────────────
            count = rings.size();
            for (int r = 0; r < count; r++) {
                final MovingHazard hazard = (MovingHazard) rings.get(r);

                // An overlapping ring is survived if armour is active with stock, or if the player
                // shows a power-up frame or surface.
                if (!Collision.overlaps(hazard.bounds, player.bounds)) {
                    continue;
                }

                if ((Settings.armorActive && Settings.armorCount > 0)
                        || player.currentFrame != null
                        || player.currentSurface != null) {
                    // lastRing stops the same ring from being handled twice in a row.
                    if (lastRing != hazard) {
                        lastRing = hazard;

                        // An armour is spent only when armour is the sole protection.
                        if (player.currentFrame == null
                                && player.currentSurface == null) {
                            // Armour is spent only when no power-up frame or surface protects the
                            // player.
                            hud.useArmour();
                        }

                        hazard.spawnExplosion(this);
                        score++;
                        if (hazard.sound != null) {
                            hazard.sound.stop(hazard.soundId);
                            hazard.soundId = -1;
                            hazard.sound = null;
                        }
                        // The ring leaves the list and the loop breaks at once, so the stale count
                        // is never used.
                        rings.remove(hazard);
                        Assets.playSoundCooldownPitch(
                                Assets.dropSound1, 2f, 0.7f);

                        // One of two win sounds plays with even odds, each stopped first so it
                        // restarts.
                        if (random.nextFloat() < 0.5f) {
                            Assets.ufoWinSound1.stop();
                            Assets.playSound(Assets.ufoWinSound1);
                        } else {
                            Assets.ufoWinSound2.stop();
                            Assets.playSound(Assets.ufoWinSound2);
                        }

                        // Thresholds use >= , so every milestone already passed is requested again
                        // on each later kill.
                        Settings.aliensDestroyed = Settings.aliensDestroyed + 1;
                        if (Settings.aliensDestroyed > 0) {
                            Achievements.unlock("h0V");
                        }
                        if (Settings.aliensDestroyed >= 5) {
                            Achievements.unlock("h0m");
                        }
                        if (Settings.aliensDestroyed >= 10) {
                            Achievements.unlock("h0o");
                        }
                        if (Settings.aliensDestroyed >= 20) {
                            Achievements.unlock("h0k");
                        }
                        if (Settings.aliensDestroyed >= 50) {
                            Achievements.unlock("h0e");
                        }
                        if (Settings.aliensDestroyed >= 100) {
                            Achievements.unlock("h0C");
                        }
                        break;
                    }
                }
                // Unprotected contact resets the player. The loop goes on, so each further
                // overlapping ring calls reset again.
                if (lastRing != hazard) {
                    player.reset();
                    callbacks.onReset();
                }
            }

            // ── Player vs orb; one pickup per frame ───────────────────────────
            boolean collected = false;
            count = orbs.size();
            for (int c = 0; c < count; c++) {
                Explosion blob = (Explosion) orbs.get(c);
                if (!Collision.overlaps(player.bounds, blob.bounds)) {
                    continue;
                }

                // Adds the orb's size, doubled when doubleDrops is on.
                hud.distanceValue = hud.distanceValue
                        + blob.sizeFactor * (Settings.doubleDrops ? 2 : 1);

                // Stops the pull tween so it no longer drives an orb that is being removed.
                if (blob.mover != null) {
                    blob.mover.kill();
                    blob.mover = null;
                }

                blob.spawn(this);
                orbs.remove(blob);
                count = orbs.size();
                callbacks.onFinish();

                player.addEnergy(blob.sizeFactor);

                // The idle effect restarts on every pickup, except while boosting.
                if (!player.boosting) {
                    player.activeEffect = player.idleEffect;
                    player.activeEffect.start();
                }

                // Type 5 orbs start the 5-second immunity handled above; every other type bounces
                // the player by speedFactor × mode.
                if (blob.type != 5) {
                    player.bounceAt(blob.speedFactor * blob.mode);
                } else {
                    player.immune = true;
                    player.launch(4, 0.6f, true, null);
                    Assets.playSound(Assets.electricSound);
                    if (player.currentFrame == Assets.balloons && player.immune) {
                        Achievements.unlock("hef");
                    }
                }

                player.energy = player.energy;
                // The orb's count is added to the score on top of the stomp and ring points.
                score = score + blob.count;
                collected = true;
                break;
            }

            // ── Player vs gem (power-up) ──────────────────────────────────────
            if (!collected) {
                count = gems.size();
                for (int i = 0; i < count; i++) {
                    Blob fragment = (Blob) gems.get(i);
                    if (!Collision.overlaps(player.bounds, fragment.bounds)) {
                        continue;
                    }

                    // A gem that also triggers the launch below adds hitPoints a second time.
                    score += fragment.hitPoints;
                    count = gems.size();

                    // Type 26 adds an armour charge and type 25 an emergency rocket. Each is saved
                    // and shown on the HUD, and neither equips anything.
                    if (fragment.type == 26) {
                        Settings.armorCount++;
                        Settings.save();
                        hud.armourCounter.setValue(
                                Integer.toString(Settings.armorCount),
                                "" + 0);
                        hud.showArmourAnimation();
                        Achievements.unlock("h0D");
                    } else if (fragment.type == 25) {
                        Settings.emergencyRocketCount++;
                        Settings.save();
                        hud.rocketCounter.setValue(Integer.toString(Settings.emergencyRocketCount), "" + 0);
                        hud.showEmergencyAnimation();
                        Achievements.unlock("het");
                    } else if (!player.boosting
                            || (player.boosting && player.currentFrame == null)
                            || (player.immune && player.currentFrame == null)) {

                        // A frameless boost is cancelled so the new power-up takes over.
                        if (player.boosting && player.currentFrame == null) {
                            player.boosting = false;
                        }

                        // Copies the gem's visuals, offsets, timings, scales, effect and sound
                        // onto the player, and shows its frame on the HUD.
                        player.currentFrame    = fragment.altFrame;
                        player.currentSurface    = fragment.owner;
                        player.showing = fragment.active;
                        hud.topIcon.setRegion(player.currentFrame);

                        player.offsetX = fragment.minX;
                        player.offsetY = fragment.minY;
                        player.anchorX = fragment.maxX;
                        player.anchorY = fragment.maxY;
                        player.landed = fragment.bounces;
                        player.stunTimer = fragment.launchX;
                        player.stunFloor = fragment.launchY;
                        player.hitX   = fragment.minScale;
                        player.hitY   = fragment.maxScale;
                        player.effectPath = fragment.effectPath;
                        player.hitSound   = fragment.sound;

                        // The launch, the onStart callback and the sound happen only when the
                        // copied stunFloor is 0.
                        if (player.stunFloor == 0) {
                            player.launch(
                                    fragment.width,
                                    fragment.height,
                                    true, fragment.effectPath);
                            callbacks.onStart();
                            player.energy = player.energy;
                            score += fragment.hitPoints;
                            if (fragment.sound != null) {
                                Assets.playSound(fragment.sound);
                            }
                        }
                    }

                    // ── Gem achievement hooks ─────────────────────────────────
                    if (fragment.type == 22) {
                        Achievements.unlock("he3");
                    } else if (fragment.type == 21) {
                        Achievements.unlock("heR");
                    } else if (fragment.type == 23 && player.immune) {
                        Achievements.unlock("hef");
                    } else if (fragment.type == 20 || fragment.type == 18
                            || fragment.type == 17 || fragment.type == 19) {
                        Settings.rocketTrips = Settings.rocketTrips + 1;
                        if (Settings.rocketTrips > 0) Achievements.unlock("h04");
                        if (Settings.rocketTrips >= 5)  Achievements.unlock("he9");
                        if (Settings.rocketTrips >= 10)  Achievements.unlock("heQ");
                        if (Settings.rocketTrips >= 20)  Achievements.unlock("hep");
                        if (Settings.rocketTrips >= 50)  Achievements.unlock("heu");
                        if (Settings.rocketTrips >= 100) Achievements.unlock("her");
                    }

                    gems.remove(fragment);
                    collected = true;
                    break;
                }
            }

            if (!collected) {
                // ── Player vs part slot collection ────────────────────────────
                if (slotA != null && !slotA.selected
                        && Collision.overlaps(slotA.bounds, player.bounds)) {
                    hud.onPartCollected(slotA);
                    score += 25;
                }
                if (slotB != null && !slotB.selected
                        && Collision.overlaps(slotB.bounds, player.bounds)) {
                    hud.onPartCollected(slotB);
                    score += 25;
                }
                if (slotC != null && !slotC.selected
                        && Collision.overlaps(slotC.bounds, player.bounds)) {
                    hud.onPartCollected(slotC);
                    score += 25;
                }

                // ── Player vs token collection ────────────────────────────────
                if (!(player.velocity.y > 0)) {
                    for (int v = 0, n = tokens.size(); v < n; v++) {
                        Marker marker = (Marker) tokens.get(v);

                        if (player.position.y > marker.position.y
                                && Collision.overlaps(player.bounds, marker.bounds)) {
                            marker.host.explode(this);
                            Settings.explosionCount =
                                    Settings.explosionCount + 1;
                            // Milestones use == so each is requested exactly once, when the count
                            // reaches it.
                            if (Settings.explosionCount == 1) {
                                Achievements.unlock("h0G");
                            } else if (Settings.explosionCount == 5) {
                                Achievements.unlock("heN");
                            } else if (Settings.explosionCount == 10) {
                                Achievements.unlock("hei");
                            } else if (Settings.explosionCount == 20) {
                                Achievements.unlock("heg");
                            } else if (Settings.explosionCount == 50) {
                                Achievements.unlock("he8");
                            } else if (Settings.explosionCount == 100) {
                                Achievements.unlock("hed");
                            }
                            score++;
                            // Removed by index. The immediate break keeps the fixed n from being
                            // read past the new end.
                            tokens.remove(v);
                            break;
                        }
                    }
                }
            }

            // ── Goal flag (tile-based levels) ─────────────────────────────────
            if (goalFlag != null
                    && Collision.overlaps(goalFlag.bounds, player.bounds)) {
                // Only sets the state; play continues and the end is handled elsewhere.
                endState = 1;
            }
        }

        // ── End-of-world checks ───────────────────────────────────────────────

        if (player.state != 2 && !finished && endState == 0
                && Settings.emergencyRocketActive && Settings.emergencyRocketCount > 0
                && highestY - boostThreshold > player.position.y) {
            // boostThreshold took 20.5 × 0.7 = 14.35 from blobHeight's initial value and does not
            // follow later changes to blobHeight. The rocket fires once the player is more than
            // 14.35 below highestY.
            hud.useEmergencyRocket();
        }

        // When mode is -1 the player bounces back at half the loss distance, 10.25 below the peak.
        // Any fall past 20.5 also passes 10.25, so the losing branch below never runs in that
        // mode.
        if (mode == -1 && highestY - blobHeight / 2f > player.position.y) {
            // Bounce back up when mode is -1
            player.bounceAt(2.1f);
        } else if (highestY - blobHeight > player.position.y) {
            // Raised every frame while the player stays that far down. fellOff limits the fall
            // sound to one of three equal picks played once.
            endState = 2;
            if (!fellOff) {
                float rand = random.nextFloat();
                if (rand < 0.33f) {
                    Assets.playSoundVolumePitch(
                            Assets.fallSound1, player.pitch, player.volume);
                } else if (rand < 0.66f) {
                    Assets.playSoundVolumePitch(
                            Assets.fallSound2, player.pitch, player.volume);
                } else {
                    Assets.playSoundVolumePitch(
                            Assets.fallSound3, player.pitch, player.volume);
                }
            }
            fellOff = true;
            // Forces state 1 on every frame the condition holds.
            player.state = 1;
        }

    }

}

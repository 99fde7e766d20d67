/*
 * Builds, at construction, a fixed 22 by 5 grid of SpawnCursor objects, indexed first by level (0
 * to 21) and then by variant (0 to 4), from hard-coded addEntry calls. The constructor runs five
 * private builders in turn. Each builder fills one column: for every level it creates a new
 * SpawnTable, feeds it a run of addEntry calls ending with one whose third argument is 0, wraps it
 * in a SpawnCursor and stores it in layouts. The builders write disjoint columns and read nothing
 * back, so their order does not change the result. Once the constructor returns, all 110 cells are
 * set, and nothing in this class changes them afterwards.
 */
package com.evtario.game;

/**
 * The LevelTable class provides the level layout.  This consists of
 * hand coded data describing the spawn entries for every level in
 * each of its variants.
 *
 */

public final class LevelTable
{
    /**
     * Rows are indexed by level 0 to 21 and columns by variant 0 to 4, and the five builders
     * assign every one of the 110 cells, so no slot is left null once construction finishes. The
     * field is package-private and not final, so code in this package reads cursors straight from
     * it. An index outside those ranges throws ArrayIndexOutOfBoundsException.
     */
    SpawnCursor[][] layouts = 
	new SpawnCursor[22][5];

    /**
     * All five builders run before the constructor returns, so callers never see a partly filled
     * grid. Each builder writes only its own column, so reordering these calls gives the same
     * result. A builder that wrote column 5 would throw, because the second dimension is fixed at
     * 5.
     */
    public LevelTable ()
    {
	buildVariant0();
	buildVariant1();
	buildVariant2();
	buildVariant3();
	buildVariant4();
    }

    /**
     * Fills column 0 for levels 0 through 21. Each level is built the same way: a new SpawnTable,
     * its addEntry calls, one closing addEntry with third argument 0, then a SpawnCursor with
     * second argument 1 stored in layouts[level][0]. Because sp is pointed at a new table before
     * every level, no table is shared between two cells.
     */
    private void buildVariant0()
    {
	SpawnTable sp;
	
	sp = new SpawnTable();

	// Both loops step by 2, so x takes 2 and 4 and y takes 2, 4 and 6. That adds six entries,
	// column by column: (2,2), (2,4), (2,6), (4,2), (4,4), (4,6).
	for (int x = 2; x < 6; x = x + 2) {
	    for (int y = 2; y < 7; y = y + 2) {
		sp.addEntry(x, y, 1, false, false);
	    }
	}

	// x = 2 and 4 add (2,8) and (4,8), one row past the grid above, with the fourth argument true
	// and third argument 2.
	for (int x = 2; x < 6; x = x + 2) {
	    sp.addEntry(x, 8, 2, true, false);
	}

	// The closing entry's second argument, 12, is larger than that of any entry added before it
	// for this level; the same holds for the closing entry of every level in this column.
	sp.addEntry(1, 12, 0, false, false);
	layouts[0][0] = new SpawnCursor(sp, 1);

	//
	// Level (1, 0)

	sp = new SpawnTable();

	// Four entries on row 1, for x = 2 to 5.
	for (int x = 2; x < 6; x++)
	    sp.addEntry(x, 1, 1, false, false);
	
	// The only third-argument-3 entry, (3,2), fills the gap between the y = 1 row and the block
	// that starts at y = 3.
	sp.addEntry(3, 2, 3, false, false);

	// Nested loops with x outer give 4 columns (x = 2 to 5) by 3 rows (y = 3 to 5). That is twelve
	// entries, in the order (2,3), (2,4), (2,5), (3,3) and so on.
	for (int x = 2; x < 6; x++)
	    for (int y = 3; y < 6; y++)
		sp.addEntry(x, y, 1, false, false);

	sp.addEntry(1, 8, 0, false, false);
	layouts[1][0] = new SpawnCursor(sp, 1);

	//
	// Level (2, 0)

	sp = new SpawnTable();

	// The two x = 6 entries with the fourth argument true are inserted before the rows, so they
	// come first in insertion order.
	sp.addEntry(6, 2, 2, true, false);
	sp.addEntry(6, 4, 2, true, false);

	// The three loops each cover x = 3, 4, 5, on rows 1, 3 and 5, leaving rows 2 and 4 empty. That
	// is nine entries in all.
	for (int x = 3; x < 6; x++)
	    sp.addEntry(x, 1, 1, false, false);

	for (int x = 3; x < 6; x++)
	    sp.addEntry(x, 3, 1, false, false);

	for (int x = 3; x < 6; x++)
	    sp.addEntry(x, 5, 1, false, false);

	sp.addEntry(1, 8, 0, false, false);
	layouts[2][0] = new SpawnCursor(sp, 1);

	//
	// Level (3, 0)

	sp = new SpawnTable();

	// Three third-argument-2 entries are inserted with second arguments 6, 1 and 10, so this table
	// is not built in order of its second argument.
	sp.addEntry(2, 6, 2, false, false);
	sp.addEntry(4, 1, 2, false, false);
	sp.addEntry(6, 10, 2, false, false);

	sp.addEntry(1, 15, 0, false, false);
	layouts[3][0] = new SpawnCursor(sp, 1);

	//
	// Level (4, 0)

	sp = new SpawnTable();

	// Starting at 2 and stepping by 2 while below 7 gives x = 2, 4 and 6: three entries on row 1,
	// each with third argument 3.
	for (int x = 2; x < 7; x = x + 2)
	    sp.addEntry(x, 1, 3, false, false);

	sp.addEntry(1, 10, 0, false, false);
	layouts[4][0] = new SpawnCursor(sp, 1);
	
	//
	// Level (5, 0)
	
	sp = new SpawnTable();

	// A 3 by 3 block over x = 2 to 4 and y = 1 to 3, written row by row. Only the centre (3,2) has
	// third argument 3 and both flags true; the other eight use 1 with both flags false.
	sp.addEntry(2, 1, 1, false, false);
	sp.addEntry(3, 1, 1, false, false);
	sp.addEntry(4, 1, 1, false, false);
	sp.addEntry(2, 2, 1, false, false);
	sp.addEntry(3, 2, 3, true, true);
	sp.addEntry(4, 2, 1, false, false);
	sp.addEntry(2, 3, 1, false, false);
	sp.addEntry(3, 3, 1, false, false);
	sp.addEntry(4, 3, 1, false, false);

	sp.addEntry(1, 6, 0, false, false);
	layouts[5][0] = new SpawnCursor(sp, 1);

	//
	// Level (6, 0)

	sp = new SpawnTable();

	// Two rows of four (x = 2 to 5, at y = 1 and y = 2) make eight entries, closed at y = 5.
	for (int x = 2; x < 6; x++)
	    sp.addEntry(x, 1, 1, false, false);

	for (int x = 2; x < 6; x++)
	    sp.addEntry(x, 2, 1, false, false);

	sp.addEntry(1, 5, 0, false, false);
	layouts[6][0] = new SpawnCursor(sp, 1);

	//
	// Level (7, 0)

	sp = new SpawnTable();

	// Two rows of three over x = 3 to 5. The y = 2 row differs from the y = 1 row only in its
	// fifth argument being true.
	for (int x = 3; x < 6; x++)
	    sp.addEntry(x, 1, 2, false, false);
	for (int x = 3; x < 6; x++)
	    sp.addEntry(x, 2, 2, false, true);

	// The (6,3) entry with third argument 3 and fourth argument true appears unchanged in level 1
	// of variants 1, 2, 3 and 4.
	sp.addEntry(6, 3, 3, true, false);

	sp.addEntry(1, 9, 0, false, false);
	layouts[7][0] = new SpawnCursor(sp, 1);

	//
	// Level (8, 0)

	sp = new SpawnTable();

	// Besides the closing entry, levels (8, 0) through (12, 0) use only third arguments 9 and 11,
	// and every one of those entries has its fifth argument true.
	sp.addEntry(3, 1, 9, false, true);
	sp.addEntry(8, 3, 11, false, true);

	sp.addEntry(1, 4, 0, false, false);
	layouts[8][0] = new SpawnCursor(sp, 1);

	//
	// Level (9, 0)

	sp = new SpawnTable();

	sp.addEntry(4, 1, 9, false, true);
	sp.addEntry(7, 3, 11, false, true);
	sp.addEntry(1, 5, 9, false, true);

	sp.addEntry(1, 7, 0, false, false);
	layouts[9][0] = new SpawnCursor(sp, 1);

	//
	// Level (10, 0)

	sp = new SpawnTable();

	sp.addEntry(3, 4, 11, false, true);
	// Of the three entries, only the middle one has its fourth argument true.
	sp.addEntry(7, 1, 11, true, true);
	sp.addEntry(9, 4, 11, false, true);

	sp.addEntry(1, 6, 0, false, false);
	layouts[10][0] = new SpawnCursor(sp, 1);

	//
	// Level (11, 0)

	sp = new SpawnTable();

	sp.addEntry(2, 4, 9, true, true);
	sp.addEntry(9, 1, 9, true, true);

	sp.addEntry(1, 6, 0, false, false);
	layouts[11][0] = new SpawnCursor(sp, 1);

	//
	// Level (12, 0)

	sp = new SpawnTable();
	// Eight third-argument-9 entries with both flags true, at second arguments 1, 4, 7, 9, 11, 13,
	// 16 and 19. The closing (8,21) is the only closing entry in this column whose first argument
	// is not 1.
	sp.addEntry(2, 1, 9, true, true);
	sp.addEntry(6, 4, 9, true, true);
	sp.addEntry(9, 7, 9, true, true);
	sp.addEntry(10, 9, 9, true, true);
	sp.addEntry(8, 11, 9, true, true);
	sp.addEntry(7, 13, 9, true, true);
	sp.addEntry(5, 16, 9, true, true);
	sp.addEntry(2, 19, 9, true, true);
	sp.addEntry(8, 21, 0, false, false);
	layouts[12][0] = new SpawnCursor(sp, 1);

	//
	// Level (13, 0)

	sp = new SpawnTable();
	// Six identical clusters follow. Each has four third-argument-1 corners of a 3 by 3 square
	// around a third-argument-2 centre with both flags true. The centres are (3,2), (6,8), (9,14),
	// (3,20), (9,26) and (3,32), six apart on the second axis.
	sp.addEntry(2, 1, 1, false, false);
	sp.addEntry(4, 1, 1, false, false);
	sp.addEntry(2, 3, 1, false, false);
	sp.addEntry(4, 3, 1, false, false);
	sp.addEntry(3, 2, 2, true, true);

	sp.addEntry(5, 7, 1, false, false);
	sp.addEntry(7, 7, 1, false, false);
	sp.addEntry(5, 9, 1, false, false);
	sp.addEntry(7, 9, 1, false, false);
	sp.addEntry(6, 8, 2, true, true);

	sp.addEntry(8, 13, 1, false, false);
	sp.addEntry(10, 13, 1, false, false);
	sp.addEntry(8, 15, 1, false, false);
	sp.addEntry(10, 15, 1, false, false);
	sp.addEntry(9, 14, 2, true, true);

	sp.addEntry(2, 19, 1, false, false);
	sp.addEntry(4, 19, 1, false, false);
	sp.addEntry(2, 21, 1, false, false);
	sp.addEntry(4, 21, 1, false, false);
	sp.addEntry(3, 20, 2, true, true);

	sp.addEntry(8, 25, 1, false, false);
	sp.addEntry(10, 25, 1, false, false);
	sp.addEntry(8, 27, 1, false, false);
	sp.addEntry(10, 27, 1, false, false);
	sp.addEntry(9, 26, 2, true, true);

	sp.addEntry(2, 31, 1, false, false);
	sp.addEntry(4, 31, 1, false, false);
	sp.addEntry(2, 33, 1, false, false);
	sp.addEntry(4, 33, 1, false, false);
	sp.addEntry(3, 32, 2, true, true);

	// At 35, this closing entry has the largest second argument of any entry in the grid.
	sp.addEntry(1, 35, 0, false, false);
	layouts[13][0] = new SpawnCursor(sp, 1);

	//
	// Level (14, 0)

	sp = new SpawnTable();
	// Sixteen entries trace a closed ring over x = 4 to 10 and y = 1 to 7, written in order around
	// it starting at (6,1). The last entry, (7,4), is the ring's centre and the only one with
	// third argument 2 and both flags true.
	sp.addEntry(6, 1, 1, false, false);
	sp.addEntry(7, 1, 1, false, false);
	sp.addEntry(8, 1, 1, false, false);
	sp.addEntry(9, 2, 1, false, false);
	sp.addEntry(10, 3, 1, false, false);
	sp.addEntry(10, 4, 1, false, false);
	sp.addEntry(10, 5, 1, false, false);
	sp.addEntry(9, 6, 1, false, false);
	sp.addEntry(8, 7, 1, false, false);
	sp.addEntry(7, 7, 1, false, false);
	sp.addEntry(6, 7, 1, false, false);
	sp.addEntry(5, 6, 1, false, false);
	sp.addEntry(4, 5, 1, false, false);
	sp.addEntry(4, 4, 1, false, false);
	sp.addEntry(4, 3, 1, false, false);
	sp.addEntry(5, 2, 1, false, false);
	sp.addEntry(7, 4, 2, true, true);

	sp.addEntry(1, 10, 0, false, false);
	layouts[14][0] = new SpawnCursor(sp, 1);

	//
	// Level (15, 0)

	sp = new SpawnTable();

	// Four diagonal arms of three meet at (5,4). The arm (2,1), (3,2), (4,3) leads in, then the
	// centre with third argument 2 and both flags true, then the arms ending at (8,1), (2,7) and
	// (8,7).
	sp.addEntry(2, 1, 1, false, false);
	sp.addEntry(3, 2, 1, false, false);
	sp.addEntry(4, 3, 1, false, false);
	sp.addEntry(5, 4, 2, true, true);

	sp.addEntry(6, 3, 1, false, false);
	sp.addEntry(7, 2, 1, false, false);
	sp.addEntry(8, 1, 1, false, false);

	sp.addEntry(4, 5, 1, false, false);
	sp.addEntry(3, 6, 1, false, false);
	sp.addEntry(2, 7, 1, false, false);

	sp.addEntry(6, 5, 1, false, false);
	sp.addEntry(7, 6, 1, false, false);
	sp.addEntry(8, 7, 1, false, false);

	sp.addEntry(1, 10, 0, false, false);
	layouts[15][0] = new SpawnCursor(sp, 1);

	//
	// Level (16, 0)

	sp = new SpawnTable();

	// Three third-argument-11 entries, at first arguments 2, 4, 2, then four third-argument-9
	// entries; all seven have both flags true.
	sp.addEntry(2, 1, 11, true, true);
	sp.addEntry(4, 4, 11, true, true);
	sp.addEntry(2, 7, 11, true, true);
	sp.addEntry(9, 3, 9, true, true);
	sp.addEntry(10, 6, 9, true, true);
	sp.addEntry(11, 9, 9, true, true);
	sp.addEntry(5, 12, 9, true, true);



	sp.addEntry(1, 14, 0, false, false);
	layouts[16][0] = new SpawnCursor(sp, 1);

	//
	// Level (17, 0)

	sp = new SpawnTable();
	
	// A vertical line at x = 3 from y = 1 to 11, with (3,5) left out, crossed at y = 7 by (2,7)
	// and (4,7). The crossing point (3,7) has third argument 3 and both flags true.
	sp.addEntry(3, 1, 1, false, false);
	sp.addEntry(3, 2, 1, false, false);
	sp.addEntry(3, 3, 1, false, false);
	sp.addEntry(3, 4, 1, false, false);
	sp.addEntry(3, 6, 1, false, false);

	sp.addEntry(2, 7, 1, false, false);
	sp.addEntry(4, 7, 1, false, false);
	sp.addEntry(3, 7, 3, true, true);

	sp.addEntry(3, 8, 1, false, false);
	sp.addEntry(3, 9, 1, false, false);
	sp.addEntry(3, 10, 1, false, false);
	sp.addEntry(3, 11, 1, false, false);

	// (10,12) is the only entry in this level away from the x = 3 line and its crossing pair. It
	// keeps third argument 1 but sets both flags.
	sp.addEntry(10, 12, 1, true, true);

	sp.addEntry(1, 14, 0, false, false);
	layouts[17][0] = new SpawnCursor(sp, 1);

	//
	// Level (18, 0)
	
	sp = new SpawnTable();

	// Four clusters of seven. Each is two columns of three either side of a third-argument-3
	// centre with both flags true, centred at (3,2), (11,8), (3,15) and (11,22), alternating
	// between the two sides.
	sp.addEntry(2, 1, 1, false, false);
	sp.addEntry(2, 2, 1, false, false);
	sp.addEntry(2, 3, 1, false, false);

	sp.addEntry(3, 2, 3, true, true);
	sp.addEntry(4, 1, 1, false, false);
	sp.addEntry(4, 2, 1, false, false);
	sp.addEntry(4, 3, 1, false, false);

	sp.addEntry(10, 7, 1, false, false);
	sp.addEntry(10, 8, 1, false, false);
	sp.addEntry(10, 9, 1, false, false);
	sp.addEntry(11, 8, 3, true, true);
	sp.addEntry(12, 7, 1, false, false);
	sp.addEntry(12, 8, 1, false, false);
	sp.addEntry(12, 9, 1, false, false);

	sp.addEntry(2, 14, 1, false, false);
	sp.addEntry(2, 15, 1, false, false);
	sp.addEntry(2, 16, 1, false, false);
	sp.addEntry(3, 15, 3, true, true);
	sp.addEntry(4, 14, 1, false, false);
	sp.addEntry(4, 15, 1, false, false);
	sp.addEntry(4, 16, 1, false, false);

	sp.addEntry(10, 21, 1, false, false);
	sp.addEntry(10, 22, 1, false, false);
	sp.addEntry(10, 23, 1, false, false);
	sp.addEntry(11, 22, 3, true, true);
	sp.addEntry(12, 21, 1, false, false);
	sp.addEntry(12, 22, 1, false, false);
	sp.addEntry(12, 23, 1, false, false);

	sp.addEntry(1, 25, 0, false, false);
	layouts[18][0] = new SpawnCursor(sp, 1);

	//
	// Level (19, 0)

	sp = new SpawnTable();
	
	// Levels 19, 20 and 21 are built with the same entries in all five variants, and each uses 1
	// as the cursor's second argument. Editing one copy alone makes that variant differ from the
	// other four. Here there are four third-argument-1 entries with flags false, at (2,1), (10,4),
	// (7,7) and (2,10).
	sp.addEntry(2, 1, 1, false, false);
	sp.addEntry(10, 4, 1, false, false);
	sp.addEntry(7, 7, 1, false, false);
	sp.addEntry(2, 10, 1, false, false);

	sp.addEntry(1, 13, 0, false, false);
	layouts[19][0] = new SpawnCursor(sp, 1);

	//
	// Level (20, 0)

	sp = new SpawnTable();

	sp.addEntry(9, 1, 1, false, false);
	sp.addEntry(3, 5, 1, false, false);
	sp.addEntry(10, 8, 1, false, false);
	sp.addEntry(2, 11, 1, false, false);

	sp.addEntry(1, 14, 0, false, false);
	layouts[20][0] = new SpawnCursor(sp, 1);

	//
	// Level (21, 0)

	sp = new SpawnTable();

	sp.addEntry(9, 1, 1, false, false);
	sp.addEntry(2, 4, 1, false, false);
	sp.addEntry(10, 7, 1, false, false);
	sp.addEntry(2, 11, 1, false, false);

	sp.addEntry(1, 13, 0, false, false);
	layouts[21][0] = new SpawnCursor(sp, 1);
    }
    /**
     * Fills column 1, building each level the same way as column 0. Levels 0 to 18 pass 2 as the
     * SpawnCursor's second argument, while levels 19 to 21 pass 1, the value used everywhere else.
     */
    private void buildVariant1()
    {
	SpawnTable sp;
	
	sp = new SpawnTable();

	// x = 2 and 3 on rows 1 and 2 give a 2 by 2 block of four entries.
	for (int x = 2; x < 4; x++)
	    sp.addEntry(x, 1, 1, false, false);

	for (int x = 2; x < 4; x++)
	    sp.addEntry(x, 2, 1, false, false);

	sp.addEntry(1, 5, 0, false, false);
	layouts[0][1] = new SpawnCursor(sp, 2);

	sp = new SpawnTable();

	// Same shape as level (7, 0) but six wide (x = 2 to 7) instead of three. That is twelve
	// entries, with the second row's fifth argument true, followed by the shared (6,3) entry.
	for (int x = 2; x < 8; x++)
	    sp.addEntry(x, 1, 2, false, false);
	for (int x = 2; x < 8; x++)
	    sp.addEntry(x, 2, 2, false, true);

	sp.addEntry(6, 3, 3, true, false);

	sp.addEntry(1, 9, 0, false, false);
	layouts[1][1] = new SpawnCursor(sp, 2);

	sp = new SpawnTable();

	// x is used for both coordinates, so x = 2 and 4 give (2,2) and (4,4).
	for (int x = 2; x < 6; x = x + 2)
	    sp.addEntry(x, x, 1, false, false);

	// 12 - x and 6 - x give the mirrored pair (10,4) for x = 2 and (8,2) for x = 4.
	for (int x = 2; x < 6; x = x + 2)
	    sp.addEntry(12 - x, 6 - x, 1, false, false);

	sp.addEntry(6, 1, 6, true, false);

	sp.addEntry(1, 9, 0, false, false);
	layouts[2][1] = new SpawnCursor(sp, 2);

	sp = new SpawnTable();

	// The second argument x - (6 - x) equals 2x - 6, so x = 2, 3, 4, 5 give -2, 0, 2, 4. Two of
	// these four entries fall at or below zero on that axis.
	for (int x = 2; x < 6; x++)
	    sp.addEntry(x, x - (6 - x), 1, false, false);

	sp.addEntry(6, 1, 2, true, false);
	sp.addEntry(6, 6, 7, true, false);

	// This closing entry passes true as its fourth argument. So do the closing entries of levels
	// (9, 1) through (14, 1).
	sp.addEntry(1, 9, 0, true, false);
	layouts[3][1] = new SpawnCursor(sp, 2);

	sp = new SpawnTable();

	// A zig-zag of five, at x = 3, 2, 3, 2, 3 over y = 1 to 5, followed by two third-argument-3
	// entries at (4,3) and (8,3). Every entry before the closing one has its fourth argument true.
	sp.addEntry(3, 1, 1, true, false);
	sp.addEntry(2, 2, 1, true, false);
	sp.addEntry(3, 3, 1, true, false);
	sp.addEntry(2, 4, 1, true, false);
	sp.addEntry(3, 5, 1, true, false);

	sp.addEntry(4, 3, 3, true, false);
	sp.addEntry(8, 3, 3, true, false);

	// This closing entry uses 2 as its first argument instead of the usual 1.
	sp.addEntry(2, 10, 0, false, false);
	layouts[4][1] = new SpawnCursor(sp, 2);

	sp = new SpawnTable();

	// Two zig-zag columns of five, mirrored about x = 6 (x alternating 2/3 and 10/9). Four
	// third-argument-2 entries then form a diamond around (6,3), which has no entry of its own.
	sp.addEntry(2, 1, 1, true, false);
	sp.addEntry(3, 2, 1, true, false);
	sp.addEntry(2, 3, 1, true, false);
	sp.addEntry(3, 4, 1, true, false);
	sp.addEntry(2, 5, 1, true, false);
	sp.addEntry(10, 1, 1, true, false);
	sp.addEntry(9, 2, 1, true, false);
	sp.addEntry(10, 3, 1, true, false);
	sp.addEntry(9, 4, 1, true, false);
	sp.addEntry(10, 5, 1, true, false);

	sp.addEntry(6, 1, 2, true, false);
	sp.addEntry(6, 5, 2, true, false);
	sp.addEntry(5, 3, 2, true, false);
	sp.addEntry(7, 3, 2, true, false);

	sp.addEntry(1, 7, 0, false, false);
	layouts[5][1] = new SpawnCursor(sp, 2);

	sp = new SpawnTable();

	// One row of third-argument-2 entries at y = 1, then a row of three third-argument-4 entries
	// at y = 2, all with the fourth argument true.
	sp.addEntry(2, 1, 2, true, false);
	sp.addEntry(3, 1, 2, true, false);
	sp.addEntry(6, 1, 2, true, false);

	sp.addEntry(5, 2, 4, true, false);
	sp.addEntry(6, 2, 4, true, false);
	sp.addEntry(7, 2, 4, true, false);

	sp.addEntry(1, 6, 0, false, false);
	layouts[6][1] = new SpawnCursor(sp, 2);

	sp = new SpawnTable();

	// Three single entries with third arguments 11, 12 and 10, each with the fourth argument true.
	sp.addEntry(2, 1, 11, true, false);
	sp.addEntry(6, 3, 12, true, false);
	sp.addEntry(7, 5, 10, true, false);

	sp.addEntry(1, 8, 0, false, false);
	layouts[7][1] = new SpawnCursor(sp, 2);

	sp = new SpawnTable();

	// The four corners of the square spanned by x, y = 1 to 3, plus its centre (2,2) with third
	// argument 2.
	sp.addEntry(1, 1, 1, true, false);
	sp.addEntry(1, 3, 1, true, false);
	sp.addEntry(3, 1, 1, true, false);
	sp.addEntry(3, 3, 1, true, false);
	sp.addEntry(2, 2, 2, true, false);

	sp.addEntry(1, 6, 0, false, false);
	layouts[8][1] = new SpawnCursor(sp, 2);

	sp = new SpawnTable();

	// Of the three entries, only the first sets its fifth argument.
	sp.addEntry(2, 1, 13, true, true);
	sp.addEntry(6, 1, 14, true, false);
	sp.addEntry(8, 1, 13, true, false);

	sp.addEntry(1, 6, 0, true, false);
	layouts[9][1] = new SpawnCursor(sp, 2);

	sp = new SpawnTable();

	// Third arguments 1 and 8 interleave. The fourth flag is set only on the third-argument-1
	// entries with an even first argument: (6,2), (2,4) and (6,6).
	sp.addEntry(5, 1, 1, false, false);
	sp.addEntry(7, 1, 8, false, false);
	sp.addEntry(6, 2, 1, true, false);
	sp.addEntry(3, 3, 8, false, false);
	sp.addEntry(2, 4, 1, true, false);
	sp.addEntry(5, 5, 1, false, false);
	sp.addEntry(7, 5, 8, false, false);
	sp.addEntry(6, 6, 1, true, false);

	sp.addEntry(1, 10, 0, true, false);
	layouts[10][1] = new SpawnCursor(sp, 2);

	sp = new SpawnTable();

	// Two inverted V shapes of three: (2,2), (3,1), (4,2), and (2,4), (3,3), (4,4).
	sp.addEntry(2, 2, 1, false, false);
	sp.addEntry(3, 1, 1, false, false);
	sp.addEntry(4, 2, 1, false, false);
	sp.addEntry(2, 4, 1, false, false);
	sp.addEntry(3, 3, 1, false, false);
	sp.addEntry(4, 4, 1, false, false);

	sp.addEntry(1, 6, 0, true, false);
	layouts[11][1] = new SpawnCursor(sp, 2);

	sp = new SpawnTable();

	// Two diagonal runs of three, stepping by 2 on both axes: (1,1), (3,3), (5,5) and (7,1),
	// (9,3), (11,5). Only the last entry of each run has its fourth flag set.
	sp.addEntry(1, 1, 1, false, false);
	sp.addEntry(3, 3, 1, false, false);

	sp.addEntry(5, 5, 1, true, false);

	sp.addEntry(7, 1, 1, false, false);
	sp.addEntry(9, 3, 1, false, false);

	sp.addEntry(11, 5, 1, true, false);

	sp.addEntry(1, 8, 0, true, false);
	layouts[12][1] = new SpawnCursor(sp, 2);

	sp = new SpawnTable();

	// Entries are inserted with second arguments 8, 1 and 5, out of order, all with the fifth
	// argument true.
	sp.addEntry(2, 8, 1, false, true);
	sp.addEntry(4, 1, 1, false, true);

	sp.addEntry(8, 5, 1, false, true);
	sp.addEntry(1, 10, 0, true, false);
	layouts[13][1] = new SpawnCursor(sp, 2);

	sp = new SpawnTable();

	// Five third-argument-11 entries, each with both flags true.
	sp.addEntry(2, 1, 11, true, true);
	sp.addEntry(5, 3, 11, true, true);
	sp.addEntry(3, 6, 11, true, true);
	sp.addEntry(6, 8, 11, true, true);
	sp.addEntry(8, 5, 11, true, true);
	sp.addEntry(1, 10, 0, true, false);
	layouts[14][1] = new SpawnCursor(sp, 2);

	sp = new SpawnTable();

	// A plus shape of eight third-argument-1 entries around (4,3), all with the fifth argument
	// true. Its centre, (4,3), is added after them with third argument 2, along with (10,3) away
	// from the shape.
	sp.addEntry(4, 1, 1, false, true);
	sp.addEntry(4, 2, 1, false, true);
	sp.addEntry(3, 3, 1, false, true);
	sp.addEntry(2, 3, 1, false, true);
	sp.addEntry(5, 3, 1, false, true);
	sp.addEntry(6, 3, 1, false, true);
	sp.addEntry(4, 4, 1, false, true);
	sp.addEntry(4, 5, 1, false, true);

	sp.addEntry(4, 3, 2, true, true);
	sp.addEntry(10, 3, 2, true, true);

	// A second plus shape, around (9,12), follows the same pattern. Its partner entry, (2,12),
	// lies on the opposite side.
	sp.addEntry(9, 10, 1, false, true);
	sp.addEntry(9, 11, 1, false, true);
	sp.addEntry(8, 12, 1, false, true);
	sp.addEntry(7, 12, 1, false, true);
	sp.addEntry(10, 12, 1, false, true);
	sp.addEntry(11, 12, 1, false, true);
	sp.addEntry(9, 13, 1, false, true);
	sp.addEntry(9, 14, 1, false, true);

	sp.addEntry(9, 12, 2, true, true);
	sp.addEntry(2, 12, 2, true, true);

	// This cluster repeats the first one at the same x values, shifted 18 along the second axis (y
	// = 1 to 5 becomes 19 to 23).
	sp.addEntry(4, 19, 1, false, true);
	sp.addEntry(4, 20, 1, false, true);
	sp.addEntry(3, 21, 1, false, true);
	sp.addEntry(2, 21, 1, false, true);
	sp.addEntry(5, 21, 1, false, true);
	sp.addEntry(6, 21, 1, false, true);
	sp.addEntry(4, 22, 1, false, true);
	sp.addEntry(4, 23, 1, false, true);

	sp.addEntry(4, 21, 2, true, true);
	sp.addEntry(10, 21, 2, true, true);

	sp.addEntry(1, 26, 0, false, false);
	layouts[15][1] = new SpawnCursor(sp, 2);
	
	sp = new SpawnTable();

	// Six diamond clusters of four third-argument-1 points around a third-argument-2 centre. The
	// centres are (3,2), (10,7), (5,11), (10,16), (5,21) and (10,27); only the (10,7) centre has
	// both flags true.
	sp.addEntry(3, 1, 1, false, false);
	sp.addEntry(3, 3, 1, false, false);
	sp.addEntry(2, 2, 1, false, false);
	sp.addEntry(4, 2, 1, false, false);
	sp.addEntry(3, 2, 2, false, false);

	sp.addEntry(10, 6, 1, false, false);
	sp.addEntry(10, 8, 1, false, false);
	sp.addEntry(9, 7, 1, false, false);
	sp.addEntry(11, 7, 1, false, false);
	sp.addEntry(10, 7, 2, true, true);

	sp.addEntry(5, 10, 1, false, false);
	sp.addEntry(5, 12, 1, false, false);
	sp.addEntry(4, 11, 1, false, false);
	sp.addEntry(6, 11, 1, false, false);
	sp.addEntry(5, 11, 2, false, false);

	sp.addEntry(10, 15, 1, false, false);
	sp.addEntry(10, 17, 1, false, false);
	sp.addEntry(9, 16, 1, false, false);
	sp.addEntry(11, 16, 1, false, false);
	sp.addEntry(10, 16, 2, false, false);

	sp.addEntry(5, 20, 1, false, false);
	sp.addEntry(5, 22, 1, false, false);
	sp.addEntry(4, 21, 1, false, false);
	sp.addEntry(6, 21, 1, false, false);
	sp.addEntry(5, 21, 2, false, false);

	sp.addEntry(10, 26, 1, false, false);
	sp.addEntry(10, 28, 1, false, false);
	sp.addEntry(9, 27, 1, false, false);
	sp.addEntry(11, 27, 1, false, false);
	sp.addEntry(10, 27, 2, false, false);

	sp.addEntry(1, 29, 0, false, false);
	layouts[16][1] = new SpawnCursor(sp, 2);
	
	sp = new SpawnTable();
	// y runs from 0 to 10, and the +1 places eleven entries at x = 3, y = 1 to 11. These lead
	// straight into the diamond centred at (3,13) that follows.
	for (int y = 0; y < 11; y++)
	    sp.addEntry(3, y + 1, 1, false, false);
	sp.addEntry(3, 12, 2, false, false);
	sp.addEntry(3, 14, 2, false, false);
	sp.addEntry(2, 13, 2, false, false);
	sp.addEntry(4, 13, 2, false, false);
	sp.addEntry(3, 13, 3, true, true);

	sp.addEntry(1, 18, 0, false, false);
	layouts[17][1] = new SpawnCursor(sp, 2);
	
	sp = new SpawnTable();

	// An inverted T around (4,2), then a line down x = 4 to y = 9 crossed at y = 8. Both crossing
	// points, (4,2) and (4,8), have third argument 2 and both flags true.
	sp.addEntry(4, 1, 1, false, false);
	sp.addEntry(3, 2, 1, false, false);
	sp.addEntry(5, 2, 1, false, false);
	sp.addEntry(4, 2, 2, true, true);

	sp.addEntry(4, 3, 1, false, false);
	sp.addEntry(4, 4, 1, false, false);
	sp.addEntry(4, 5, 1, false, false);
	sp.addEntry(4, 6, 1, false, false);
	sp.addEntry(4, 7, 1, false, false);
	sp.addEntry(4, 8, 2, true, true);
	sp.addEntry(4, 9, 1, false, false);
	sp.addEntry(3, 8, 1, false, false);
	sp.addEntry(5, 8, 1, false, false);

	sp.addEntry(1, 13, 0, false, false);
	layouts[18][1] = new SpawnCursor(sp, 2);

	sp = new SpawnTable();
	
	sp.addEntry(2, 1, 1, false, false);
	sp.addEntry(10, 4, 1, false, false);
	sp.addEntry(7, 7, 1, false, false);
	sp.addEntry(2, 10, 1, false, false);

	sp.addEntry(1, 13, 0, false, false);
	// From this level on, the second argument drops back to 1, matching the other four columns for
	// levels 19 to 21.
	layouts[19][1] = new SpawnCursor(sp, 1);

	sp = new SpawnTable();

	sp.addEntry(9, 1, 1, false, false);
	sp.addEntry(3, 5, 1, false, false);
	sp.addEntry(10, 8, 1, false, false);
	sp.addEntry(2, 11, 1, false, false);

	sp.addEntry(1, 14, 0, false, false);
	layouts[20][1] = new SpawnCursor(sp, 1);

	sp = new SpawnTable();

	sp.addEntry(9, 1, 1, false, false);
	sp.addEntry(2, 4, 1, false, false);
	sp.addEntry(10, 7, 1, false, false);
	sp.addEntry(2, 11, 1, false, false);

	sp.addEntry(1, 13, 0, false, false);
	layouts[21][1] = new SpawnCursor(sp, 1);
    }
    /**
     * Fills column 2, building each level the same way as column 0; every cursor here takes 1 as
     * its second argument.
     */
    private void buildVariant2()
    {
	SpawnTable sp;
	
	sp = new SpawnTable();

	// Three entries on row 1, for x = 3 to 5.
	for (int x = 3; x < 6; x++)
	    sp.addEntry(x, 1, 1, false, false);

	sp.addEntry(1, 4, 0, false, false);
	layouts[0][2] = new SpawnCursor(sp, 1);

	sp = new SpawnTable();

	// Same shape as level (7, 0), but four wide (x = 2 to 5).
	for (int x = 2; x < 6; x++)
	    sp.addEntry(x, 1, 2, false, false);
	for (int x = 2; x < 6; x++)
	    sp.addEntry(x, 2, 2, false, true);

	sp.addEntry(6, 3, 3, true, false);

	sp.addEntry(1, 9, 0, false, false);
	layouts[1][2] = new SpawnCursor(sp, 1);

	sp = new SpawnTable();

	// y starts at 0, so this 3 by 3 block's first row has second argument 0. Each pass adds x = 6,
	// 7 and 8 together, so the entries are written row by row.
	for (int y = 0; y < 3; y++) {
	    sp.addEntry(6, y, 1, false, false);
	    sp.addEntry(7, y, 1, false, false);
	    sp.addEntry(8, y, 1, false, false);
	}

	sp.addEntry(10, 4, 5, true, true);
	sp.addEntry(1, 7, 0, false, false);
	layouts[2][2] = new SpawnCursor(sp, 1);

	sp = new SpawnTable();

	sp.addEntry(6, 2, 2, true, false);

	sp.addEntry(5, 4, 2, false, false);
	sp.addEntry(7, 4, 2, false, false);
	sp.addEntry(3, 4, 3, true, true);
	sp.addEntry(9, 4, 3, true, false);

	sp.addEntry(1, 8, 0, false, false);
	layouts[3][2] = new SpawnCursor(sp, 1);

	sp = new SpawnTable();

	// Third arguments run 1, 6, 6, 2, 2, with the fifth argument true on all five and the fourth
	// true only on the two third-argument-2 entries.
	sp.addEntry(1, 1, 1, false, true);
	sp.addEntry(2, 2, 6, false, true);
	sp.addEntry(5, 2, 6, false, true);
	sp.addEntry(1, 3, 2, true, true);
	sp.addEntry(6, 3, 2, true, true);
	sp.addEntry(1, 9, 0, false, false);
	layouts[4][2] = new SpawnCursor(sp, 1);

	sp = new SpawnTable();

	sp.addEntry(6, 1, 2, true, true);
	sp.addEntry(1, 2, 6, true, true);
	sp.addEntry(4, 2, 6, true, true);
	sp.addEntry(1, 10, 0, false, false);
	layouts[5][2] = new SpawnCursor(sp, 1);

	sp = new SpawnTable();

	// i is incremented before use, so passes x = 2, 4, 6, 8, 10 see i = 1 to 5. Each pass adds (x,
	// x) with both flags true.
	for (int x = 2, i = 0; x < 12; x = x + 2) {

	    i++;
	    sp.addEntry(x, x, 1, true, true);

	    // x never exceeds 10, so this test passes every time and each pass adds a second entry.
	    // Its second argument, 21 + x - 2x, equals 21 - x: 19, 17, 15, 13, 11. Its flags are true
	    // only when i is even, that is at x = 4 and x = 8.
	    if (x < 11)
		sp.addEntry(x, 21 + x - (2 * x), 1, (i % 2 == 0), 
			    (i % 2 == 0));
	}

	sp.addEntry(1, 23, 0, false, false);
	layouts[6][2] = new SpawnCursor(sp, 1);

	sp = new SpawnTable();

	// Two third-argument-3 entries on row 1, at x = 4 and x = 6.
	sp.addEntry(4, 1, 3, false, false);
	sp.addEntry(6, 1, 3, false, false);

	sp.addEntry(1, 6, 0, false, false);
	layouts[7][2] = new SpawnCursor(sp, 1);

	sp = new SpawnTable();

	// Two third-argument-3 entries at x = 3 and 9, with a third-argument-2 entry between them at x
	// = 6 that sets both flags.
	sp.addEntry(3, 1, 3, false, false);
	sp.addEntry(9, 1, 3, false, false);
	sp.addEntry(6, 1, 2, true, true);

	sp.addEntry(1, 9, 0, false, false);
	layouts[8][2] = new SpawnCursor(sp, 1);

	sp = new SpawnTable();

	// Levels (9, 2) to (11, 2) rely on third arguments 13, 10 and 15, all with the fifth argument
	// true.
	sp.addEntry(3, 1, 13, false, true);
	sp.addEntry(7, 3, 13, false, true);

	sp.addEntry(6, 6, 2, true, true);
	sp.addEntry(1, 10, 0, false, false);
	layouts[9][2] = new SpawnCursor(sp, 1);

	sp = new SpawnTable();

	sp.addEntry(3, 1, 13, false, true);
	sp.addEntry(5, 6, 10, false, true);
	sp.addEntry(8, 3, 13, false, true);

	sp.addEntry(1, 8, 0, false, false);
	layouts[10][2] = new SpawnCursor(sp, 1);

	sp = new SpawnTable();

	sp.addEntry(3, 1, 13, false, true);
	sp.addEntry(5, 4, 15, false, true);
	sp.addEntry(8, 8, 13, false, true);

	sp.addEntry(1, 12, 0, false, false);
	layouts[11][2] = new SpawnCursor(sp, 1);

	sp = new SpawnTable();

	// Three entries with both flags true, inserted with second arguments 6, 1 and 4, out of order.
	sp.addEntry(6, 6, 7, true, true);
	sp.addEntry(6, 1, 3, true, true);
	sp.addEntry(9, 4, 8, true, true);

	sp.addEntry(1, 9, 0, false, false);
	layouts[12][2] = new SpawnCursor(sp, 1);

	sp = new SpawnTable();

	// After two entries at x = 2, a zig-zag runs (5,5), (8,8), (11,11), (8,14), (5,17), (2,20),
	// moving 3 on each axis per step. The fourth flag alternates, set on every other point
	// starting at (5,5).
	sp.addEntry(2, 1, 1, false, true);
	sp.addEntry(2, 3, 1, false, true);

	sp.addEntry(5, 5, 1, true, true);
	sp.addEntry(8, 8, 1, false, true);
	sp.addEntry(11, 11, 1, true, true);
	sp.addEntry(8, 14, 1, false, true);
	sp.addEntry(5, 17, 1, true, true);
	sp.addEntry(2, 20, 1, false, true);

	// This closing entry's first argument is 11, not 1.
	sp.addEntry(11, 23, 0, false, false);
	layouts[13][2] = new SpawnCursor(sp, 1);

	sp = new SpawnTable();

	// Levels (14, 2) to (16, 2) use only third argument 11 with the fifth argument true before
	// their closing entries.
	sp.addEntry(2, 3, 11, false, true);

	sp.addEntry(4, 8, 11, false, true);
	sp.addEntry(5, 1, 11, false, true);

	sp.addEntry(7, 6, 11, false, true);
	sp.addEntry(9, 5, 11, false, true);

	sp.addEntry(1, 10, 0, false, false);
	layouts[14][2] = new SpawnCursor(sp, 1);

	sp = new SpawnTable();

	sp.addEntry(2, 1, 11, false, true);

	sp.addEntry(7, 2, 11, false, true);
	sp.addEntry(6, 3, 11, false, true);

	sp.addEntry(5, 8, 11, false, true);
	sp.addEntry(8, 6, 11, false, true);

	sp.addEntry(1, 10, 0, false, false);
	layouts[15][2] = new SpawnCursor(sp, 1);

	sp = new SpawnTable();

	sp.addEntry(2, 1, 11, false, true);

	sp.addEntry(7, 4, 11, false, true);
	sp.addEntry(9, 2, 11, false, true);

	// This is the only closing entry in the grid whose fifth argument is true.
	sp.addEntry(1, 6, 0, false, true);
	layouts[16][2] = new SpawnCursor(sp, 1);
	
	sp = new SpawnTable();
	// A cross of third-argument-1 entries around a third-argument-2 centre at (3,2), with a longer
	// tail down to (3,4). The same shape is repeated around (10,7).
	sp.addEntry(3, 1, 1, false, false);
	sp.addEntry(2, 2, 1, false, false);
	sp.addEntry(4, 2, 1, false, false);
	sp.addEntry(3, 2, 2, false, true);
	sp.addEntry(3, 3, 1, false, false);
	sp.addEntry(3, 4, 1, false, false);

	sp.addEntry(10, 6, 1, false, false);
	sp.addEntry(9, 7, 1, false, false);
	sp.addEntry(11, 7, 1, false, false);
	sp.addEntry(10, 7, 2, false, true);
	sp.addEntry(10, 8, 1, false, false);
	sp.addEntry(10, 9, 1, false, false);

	sp.addEntry(1, 13, 0, false, false);
	layouts[17][2] = new SpawnCursor(sp, 1);
	
	sp = new SpawnTable();
	// Two third-argument-11 entries, then a small cross around (7,5). The cross's (6,5) point uses
	// third argument 3 instead of 1, and (7,5) itself has third argument 1.
	sp.addEntry(4, 1, 11, false, true);
	sp.addEntry(10, 2, 11, false, true);
	sp.addEntry(8, 4, 1, false, false);
	sp.addEntry(7, 5, 1, false, false);
	sp.addEntry(6, 5, 3, false, false);
	sp.addEntry(8, 5, 1, false, false);
	sp.addEntry(8, 6, 1, false, false);

	sp.addEntry(1, 11, 0, false, false);
	layouts[18][2] = new SpawnCursor(sp, 1);
	
	sp = new SpawnTable();
	
	sp.addEntry(2, 1, 1, false, false);
	sp.addEntry(10, 4, 1, false, false);
	sp.addEntry(7, 7, 1, false, false);
	sp.addEntry(2, 10, 1, false, false);

	sp.addEntry(1, 13, 0, false, false);
	layouts[19][2] = new SpawnCursor(sp, 1);

	sp = new SpawnTable();

	sp.addEntry(9, 1, 1, false, false);
	sp.addEntry(3, 5, 1, false, false);
	sp.addEntry(10, 8, 1, false, false);
	sp.addEntry(2, 11, 1, false, false);

	sp.addEntry(1, 14, 0, false, false);
	layouts[20][2] = new SpawnCursor(sp, 1);

	sp = new SpawnTable();

	sp.addEntry(9, 1, 1, false, false);
	sp.addEntry(2, 4, 1, false, false);
	sp.addEntry(10, 7, 1, false, false);
	sp.addEntry(2, 11, 1, false, false);

	sp.addEntry(1, 13, 0, false, false);
	layouts[21][2] = new SpawnCursor(sp, 1);
    }
    /**
     * Fills column 3 the same way as column 0, always with 1 as the cursor's second argument.
     */
    private void buildVariant3()
    {
	SpawnTable sp;
	
	sp = new SpawnTable();

	// x = 3 and 4 on rows 1 and 4, leaving a gap of two rows between the pairs.
	for (int x = 3; x < 5; x++)
	    sp.addEntry(x, 1, 1, false, false);

	for (int x = 3; x < 5; x++)
	    sp.addEntry(x, 4, 1, false, false);

	sp.addEntry(1, 7, 0, false, false);
	layouts[0][3] = new SpawnCursor(sp, 1);

	sp = new SpawnTable();

	// x = 1 and 2 on rows 1 and 3, with the fifth argument true only on the second row, then the
	// shared (6,3) entry.
	for (int x = 1; x < 3; x++)
	    sp.addEntry(x, 1, 2, false, false);

	for (int x = 1; x < 3; x++)
	    sp.addEntry(x, 3, 2, false, true);

	sp.addEntry(6, 3, 3, true, false);

	sp.addEntry(1, 8, 0, false, false);
	layouts[1][3] = new SpawnCursor(sp, 1);

	sp = new SpawnTable();

	// Two third-argument-3 entries at x = 2 and x = 10, both on row 1.
	sp.addEntry(2, 1, 3, false, false);
	sp.addEntry(10, 1, 3, false, false);
	sp.addEntry(1, 7, 0, false, false);

	layouts[2][3] = new SpawnCursor(sp, 1);

	sp = new SpawnTable();

	// Two single entries, each with both flags true, a diagonal step apart.
	sp.addEntry(2, 1, 1, true, true);
	sp.addEntry(4, 3, 1, true, true);

	sp.addEntry(1, 5, 0, false, false);
	layouts[3][3] = new SpawnCursor(sp, 1);

	sp = new SpawnTable();

	// One plain entry at (7,1), then four flagged entries in two diagonal pairs, (5,4)/(6,5) and
	// (9,4)/(8,5), mirrored about x = 7.
	sp.addEntry(7, 1, 1, false, false);

	sp.addEntry(5, 4, 1, true, true);
	sp.addEntry(6, 5, 1, true, true);
	sp.addEntry(9, 4, 1, true, true);
	sp.addEntry(8, 5, 1, true, true);

	sp.addEntry(1, 7, 0, false, false);
	layouts[4][3] = new SpawnCursor(sp, 1);
	
	sp = new SpawnTable();

	// A third-argument-14 entry with the fifth argument true, then two flagged third-argument-1
	// entries in the x = 6 column.
	sp.addEntry(3, 1, 14, false, true);
	sp.addEntry(6, 1, 1, true, true);
	sp.addEntry(6, 3, 1, true, true);

	sp.addEntry(1, 6, 0, false, false);
	layouts[5][3] = new SpawnCursor(sp, 1);
	
	sp = new SpawnTable();
	
	// Third arguments 13 and 14, both with the fifth argument true, on row 1.
	sp.addEntry(3, 1, 13, false, true);
	sp.addEntry(7, 1, 14, false, true);

	sp.addEntry(1, 4, 0, false, false);
	layouts[6][3] = new SpawnCursor(sp, 1);
	
	sp = new SpawnTable();

	// A third-argument-14 entry between two plain third-argument-1 entries. The closing entry uses
	// 2 as its first argument.
	sp.addEntry(2, 1, 1, false, false);
	sp.addEntry(4, 3, 14, false, true);
	sp.addEntry(11, 6, 1, false, false);

	sp.addEntry(2, 7, 0, false, false);
	layouts[7][3] = new SpawnCursor(sp, 1);
	
	sp = new SpawnTable();

	// Third arguments 2 and 9, both with the fifth argument true.
	sp.addEntry(2, 1, 2, false, true);
	sp.addEntry(8, 3, 9, false, true);

	sp.addEntry(1, 5, 0, false, false);
	layouts[8][3] = new SpawnCursor(sp, 1);
	
	sp = new SpawnTable();

	// Three third-argument-2 entries at second arguments 1, 5 and 10, then one third-argument-9
	// entry at 11, all with the fifth argument true.
	sp.addEntry(3, 1, 2, false, true);
	sp.addEntry(4, 5, 2, false, true);
	sp.addEntry(5, 10, 2, false, true);

	sp.addEntry(3, 11, 9, false, true);

	sp.addEntry(1, 13, 0, false, false);
	layouts[9][3] = new SpawnCursor(sp, 1);

	sp = new SpawnTable();

	// Four third-argument-1 entries, each with both flags true, spread over both sides.
	sp.addEntry(2, 1, 1, true, true);
	sp.addEntry(11, 1, 1, true, true);
	sp.addEntry(3, 4, 1, true, true);
	sp.addEntry(9, 6, 1, true, true);

	sp.addEntry(1, 8, 0, false, false);
	layouts[10][3] = new SpawnCursor(sp, 1);

	sp = new SpawnTable();

	// A 2 by 2 block over x = 4 to 5 and y = 1 to 2, with both flags true on every entry.
	sp.addEntry(4, 1, 1, true, true);
	sp.addEntry(5, 1, 1, true, true);
	sp.addEntry(4, 2, 1, true, true);
	sp.addEntry(5, 2, 1, true, true);

	sp.addEntry(1, 5, 0, false, false);
	layouts[11][3] = new SpawnCursor(sp, 1);
	
	sp = new SpawnTable();

	sp.addEntry(3, 1, 1, true, true);
	sp.addEntry(7, 2, 11, true, true);

	// This closing entry's first argument is 7, not 1.
	sp.addEntry(7, 4, 0, false, false);
	layouts[12][3] = new SpawnCursor(sp, 1);
	
	sp = new SpawnTable();

	// Two third-argument-11 entries, both with both flags true.
	sp.addEntry(2, 1, 11, true, true);
	sp.addEntry(5, 2, 11, true, true);

	sp.addEntry(1, 4, 0, false, false);
	layouts[13][3] = new SpawnCursor(sp, 1);
	
	sp = new SpawnTable();

	// Two 2 by 2 blocks of plain entries, at x = 3 to 4 and x = 2 to 3, five apart on the second
	// axis.
	sp.addEntry(3, 1, 1, false, false);
	sp.addEntry(4, 1, 1, false, false);
	sp.addEntry(3, 2, 1, false, false);
	sp.addEntry(4, 2, 1, false, false);

	sp.addEntry(2, 7, 1, false, false);
	sp.addEntry(3, 7, 1, false, false);
	sp.addEntry(2, 8, 1, false, false);
	sp.addEntry(3, 8, 1, false, false);

	sp.addEntry(1, 11, 0, false, false);
	layouts[14][3] = new SpawnCursor(sp, 1);
	
	sp = new SpawnTable();

	// The eight cells around (9,5) are filled while (9,5) itself gets no entry. Only (10,5) among
	// them has both flags true.
	sp.addEntry(2, 1, 11, true, true);

	sp.addEntry(8, 4, 1, false, false);
	sp.addEntry(9, 4, 1, false, false);
	sp.addEntry(10, 4, 1, false, false);

	sp.addEntry(8, 6, 1, false, false);
	sp.addEntry(9, 6, 1, false, false);
	sp.addEntry(10, 6, 1, false, false);

	sp.addEntry(8, 5, 1, false, false);
	sp.addEntry(10, 5, 1, true, true);

	sp.addEntry(1, 8, 0, false, false);
	layouts[15][3] = new SpawnCursor(sp, 1);
	
	sp = new SpawnTable();
	
	// Two 2 by 2 blocks, each paired with a flagged single entry on the opposite side: (10,2) for
	// the first, (2,8) for the second.
	sp.addEntry(2, 1, 1, false, false);
	sp.addEntry(3, 1, 1, false, false);

	sp.addEntry(2, 2, 1, false, false);
	sp.addEntry(3, 2, 1, false, false);

	sp.addEntry(10, 2, 1, true, true);

	sp.addEntry(9, 7, 1, false, false);
	sp.addEntry(10, 7, 1, false, false);

	sp.addEntry(9, 8, 1, false, false);
	sp.addEntry(10, 8, 1, false, false);

	sp.addEntry(2, 8, 1, true, true);

	sp.addEntry(1, 11, 0, false, false);
	layouts[16][3] = new SpawnCursor(sp, 1);
	
	sp = new SpawnTable();
	
	// Four third-argument-11 entries with the fifth argument true, alternating sides as the second
	// argument rises.
	sp.addEntry(4, 1, 11, false, true);

	sp.addEntry(2, 5, 11, false, true);
	sp.addEntry(10, 9, 11, false, true);
	sp.addEntry(3, 13, 11, false, true);

	sp.addEntry(1, 15, 0, false, false);
	layouts[17][3] = new SpawnCursor(sp, 1);
	
	sp = new SpawnTable();
	
	// Two third-argument-11 entries, then two third-argument-1 entries, all with the fifth
	// argument true.
	sp.addEntry(3, 1, 11, false, true);
	sp.addEntry(7, 6, 11, false, true);
	sp.addEntry(9, 10, 1, false, true);
	sp.addEntry(2, 14, 1, false, true);

	sp.addEntry(1, 17, 0, false, false);
	layouts[18][3] = new SpawnCursor(sp, 1);
	
	sp = new SpawnTable();
	
	sp.addEntry(2, 1, 1, false, false);
	sp.addEntry(10, 4, 1, false, false);
	sp.addEntry(7, 7, 1, false, false);
	sp.addEntry(2, 10, 1, false, false);

	sp.addEntry(1, 13, 0, false, false);
	layouts[19][3] = new SpawnCursor(sp, 1);

	sp = new SpawnTable();

	sp.addEntry(9, 1, 1, false, false);
	sp.addEntry(3, 5, 1, false, false);
	sp.addEntry(10, 8, 1, false, false);
	sp.addEntry(2, 11, 1, false, false);

	sp.addEntry(1, 14, 0, false, false);
	layouts[20][3] = new SpawnCursor(sp, 1);

	sp = new SpawnTable();

	sp.addEntry(9, 1, 1, false, false);
	sp.addEntry(2, 4, 1, false, false);
	sp.addEntry(10, 7, 1, false, false);
	sp.addEntry(2, 11, 1, false, false);

	sp.addEntry(1, 13, 0, false, false);
	layouts[21][3] = new SpawnCursor(sp, 1);
    }
    /**
     * Fills column 4 the same way as column 0, always with 1 as the cursor's second argument.
     */
    private void buildVariant4()
    {
	SpawnTable sp;
	
	sp = new SpawnTable();

	// Each loop here covers a single value and passes constants rather than x, so each adds
	// exactly one entry: (2,1), then (3,4).
	for (int x = 2; x < 3; x++)
	    sp.addEntry(2, 1, 1, false, false);

	for (int x = 3; x < 4; x++)
	    sp.addEntry(3, 4, 1, false, false);

	sp.addEntry(1, 6, 0, false, false);
	layouts[0][4] = new SpawnCursor(sp, 1);

	sp = new SpawnTable();

	// Both loops run once, adding (2,1) and (2,4), with the fifth argument true only on the
	// second; the shared (6,3) entry follows.
	for (int x = 2; x < 3; x++)
	    sp.addEntry(2, 1, 2, false, false);
	for (int x = 2; x < 3; x++)
	    sp.addEntry(2, 4, 2, false, true);

	sp.addEntry(6, 3, 3, true, false);

	sp.addEntry(1, 9, 0, false, false);
	layouts[1][4] = new SpawnCursor(sp, 1);

	sp = new SpawnTable();

	// Entries with third arguments 2 and 3, then the closing entry, all with flags false.
	sp.addEntry(4, 1, 2, false, false);
	sp.addEntry(8, 6, 3, false, false);
	sp.addEntry(1, 9, 0, false, false);

	layouts[2][4] = new SpawnCursor(sp, 1);

	sp = new SpawnTable();

	// A third-argument-13 entry with the fourth argument true, then a column of eight
	// third-argument-4 entries at x = 6, y = 1 to 8.
	sp.addEntry(3, 1, 13, true, false);

	sp.addEntry(6, 1, 4, false, false);
	sp.addEntry(6, 2, 4, false, false);
	sp.addEntry(6, 3, 4, false, false);
	sp.addEntry(6, 4, 4, false, false);
	sp.addEntry(6, 5, 4, false, false);
	sp.addEntry(6, 6, 4, false, false);
	sp.addEntry(6, 7, 4, false, false);
	sp.addEntry(6, 8, 4, false, false);

	sp.addEntry(1, 12, 0, false, false);
	layouts[3][4] = new SpawnCursor(sp, 1);
	
	sp = new SpawnTable();

	// A 3 by 3 block of third-argument-4 entries over x = 5 to 7 and y = 3 to 5, written column by
	// column. Four flagged entries follow at the corners (3,1), (9,1), (1,6) and (11,6).
	sp.addEntry(5, 3, 4, false, false);
	sp.addEntry(5, 4, 4, false, false);
	sp.addEntry(5, 5, 4, false, false);

	sp.addEntry(6, 3, 4, false, false);
	sp.addEntry(6, 4, 4, false, false);
	sp.addEntry(6, 5, 4, false, false);

	sp.addEntry(7, 3, 4, false, false);
	sp.addEntry(7, 4, 4, false, false);
	sp.addEntry(7, 5, 4, false, false);

	sp.addEntry(3, 1, 1, true, true);
	sp.addEntry(9, 1, 1, true, true);

	sp.addEntry(1, 6, 1, true, true);
	sp.addEntry(11, 6, 1, true, true);

	sp.addEntry(1, 8, 0, false, false);
	layouts[4][4] = new SpawnCursor(sp, 1);
	
	sp = new SpawnTable();

	// A single third-argument-9 entry with both flags true.
	sp.addEntry(8, 1, 9, true, true);
	sp.addEntry(1, 4, 0, false, false);
	layouts[5][4] = new SpawnCursor(sp, 1);
	
	sp = new SpawnTable();

	// Two flagged third-argument-9 entries, then a column of six third-argument-4 entries at x =
	// 6, y = 1 to 6.
	sp.addEntry(3, 4, 9, true, true);
	sp.addEntry(8, 1, 9, true, true);

	sp.addEntry(6, 1, 4, false, false);
	sp.addEntry(6, 2, 4, false, false);
	sp.addEntry(6, 3, 4, false, false);
	sp.addEntry(6, 4, 4, false, false);
	sp.addEntry(6, 5, 4, false, false);
	sp.addEntry(6, 6, 4, false, false);

	sp.addEntry(1, 6, 0, false, false);
	layouts[6][4] = new SpawnCursor(sp, 1);
	
	sp = new SpawnTable();

	// Two plain third-argument-1 entries.
	sp.addEntry(3, 4, 1, false, false);
	sp.addEntry(9, 1, 1, false, false);

	sp.addEntry(1, 6, 0, false, false);
	layouts[7][4] = new SpawnCursor(sp, 1);
	
	sp = new SpawnTable();

	// A column of four third-argument-4 entries at x = 6, then third-argument-3 entries at (2,1)
	// and (10,2).
	sp.addEntry(6, 1, 4, false, false);
	sp.addEntry(6, 2, 4, false, false);
	sp.addEntry(6, 3, 4, false, false);
	sp.addEntry(6, 4, 4, false, false);

	sp.addEntry(2, 1, 3, false, false);
	sp.addEntry(10, 2, 3, false, false);

	sp.addEntry(1, 9, 0, false, false);
	layouts[8][4] = new SpawnCursor(sp, 1);
	
	sp = new SpawnTable();

	// Two columns of four third-argument-4 entries, at x = 2 and x = 4, over y = 2 to 5. Two
	// flagged entries follow, with third arguments 10 and 2.
	sp.addEntry(2, 2, 4, false, false);
	sp.addEntry(2, 3, 4, false, false);
	sp.addEntry(2, 4, 4, false, false);
	sp.addEntry(2, 5, 4, false, false);

	sp.addEntry(4, 2, 4, false, false);
	sp.addEntry(4, 3, 4, false, false);
	sp.addEntry(4, 4, 4, false, false);
	sp.addEntry(4, 5, 4, false, false);

	sp.addEntry(6, 1, 10, true, true);

	sp.addEntry(8, 3, 2, true, true);

	sp.addEntry(1, 7, 0, false, false);
	layouts[9][4] = new SpawnCursor(sp, 1);
	
	sp = new SpawnTable();

	// Three third-argument-4 entries on row 3, then one flagged third-argument-10 entry.
	sp.addEntry(6, 3, 4, false, false);
	sp.addEntry(7, 3, 4, false, false);
	sp.addEntry(8, 3, 4, false, false);

	sp.addEntry(3, 1, 10, true, true);

	sp.addEntry(1, 5, 0, false, false);
	layouts[10][4] = new SpawnCursor(sp, 1);
	
	sp = new SpawnTable();

	// A single third-argument-6 entry with flags false.
	sp.addEntry(7, 1, 6, false, false);

	sp.addEntry(1, 9, 0, false, false);
	layouts[11][4] = new SpawnCursor(sp, 1);
	
	sp = new SpawnTable();

	// Two plain third-argument-1 entries, at (3,1) and (10,2).
	sp.addEntry(3, 1, 1, false, false);
	sp.addEntry(10, 2, 1, false, false);

	sp.addEntry(1, 5, 0, false, false);
	layouts[12][4] = new SpawnCursor(sp, 1);
	
	sp = new SpawnTable();

	// Stepping x by 2 from 1 while below 11 gives x = 1, 3, 5, 7, 9. x is used for both
	// coordinates, giving the diagonal (1,1) to (9,9).
	for (int x = 1; x < 11; x = x + 2)
	    sp.addEntry(x, x, 1, false, false);

	sp.addEntry(10, 12, 1, true, true);
	sp.addEntry(1, 13, 0, false, false);
	layouts[13][4] = new SpawnCursor(sp, 1);
	
	sp = new SpawnTable();

	// Third-argument-9 entries here have both flags false, whereas every third-argument-9 entry in
	// column 0 has its fifth flag true.
	sp.addEntry(2, 1, 9, false, false);
	sp.addEntry(9, 4, 9, false, false);

	sp.addEntry(1, 7, 0, false, false);
	layouts[14][4] = new SpawnCursor(sp, 1);
	
	sp = new SpawnTable();

	// Five third-argument-11 entries, all with flags false, at second arguments 1, 3, 5, 7 and 9.
	sp.addEntry(9, 1, 11, false, false);
	sp.addEntry(5, 3, 11, false, false);
	sp.addEntry(2, 5, 11, false, false);
	sp.addEntry(3, 7, 11, false, false);
	sp.addEntry(6, 9, 11, false, false);

	sp.addEntry(1, 11, 0, false, false);
	layouts[15][4] = new SpawnCursor(sp, 1);
	
	sp = new SpawnTable();
	
	// Two vertical pairs of plain entries, then one flagged entry at (9,9).
	sp.addEntry(2, 1, 1, false, false);
	sp.addEntry(2, 2, 1, false, false);

	sp.addEntry(4, 6, 1, false, false);
	sp.addEntry(4, 7, 1, false, false);

	sp.addEntry(9, 9, 1, true, true);

	sp.addEntry(1, 12, 0, false, false);
	layouts[16][4] = new SpawnCursor(sp, 1);
	
	sp = new SpawnTable();

	// Five third-argument-11 entries with flags false, spaced 3 or 4 apart on the second axis. Two
	// follow with the fifth argument true, then a third-argument-12 entry and the closing entry at
	// (3,30).
	sp.addEntry(4, 1, 11, false, false);
	sp.addEntry(2, 4, 11, false, false);
	sp.addEntry(5, 8, 11, false, false);
	sp.addEntry(2, 12, 11, false, false);
	sp.addEntry(9, 16, 11, false, false);

	sp.addEntry(3, 20, 11, false, true);
	sp.addEntry(10, 24, 11, false, true);

	sp.addEntry(3, 28, 12, false, false);

	sp.addEntry(3, 30, 0, false, false);
	layouts[17][4] = new SpawnCursor(sp, 1);

	sp = new SpawnTable();
	
	// Third-argument-11 and third-argument-1 entries alternate, with only the pair at second
	// arguments 17 and 20 setting the fifth flag. A third-argument-3 entry and the closing entry
	// at (2,26) finish the level.
	sp.addEntry(5, 1, 11, false, false);
	sp.addEntry(3, 4, 1, false, false);
	sp.addEntry(6, 7, 11, false, false);
	sp.addEntry(10, 11, 1, false, false);
	sp.addEntry(2, 14, 11, false, false);

	sp.addEntry(4, 17, 1, false, true);
	sp.addEntry(11, 20, 11, false, true);

	sp.addEntry(2, 23, 3, false, false);

	sp.addEntry(2, 26, 0, false, false);
	layouts[18][4] = new SpawnCursor(sp, 1);
	
	sp = new SpawnTable();
	
	sp.addEntry(2, 1, 1, false, false);
	sp.addEntry(10, 4, 1, false, false);
	sp.addEntry(7, 7, 1, false, false);
	sp.addEntry(2, 10, 1, false, false);

	sp.addEntry(1, 13, 0, false, false);
	layouts[19][4] = new SpawnCursor(sp, 1);

	sp = new SpawnTable();

	sp.addEntry(9, 1, 1, false, false);
	sp.addEntry(3, 5, 1, false, false);
	sp.addEntry(10, 8, 1, false, false);
	sp.addEntry(2, 11, 1, false, false);

	sp.addEntry(1, 14, 0, false, false);
	layouts[20][4] = new SpawnCursor(sp, 1);

	sp = new SpawnTable();

	sp.addEntry(9, 1, 1, false, false);
	sp.addEntry(2, 4, 1, false, false);
	sp.addEntry(10, 7, 1, false, false);
	sp.addEntry(2, 11, 1, false, false);

	sp.addEntry(1, 13, 0, false, false);
	layouts[21][4] = new SpawnCursor(sp, 1);
    }
}

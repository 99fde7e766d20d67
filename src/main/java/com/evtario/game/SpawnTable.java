/*
 * Collects PatternCell entries and records, as each one is added, whether any cell's type fell in
 * each of three ranges, so the ranges can be checked without scanning the cells.
 */
package com.evtario.game;

import java.util.ArrayList;

public final class SpawnTable {
  public ArrayList<PatternCell> cells;
  boolean hasEarly;
  boolean hasMid;
  boolean hasFinal;

  public SpawnTable() {
    hasEarly = false;
    hasMid = false;
    hasFinal = false;
    cells = new ArrayList<PatternCell>();
  }

  /**
   * The flags mark which type ranges were added: 9-12, 1-8 and 13-15. Type 0 sets none.
   */
  public final void addEntry(int column, int height, int type, boolean hasItem, boolean special) {
    cells.add(new PatternCell(column, height, type, hasItem, special));
    // Flags only ever turn on, and negative types or types above 15 set none.
    if (type >= 9 && type <= 12) {
      hasEarly = true;
    }

    if (type > 0 && type <= 8) {
      hasMid = true;
    }

    if (type >= 13 && type <= 15) {
      hasFinal = true;
    }
  }
}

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
   * The flags mark which entity index ranges were added: 9-12, 1-8 and 13-15. Index 0 sets none.
   */
  public final void addEntry(int levelIndex, int difficulty, int entityIndex, boolean flag1, boolean flag2) {
    cells.add(new PatternCell(levelIndex, difficulty, entityIndex, flag1, flag2));
    if (entityIndex >= 9 && entityIndex <= 12) {
      hasEarly = true;
    }

    if (entityIndex > 0 && entityIndex <= 8) {
      hasMid = true;
    }

    if (entityIndex >= 13 && entityIndex <= 15) {
      hasFinal = true;
    }
  }
}

/*
 * Spawn entries of one level number, which XmlLayoutLoader fills and then sorts by x.
 */
package com.evtario.game;

import java.util.ArrayList;

final class SpawnRow {
  ArrayList<SpawnEntry> entries;
  int level;

  public SpawnRow(int levelIndex) {
    entries = new ArrayList<SpawnEntry>();
    level = levelIndex;
  }
}

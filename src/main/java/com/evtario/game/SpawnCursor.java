/*
 * Position in a SpawnTable whose index starts at startIndex and whose step starts at 1.
 */
package com.evtario.game;

final class SpawnCursor {
  SpawnTable table;
  int index;
  int step;

  public SpawnCursor(SpawnTable table_, int startIndex) {
    index = 0;
    step = 0;
    table = table_;
    index = startIndex;
    step = 1;
  }
}

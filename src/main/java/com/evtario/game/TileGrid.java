/*
 * Wraps each added type, value and flag in a new Cell appended to cells; width and level are fixed
 * at construction.
 */
package com.evtario.game;

import java.util.ArrayList;

/**
 * The cells of one campaign level, in the order they were added.
 */
final class TileGrid {
  ArrayList<Cell> cells;
  int width;
  int level;

  public TileGrid(int width_, int level_) {
    cells = new ArrayList<Cell>();
    width = width_;
    level = level_;
  }

  public final void addCell(int type, int value, boolean flag) {
    cells.add(new Cell(type, value, flag));
  }
}

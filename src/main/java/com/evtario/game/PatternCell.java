/*
 * Plain value holder: the constructor copies its five arguments straight into package-visible,
 * mutable fields, in the order they are declared.
 */
package com.evtario.game;

/**
 * One spawn cell of a layout: column x, row offset height, entity type (0 ends the layout) and two
 * flags, in SpawnTable.addEntry's order.
 */
final class PatternCell {
  int column;
  int height;
  int type;
  boolean hasItem;
  boolean special;

  public PatternCell(int column_, int height_, int type_, boolean hasItem_, boolean special_) {
    column = column_;
    height = height_;
    type = type_;
    hasItem = hasItem_;
    special = special_;
  }
}

/*
 * Plain holder for four ints, copied by the constructor in the order type, x, column, count.
 */
package com.evtario.game;

/**
 * One entry of the level file: its kind, its x (the sort key), its 0-based zone and its count.
 */
final class SpawnEntry {
  int type;
  int x;
  int column;
  int count;

  public SpawnEntry(int type_, int x_, int column_, int count_) {
    type = type_;
    x = x_;
    column = column_;
    count = count_;
  }
}

/*
 * Plain holder: the constructor stores its three arguments, and nothing here checks their values.
 */
package com.evtario.game;

/**
 * One cell of a TileGrid: the layout row (or -11 / -15), the layout column and the fixed-platform
 * flag.
 */
final class Cell {
  int type;
  int value;
  boolean flag;

  public Cell(int type_, int value_, boolean flag_) {
    type = type_;
    value = value_;
    flag = flag_;
  }
}

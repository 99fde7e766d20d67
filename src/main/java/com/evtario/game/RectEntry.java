/*
 * Plain holder whose constructor copies an id and a rectangle's position and size into
 * package-visible fields.
 */
package com.evtario.game;

/**
 * A named rectangle as read from the level file.
 */
final class RectEntry {
  String id;
  int x;
  int y;
  int width;
  int height;

  public RectEntry(String id_, int x_, int y_, int width_, int height_) {
    id = id_;
    x = x_;
    y = y_;
    width = width_;
    height = height_;
  }
}

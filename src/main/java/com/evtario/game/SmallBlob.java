/*
 * Entity placed at x 5 and the given y, built with the shared static speedB.
 */
package com.evtario.game;

public final class SmallBlob extends Entity {
  public static float speedA = 1.9F;
  public static float speedB = 1.9F;

  public SmallBlob(float y) {
    super(5.0F, y, 10.0F, speedB);
  }
}

/*
 * Holds a particle effect together with a name string.
 */
package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;

final class ParticleEntry {
  ParticleEffect effect;
  String name;

  public ParticleEntry(ParticleEffect effect_, String name_) {
    effect = effect_;
    name = name_;
  }
}

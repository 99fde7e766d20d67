/*
 * Models the player blob's vertical bouncing: update applies gravity each frame, holds an upward
 * speed while a boost started by launch lasts, keeps a stunned blob bouncing, and wraps x around a
 * world 10 units wide. updateHorizontal is the other step, and it moves the blob only sideways
 * from a tilt value. Upward speeds are multiples of 11 (bounceAt, landLow/Mid/High, launch), and
 * the faster tiers pick random voice sounds. Energy is kept in [0, maxEnergy] by clampEnergy.
 * state is 0 while rising and 1 while falling; reset sets it to 2, which update never changes and
 * which only bounceAt and the land methods clear.
 */
package com.evtario.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.Random;

public final class BlobPlayer extends Body {
  /**
   * Shared by all instances and overwritten by computeScaleX when it is asked about
   * Settings.topPosition, which the constructor always does.
   */
  public static float scaleX = 0.8F;
  public static float scaleY = 0.8F;
  int state;
  public boolean boosting;
  public FrameAnimation currentSurface;
  float stateTime;
  float maxEnergy;
  float energy;
  private float boostTime;
  public boolean landed;
  private float boostLimit;
  private float launchFactor;
  public ParticleEffect splashEffect;
  float sfxTimer;
  public ParticleEffect idleEffect;
  public ParticleEffect activeEffect;
  public String effectPath;
  /**
   * While positive, update counts it down and relaunches the blob as a bounce whenever vertical
   * speed drops below stunFloor, using hitX as duration and hitY as speed factor.
   */
  public float stunTimer;
  public float stunFloor;
  public float hitX;
  public float hitY;
  public boolean bouncing;
  /**
   * Lets launch restart a boost that is already running, and keeps launch from starting the idle
   * effect.
   */
  public boolean immune;
  public float pendingDamage;
  public boolean showing;
  public boolean launched;
  public boolean dying;
  private float bounceTimer;
  private float bounceInterval;
  private int bounceCount;
  private float bounceSpeedFactor;
  public final Random random;
  public Sound hitSound;
  public float volume;
  public float pitch;
  public int difficulty;
  private LevelGenerator game;
  public TextureRegion currentFrame;
  public float offsetX;
  public float offsetY;
  public float anchorX;
  public float anchorY;

  public BlobPlayer(LevelGenerator game_) {
    // computeScaleX/Y also store their result in the static scale fields, because they are called
    // with Settings.topPosition.
    super(5.0F, 1.5F, computeScaleX(Settings.topPosition),
          computeScaleY(Settings.topPosition));
    stunTimer = 0.0F;
    stunFloor = 0.0F;
    hitX = 0.0F;
    hitY = 0.0F;
    bouncing = false;
    immune = false;
    pendingDamage = 0.0F;
    showing = false;
    random = new Random();
    volume = 1.0F;
    pitch = 1.0F;
    state = 1;
    stateTime = 0.0F;
    // The cap is 200 with Settings.doubleCapacity and 100 without it, and the blob starts at 90%
    // of that (180 or 90).
    maxEnergy = Settings.doubleCapacity ? 200.0F : 100.0F;
    energy = maxEnergy * 0.9F;
    game = game_;
    idleEffect = new ParticleEffect();
    idleEffect.load(Gdx.files.internal("data/blobpluft.p"), Gdx.files.internal("data"));
    // activeEffect starts as the same object as idleEffect, so the tweaks below change both.
    activeEffect = idleEffect;
    activeEffect.setPosition(position.x, position.y);
    (activeEffect.getEmitters().get(0)).setContinuous(true);
    // Shrinks the first emitter's scale and velocity ranges to 0.03125 of their high and low
    // maxima. This is done only here, so later launches reuse the shrunk values; other emitters
    // are untouched.
    float maxScale = activeEffect.getEmitters().get(0).getScale().getHighMax();
    (activeEffect.getEmitters().get(0)).getScale().setHigh(maxScale * 0.03125F);
    float minScale = activeEffect.getEmitters().get(0).getScale().getLowMax();
    (activeEffect.getEmitters().get(0)).getScale().setLow(minScale * 0.03125F);
    maxScale = activeEffect.getEmitters().get(0).getVelocity().getHighMax();
    (activeEffect.getEmitters().get(0)).getVelocity().setHigh(maxScale * 0.03125F);
    minScale = activeEffect.getEmitters().get(0).getVelocity().getLowMax();
    (activeEffect.getEmitters().get(0)).getVelocity().setLow(minScale * 0.03125F);
    // Undoes the continuous flag set above so the effect does not loop until launch turns it back
    // on.
    idleEffect.allowCompletion();
  }

  /**
   * Ids 2 and 3 give 1.2, and any other id, including 0 and 1, gives 1.0; the static scaleX
   * changes only when blobId equals Settings.topPosition.
   */
  public static float computeScaleX(int blobId) {
    float blobScale = 1.0F;
    if (blobId == 0) {
      blobScale = 1.0F;
    } else if (blobId == 1) {
      blobScale = 1.0F;
    } else if (blobId == 2) {
      blobScale = 1.2F;
    } else if (blobId == 3) {
      blobScale = 1.2F;
    }

    if (blobId == Settings.topPosition) {
      scaleX = blobScale;
    }

    return blobScale;
  }

  /**
   * Same mapping as computeScaleX, writing scaleY instead.
   */
  public static float computeScaleY(int blobId) {
    float blobScale = 1.0F;
    if (blobId == 0) {
      blobScale = 1.0F;
    } else if (blobId == 1) {
      blobScale = 1.0F;
    } else if (blobId == 2) {
      blobScale = 1.2F;
    } else if (blobId == 3) {
      blobScale = 1.2F;
    }

    if (blobId == Settings.topPosition) {
      scaleY = blobScale;
    }

    return blobScale;
  }

  /**
   * splashId picks a value (0→1.0, 1→1.5, 2→0.8, 3→1.25, else 1.0) that is passed as the second
   * argument of playSoundPitch. A fresh Random then picks one of seven clips in bands of about
   * 0.14; e.g. roll 0.5 falls in [0.43, 0.58) and plays cSound4. Since nextFloat is below 1, the
   * last band catches every remaining roll.
   */
  static void playSplash(int splashId) {
    float splashVolume = 1.0F;
    if (splashId == 0) {
      splashVolume = 1.0F;
    } else if (splashId == 1) {
      splashVolume = 1.5F;
    } else if (splashId == 2) {
      splashVolume = 0.8F;
    } else if (splashId == 3) {
      splashVolume = 1.25F;
    }

    float roll = new Random().nextFloat();
    if (roll < 0.15F) {
      // Each clip is stopped before replaying so it restarts instead of stacking.
      Assets.cSound1.stop();
      Assets.playSoundPitch(Assets.cSound1, splashVolume);
    } else if (roll < 0.29F) {
      Assets.cSound2.stop();
      Assets.playSoundPitch(Assets.cSound2, splashVolume);
    } else if (roll < 0.43F) {
      Assets.cSound3.stop();
      Assets.playSoundPitch(Assets.cSound3, splashVolume);
    } else if (roll < 0.58F) {
      Assets.cSound4.stop();
      Assets.playSoundPitch(Assets.cSound4, splashVolume);
    } else if (roll < 0.72F) {
      Assets.cSound5.stop();
      Assets.playSoundPitch(Assets.cSound5, splashVolume);
    } else if (roll < 0.86F) {
      Assets.cSound6.stop();
      Assets.playSoundPitch(Assets.cSound6, splashVolume);
    } else if (roll <= 1.0F) {
      Assets.cOpaSound.stop();
      Assets.playSoundPitch(Assets.cOpaSound, splashVolume);
    }
  }

  /**
   * Picks one of four hit clips with an equal 0.25 chance, using the pitch and volume set by
   * applyDifficulty.
   */
  private void playRandomHit() {
    float hitRoll = random.nextFloat();
    if (hitRoll < 0.25F) {
      Assets.msSound1.stop();
      Assets.playSoundCooldownPitch(Assets.msSound1, pitch, volume);
    } else if (hitRoll < 0.5F) {
      Assets.msSound2.stop();
      Assets.playSoundCooldownPitch(Assets.msSound2, pitch, volume);
    } else if (hitRoll < 0.75F) {
      Assets.msBakaraSound.stop();
      Assets.playSoundCooldownPitch(Assets.msBakaraSound, pitch, volume);
    } else {
      Assets.msHaaaaSound.stop();
      Assets.playSoundCooldownPitch(Assets.msHaaaaSound, pitch, volume);
    }
  }

  /**
   * Used after each energy change in this class so energy stays within [0, maxEnergy].
   */
  public final void clampEnergy() {
    if (energy > maxEnergy) {
      energy = maxEnergy;
    }

    if (energy < 0.0F) {
      energy = 0.0F;
    }
  }

  public final void update(float deltaTime) {
    // The boost is suspended while frozen in state 2 or once game.endState is non-zero, and
    // boostTime only advances while this holds.
    if (boosting && state != 2 && game.endState == 0) {
      boostTime += deltaTime;
      sfxTimer += deltaTime;
      if (boostTime < boostLimit) {
        // Velocity is set rather than added to, so gravity cannot slow the blob until boostLimit
        // seconds pass; e.g. launchFactor 1.5 holds 16.5 units/s.
        velocity.y = 11.0F * launchFactor;
        state = 0;
        stateTime = 0.0F;
        // About every 0.1 s the boost is checked against energy, and it ends once energy has
        // reached 0.
        if (sfxTimer > 0.1F) {
          sfxTimer = 0.0F;
          boosting = energy > 0.0F;
          clampEnergy();
        }
      } else {
        boosting = false;
      }
    }

    if (bounceCount > 0) {
      bounceTimer += deltaTime;
      if (bounceTimer > bounceInterval) {
        --bounceCount;
        bounceTimer = 0.0F;
        velocity.y = 11.0F * bounceSpeedFactor;
        state = 0;
        stateTime = 0.0F;
      }
    }

    // Velocity is updated before position, so this frame's gravity already moves the blob this
    // frame.
    velocity.add(LevelGenerator.GRAVITY.x * deltaTime, LevelGenerator.GRAVITY.y * deltaTime);
    position.add(velocity.x * deltaTime, velocity.y * deltaTime);
    bounds.x = position.x - bounds.width / 2.0F;
    bounds.y = position.y - bounds.height / 2.0F;
    // A stunned blob falling below stunFloor is relaunched as a bounce, which skips the energy
    // check, but launch still ignores it during a running boost unless immune. hitSound plays
    // either way.
    if (stunTimer > 0.0F) {
      stunTimer -= deltaTime;
      if (velocity.y < stunFloor) {
        launch(hitX, hitY, true, effectPath);
        Assets.playSound(hitSound);
      }
    }

    // Zero vertical speed keeps the current state.
    if (velocity.y > 0.0F && state != 2 && state != 0) {
      state = 0;
      stateTime = 0.0F;
    }

    if (velocity.y < 0.0F && state != 2 && state != 1) {
      state = 1;
      stateTime = 0.0F;
    }

    // Leaving either side of the 0 to 10 range puts the blob at the opposite edge.
    if (position.x < 0.0F) {
      position.x = 10.0F;
    }

    if (position.x > 10.0F) {
      position.x = 0.0F;
    }

    // Once the blob falls, slows below 4.4 or stops boosting, the frame and surface are dropped
    // unless a stun is running. allowCompletion lets the effect finish its particles rather than
    // cut them off.
    if (activeEffect != null && (state != 0 || velocity.y < 4.4F || !boosting)) {
      if (stunTimer <= 0.0F) {
        currentFrame = null;
        currentSurface = null;
        showing = false;
      }

      if (!boosting) {
        activeEffect.allowCompletion();
      }
    }

    if (activeEffect != null) {
      activeEffect.setPosition(position.x, position.y);
    }

    stateTime += deltaTime;
  }

  /**
   * Moves only sideways: velocity.x becomes -2 * accelX (accelX 3 gives -6), except in state 2.
   * The vertical terms are multiplied by zero so height never changes, and the same 0 to 10 wrap
   * applies.
   */
  public final void updateHorizontal(float deltaTime, float accelX) {
    if (state != 2) {
      velocity.x = -accelX / 10.0F * 20.0F;
    }

    velocity.add(LevelGenerator.GRAVITY.x * deltaTime, LevelGenerator.GRAVITY.y * 0.0F);
    position.add(velocity.x * deltaTime, velocity.y * 0.0F);
    bounds.x = position.x - bounds.width / 2.0F;
    bounds.y = position.y - bounds.height / 2.0F;
    if (position.x < 0.0F) {
      position.x = 10.0F;
    }

    if (position.x > 10.0F) {
      position.x = 0.0F;
    }

    stateTime += deltaTime;
  }

  /**
   * Ignored while already boosting unless immune. Needs energy unless it is a bounce. The boost
   * lasts duration seconds and velocityFactor scales a speed of 11.
   */
  public final void launch(float duration, float velocityFactor, boolean isBounce, String effectPath_) {
    if ((!boosting || immune) && (energy > 0.0F || isBounce)) {
      // Records whether the current boost came from a bounce.
      bouncing = isBounce;
      boosting = true;
      boostLimit = duration;
      launchFactor = velocityFactor;
      boostTime = 0.0F;
      activeEffect = idleEffect;
      // Bounces and immune launches reuse the idle effect without restarting it or making it loop.
      if (!isBounce && !immune) {
        activeEffect.start();
      }

      if (!isBounce && !immune) {
        (activeEffect.getEmitters().get(0)).setContinuous(true);
      }

      // On a bounce, a non-empty path replaces any earlier splash effect, disposing of it first,
      // and the new effect becomes the active one.
      if (effectPath_ != null) {
        if (isBounce && effectPath_.length() > 0) {
          if (splashEffect != null) splashEffect.dispose();
          splashEffect = new ParticleEffect();
          splashEffect.load(Gdx.files.internal(effectPath_), Gdx.files.internal("data"));
          splashEffect.start();
          activeEffect = splashEffect;
          activeEffect.setPosition(position.x, position.y);

          // Every emitter of the splash effect loops and is shrunk to 0.05125 of its loaded scale
          // and velocity maxima; the file is reloaded each time, so the shrinking never compounds.
          for (int emitterIndex = 0; emitterIndex < activeEffect.getEmitters().size; ++emitterIndex) {
            (activeEffect.getEmitters().get(emitterIndex)).setContinuous(true);
            float maxScale2 = activeEffect.getEmitters().get(emitterIndex).getScale().getHighMax();
            (activeEffect.getEmitters().get(emitterIndex)).getScale().setHigh(maxScale2 * 0.05125F);
            float minScale2 = activeEffect.getEmitters().get(emitterIndex).getScale().getLowMax();
            (activeEffect.getEmitters().get(emitterIndex)).getScale().setLow(minScale2 * 0.05125F);
            float maxVel = activeEffect.getEmitters().get(emitterIndex).getVelocity().getHighMax();
            (activeEffect.getEmitters().get(emitterIndex)).getVelocity().setHigh(maxVel * 0.05125F);
            float minVel = activeEffect.getEmitters().get(emitterIndex).getVelocity().getLowMax();
            (activeEffect.getEmitters().get(emitterIndex)).getVelocity().setLow(minVel * 0.05125F);
          }
        }
      }

      // Hit voices play above 20.57, i.e. a velocityFactor above 1.87: factor 2.0 gives 22 and
      // plays one, and 1.8 gives 19.8 and plays none.
      float launchSpeed = 11.0F * velocityFactor;
      float hitThreshold = 20.570002F;
      if (launchSpeed > hitThreshold) {
        playRandomHit();
      }
    }
  }

  /**
   * Returns energy to 90% of maxEnergy, the same start value the constructor uses.
   */
  public final void resetEnergy() {
    energy = maxEnergy * 0.9F;
    clampEnergy();
  }

  public final void addEnergy(float amount) {
    // With doubleDrops, adding 10 gives 20.
    energy += (Settings.doubleDrops ? 2.0F : 1.0F) * amount;
    // The check runs before clamping, so overshooting counts: energy 95 of 100 plus 10 reaches
    // 105, unlocks the achievement, then clamps to 100.
    if (energy >= maxEnergy && game.tappedWhileEmpty) {
      Achievements.unlock("heU");
    }

    clampEnergy();
  }

  /**
   * Stops the blob and freezes state at 2; gravity still applies in update.
   */
  public final void reset() {
    velocity.set(0.0F, 0.0F);
    state = 2;
    stateTime = 0.0F;
  }

  /**
   * Only raises the upward speed to 11 * speedFactor and never lowers a faster one, so a blob
   * already rising faster keeps its speed and plays nothing.
   */
  public final void bounceAt(float speedFactor) {
    if (velocity.y < 11.0F * speedFactor) {
      velocity.y = 11.0F * speedFactor;
      state = 0;
      stateTime = 0.0F;
      // The sound tier follows the new speed. At 18.7 (factor 1.7) or more it plays a hit voice,
      // and at 14.3 (factor 1.3) or more one of four clips with an 80% chance. At 11 or more, when
      // neither immune nor boosting, it plays one of seven clips with a 95% then 70% chance.
      if (velocity.y >= 18.7F) {
        playRandomHit();
      } else {
        if (velocity.y >= 14.299999F) {
          float coolRoll = random.nextFloat();
          if (coolRoll < 0.2F) {
            Assets.lSound1.stop();
            Assets.playSoundCooldownPitch(Assets.lSound1, pitch, volume);
          } else if (coolRoll < 0.4F) {
            Assets.lSound2.stop();
            Assets.playSoundCooldownPitch(Assets.lSound2, pitch, volume);
          } else if (coolRoll < 0.6F) {
            Assets.lIaiiiiSound.stop();
            Assets.playSoundCooldownPitch(Assets.lIaiiiiSound, pitch, volume);
          } else if (coolRoll < 0.8F) {
            Assets.lRisoLongoSound.stop();
            Assets.playSoundCooldownPitch(Assets.lRisoLongoSound, pitch, volume);
          }
        } else if (velocity.y >= 11.0F) {
          if (!immune && !boosting && random.nextFloat() < 0.95F) {
            float roll = random.nextFloat();
            if (roll < 0.1F) {
              Assets.cSound1.stop();
              Assets.playSoundCooldownPitch(Assets.cSound1, pitch, volume);
            } else if (roll < 0.2F) {
              Assets.cSound2.stop();
              Assets.playSoundCooldownPitch(Assets.cSound2, pitch, volume);
            } else if (roll < 0.3F) {
              Assets.cSound3.stop();
              Assets.playSoundCooldownPitch(Assets.cSound3, pitch, volume);
            } else if (roll < 0.4F) {
              Assets.cSound4.stop();
              Assets.playSoundCooldownPitch(Assets.cSound4, pitch, volume);
            } else if (roll < 0.5F) {
              Assets.cSound5.stop();
              Assets.playSoundCooldownPitch(Assets.cSound5, pitch, volume);
            } else if (roll < 0.6F) {
              Assets.cSound6.stop();
              Assets.playSoundCooldownPitch(Assets.cSound6, pitch, volume);
            } else if (roll < 0.7F) {
              Assets.cOpaSound.stop();
              Assets.playSoundCooldownPitch(Assets.cOpaSound, pitch, volume);
            }
          }
        }
      }
    }
  }

  /**
   * Sets the exact tier speeds used by bounceAt (11, 14.3 and 18.7 in the three land methods)
   * unconditionally and without sound.
   */
  public final void landLow() {
    velocity.y = 11.0F;
    state = 0;
    stateTime = 0.0F;
  }

  public final void landMid() {
    velocity.y = 14.299999F;
    state = 0;
    stateTime = 0.0F;
  }

  public final void landHigh() {
    velocity.y = 18.7F;
    state = 0;
    stateTime = 0.0F;
  }

  /**
   * Difficulties 0 to 3 set the volume and pitch used by the voice clips; any other value keeps
   * the previous ones.
   */
  public final void applyDifficulty() {
    if (difficulty == 0) {
      volume = 1.0F;
      pitch = 1.0F;
    } else if (difficulty == 1) {
      volume = 1.5F;
      pitch = 1.2F;
    } else if (difficulty == 2) {
      volume = 0.8F;
      pitch = 1.3F;
    } else if (difficulty == 3) {
      volume = 1.25F;
      pitch = 1.0F;
    }
  }
}

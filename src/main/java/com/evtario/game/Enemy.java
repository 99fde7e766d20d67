/*
 * A platform obstacle that can patrol sideways, carry a particle flame with three stacked hitboxes
 * and drag a linked grid cell along. It also loops a volcano sound whose volume follows the
 * vertical distance to the player, and it can blow up. The constructor picks the size, sprite and
 * effect from its arguments. update runs each frame against a LevelGenerator that supplies the
 * player, while deactivate and explode change the state and notify the level.
 */
package com.evtario.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.evtario.atlas.SpriteFactory;

import java.util.Random;

public final class Enemy extends Body {

	public int type;
	public TextureRegion sprite;
	public boolean hasFire = false;
	public Rectangle hitboxLow;
	public Rectangle hitboxMid;
	public Rectangle hitboxHigh;
	public ParticleEffect flameEffect;
	int moveMode, state;
	float stateTime;
	public int effectType;
	public GridCell linked;
	public Marker token;

	long	soundId = -1;
	private boolean soundPlaying = false;
	
	public Sound fireSound;
	
	public Random rng = new Random();
	
	public boolean exploded = false;
	public ParticleEffect explosionEffect;
	
	public float fireTimer = 0f;
	public float fireInterval = 5f;

	public Enemy(int movementMode, float x, float y, boolean hasFire, int type, int effect) {
		// Fire platforms are 1.6 by 1.35; others are 0.9 high and 1 wide for types 1 and 3, 2 wide
		// for the rest.
		super(x, y, hasFire ? 1.6f : (type == 1 ? 1f : (type == 3 ? 1f : 2f)), hasFire ? 1.3499999f : 0.9f);

		this.type = type;
		// Types outside 0 to 3 leave sprite null.
		if (this.type == 0) {
			this.sprite = Assets.lowPlatformBase;
		} else if (this.type == 1) {
			this.sprite = Assets.lowPlatformHalfBase;
		} else if (this.type == 2) {
			this.sprite = Assets.highPlatformBase;
		} else if (this.type == 3) {
			this.sprite = Assets.highPlatformHalfBase;
		}

		this.hasFire = hasFire;
		moveMode = movementMode;
		state = 0;
		stateTime = 0;
		if (movementMode == 1) {
			velocity.x = 2;
		}

		if (hasFire) {
			flameEffect = new ParticleEffect();
			this.effectType = effect;			
			// Effect codes 13, 14 and 15 choose the particle file, and images for all of them load
			// from the data directory.
			if (effect == 13) {
				flameEffect.load(Gdx.files.internal("data/fogo.p"), Gdx.files.internal("data"));
			}
			else if (effect == 14) {
				flameEffect.load(Gdx.files.internal("data/fogo_red"), Gdx.files.internal("data"));
			}
			else if (effect == 15) {
				flameEffect.load(Gdx.files.internal("data/geizer1.p"), Gdx.files.internal("data"));
			}
			flameEffect.start();
			flameEffect.setPosition(position.x, position.y);

			// Only the first emitter is tuned: it loops, and its scale and velocity ranges drop to
			// 1/32 of the file's maxima, so a high scale max of 64 becomes 2.
			flameEffect.getEmitters().get(0).setContinuous( true );
			
			float base = flameEffect.getEmitters().get(0).getScale().getHighMax();
			flameEffect.getEmitters().get(0).getScale().setHigh( base * 0.03125f );
			base = flameEffect.getEmitters().get(0).getScale().getLowMax();
			flameEffect.getEmitters().get(0).getScale().setLow( base * 0.03125f );
			
			base = flameEffect.getEmitters().get(0).getVelocity().getHighMax();
			flameEffect.getEmitters().get(0).getVelocity().setHigh( base * 0.03125f );
			base = flameEffect.getEmitters().get(0).getVelocity().getLowMax();
			flameEffect.getEmitters().get(0).getVelocity().setLow( base * 0.03125f );
			
			if ( effectType == 14 && SpriteFactory.difficulty != 1 ) {
				flameEffect.getEmitters().get(0).setMinParticleCount( flameEffect.getEmitters().get(0).getMinParticleCount() * 2 );
				flameEffect.getEmitters().get(0).setMaxParticleCount( flameEffect.getEmitters().get(0).getMaxParticleCount() * 2 );
			}
			else if ( effectType == 15 ) {
				// nextFloat lies in [0,1), so the raw interval is in [0,6), and the clamp lifts it
				// into [3,6).
				fireInterval = rng.nextFloat()* 6f;
				if(fireInterval<3f) fireInterval=3f;
			}
			
			// The hitboxes stack above the base at offsets 1.62, 3.24 and 4.86 and widen from 1.6
			// to 2.4; with y = 10 they start at 11.62, 13.24 and 14.86, and their y never changes
			// later.
			hitboxLow = new Rectangle(x, y + (1.6199999f), 1.6f, 1.3499999f);
			hitboxMid = new Rectangle(x, y + (3.2399998f), 2.0f, 1.3499999f);
			hitboxHigh = new Rectangle(x, y + (4.8599997f), 2.4f, 1.3499999f);
			
			fireSound = Assets.volcanoSound;								
		}
	}

	public void update(float delta, LevelGenerator level) {
		// The patrol keeps the centre between half the width and 10 minus half the width, so a
		// 2-wide platform turns at 1 and 9, clamped so it cannot stay outside.
		if (moveMode == 1) {
			position.add(velocity.x * delta, 0);
			bounds.x = position.x - bounds.width / 2.0f;
			bounds.y = position.y - bounds.height / 2.0f;

			// Check the world's bounds
			if (position.x < (bounds.width / 2)) {
				velocity.x = -velocity.x;
				position.x = (bounds.width / 2);
			}
			if (position.x > 10.0f - (bounds.width / 2)) {
				velocity.x = -velocity.x;
				position.x = 10.0f - (bounds.width / 2);
			}
		}

		if (hasFire) {
			flameEffect.setPosition(position.x, position.y);
			// Only x follows the body, and update never moves the hitboxes vertically.
			hitboxLow.x = bounds.x;
			hitboxMid.x = bounds.x;
			hitboxHigh.x = bounds.x;
			
			if ( effectType == 15 ) {

				fireTimer+= delta;
				
				// Geyser cycle: emit until two seconds before the interval ends, let the particles
				// finish, then restart and reset. With an interval of 4, emission runs from 0 to 2
				// s, winds down from 2 to 4 s and restarts past 4.
				if ( fireTimer > fireInterval ) {
					flameEffect.start();	
					fireTimer = 0f;
				} else if ( fireTimer > fireInterval - 2f ) {
					flameEffect.allowCompletion();
				}
			}
		}

		if ( linked != null ) {
			linked.position.x = position.x;
			linked.bounds.setX(linked.position.x - linked.bounds.width / 2f);
			linked.bounds.setY(linked.position.y - linked.bounds.height / 2f);
		}

		stateTime += delta;				
		
		if ( fireSound != null) {
			// Volume depends only on the vertical gap: within 20 player heights it is 1.3 minus
			// the gap fraction, so half the range gives 0.8 and the edge about 0.3.
			float distY = level.player.position.y - position.y;
			float maxDist = level.player.bounds.height * 20f;
			if ( distY < 0 ) {
				distY *= -1f;
			}
			if ( distY < maxDist ) {
				float volume = 1.3f - distY / maxDist;
				if( volume < .1f ) volume = 0.1f;
				
				// The loop starts once per approach, and later frames only adjust its volume.
				if ( soundPlaying == false ) {
					soundPlaying = true;
					soundId = Assets.loopSound( fireSound, volume );
				}
				
				fireSound.setVolume( soundId, volume );
			} else {
				if ( fireSound != null && soundPlaying == true && soundId != -1 ) {
					soundPlaying = false;
				}
				// Leaving range stops the loop and clears soundId, so the next approach starts a
				// fresh loop.
				fireSound.stop( soundId );			
				soundId = -1;
			}
		}
	}

	public void deactivate(LevelGenerator level) {
		// velocity.x is zeroed, so a patrolling body stays where it is even though update still
		// adds velocity times delta.
		state = 1;
		stateTime = 0;
		velocity.x = 0;
		level.tokens.remove(token);
	}
	
	/**
	 * Swaps in the scorched sprite and plays a one-shot explosion. It then launches the player high
	 * and stops the level through its callbacks.
	 */
	public void explode( LevelGenerator level ) {
		sprite = Assets.scorchedPlatform;
		
		explosionEffect = new ParticleEffect();
		explosionEffect.load(Gdx.files.internal("data/explosao_mina1.p"), Gdx.files.internal("data"));
		explosionEffect.start();
		explosionEffect.setPosition(position.x, position.y);

		// Non-continuous, so the explosion plays once; scale and velocity get the same 1/32
		// reduction as the flame.
		explosionEffect.getEmitters().get(0).setContinuous( false );
		
		float base = explosionEffect.getEmitters().get(0).getScale().getHighMax();
		explosionEffect.getEmitters().get(0).getScale().setHigh( base * 0.03125f );
		base = explosionEffect.getEmitters().get(0).getScale().getLowMax();
		explosionEffect.getEmitters().get(0).getScale().setLow( base * 0.03125f );
		
		base = explosionEffect.getEmitters().get(0).getVelocity().getHighMax();
		explosionEffect.getEmitters().get(0).getVelocity().setHigh( base * 0.03125f );
		base = explosionEffect.getEmitters().get(0).getVelocity().getLowMax();
		explosionEffect.getEmitters().get(0).getVelocity().setLow( base * 0.03125f );
		
		explosionEffect.setPosition(position.x, position.y);
		
		exploded = true;
		level.player.landHigh();
		level.callbacks.onStop();
		Assets.playSound(Assets.minaExplosionSound);
	}
}

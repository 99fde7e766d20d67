/*
 * Moves a hazard back and forth between x 1 and 9 at 1.5 units per second, and plays a looped
 * sound that gets louder as the player comes vertically closer. update needs the current level
 * every frame, because it reads the player's position and size. spawnExplosion puts a shrunken
 * one-shot particle effect at the hazard's position into the level's extras list.
 */
package com.evtario.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;

public final class MovingHazard extends Body
{
	float elapsedTime = 0;
	private boolean soundStarted = false;
	long soundId = -1;
	public Sound sound;
	
	public MovingHazard(float x, float y)
	{
		super(x, y, 2, 2);
		velocity.set(1.5f, 0);
		sound = Assets.alienSound;
	}
	
	public final void update(float deltaTime, LevelGenerator level)
	{
		position.add(velocity.x * deltaTime, velocity.y * deltaTime);
		// Bounds are set before the clamp below, so on a bounce frame they follow the unclamped
		// position.
		bounds.x = position.x - 1;
		bounds.y = position.y - 1;
		
		if(position.x < 1)
		{
			position.x = 1;
			velocity.x = 1.5f;
		}
		
		if(position.x > 9)
		{
			position.x = 9;
			velocity.x = -1.5f;
		}
		
		elapsedTime += deltaTime;
		
		// computa alguma pro alienigena
		if(sound != null)
		{
			// Only vertical distance counts, and the range is 20 player heights: with height 1 the
			// range is 20, distance 5 gives volume 0.75, and distance 19 gives 0.05, which is
			// raised to 0.1.
			float level4alienSoundRangeY = level.player.position.y - this.position.y,
					level4soundMeter = level.player.bounds.height * 20;
			
			if(level4alienSoundRangeY < 0)
			{
				level4alienSoundRangeY *= -1;
			}
			
			// no range ideal
			if(level4alienSoundRangeY < level4soundMeter)
			{
				float level4soundVolume = 1 - (level4alienSoundRangeY / level4soundMeter);
				if(level4soundVolume < 0.1f)
					level4soundVolume = 0.1f;				
				
				// The loop starts once on entering range, and its id is reused for later volume
				// changes.
				if(!soundStarted)
				{
					soundStarted = true;
					soundId = Assets.loopSound(sound, level4soundVolume);
				}				
	
				// define o volume levando em conta a distancia
				sound.setVolume(soundId, level4soundVolume);
				
			}
			else
			{
				// parar o som aqui
				if(sound != null && soundStarted && soundId != -1)
				{
					soundStarted = false;
				}
				
				// para o som de qualquer forma
				sound.stop(soundId);
				// Clearing the id after stopping means a later return into range starts a fresh
				// loop.
				soundId = -1;
			}
		}
	}
	
	public final void spawnExplosion(LevelGenerator level)
	{
		ParticleEffect level1hazardExplosionParticles = new ParticleEffect();
		
		level1hazardExplosionParticles.load(Gdx.files.internal("data/explosao_d_vermelho_claro.p"), Gdx.files.internal("data"));
		// Only the first emitter is tuned: it emits 10 to 20 particles, and being non-continuous
		// it runs once instead of repeating.
		level1hazardExplosionParticles.getEmitters().get(0).setMinParticleCount(10);
		level1hazardExplosionParticles.getEmitters().get(0).setMaxParticleCount(20);
		level1hazardExplosionParticles.start();
		level1hazardExplosionParticles.getEmitters().get(0).setContinuous(false);
		
		float level2explosionScaleMax = level1hazardExplosionParticles.getEmitters().get(0).getScale().getHighMax();
		float level2borderUnit = 0.03525f;
		// Scale and velocity ranges shrink by one factor; a high max scale of 100 becomes 3.525.
		level1hazardExplosionParticles.getEmitters().get(0).getScale().setHigh(level2explosionScaleMax * level2borderUnit);
		level2explosionScaleMax = level1hazardExplosionParticles.getEmitters().get(0).getScale().getLowMax();
		level1hazardExplosionParticles.getEmitters().get(0).getScale().setLow(level2explosionScaleMax * level2borderUnit);
		
		float level2explosionVelocityMax = level1hazardExplosionParticles.getEmitters().get(0).getVelocity().getHighMax();		
		level1hazardExplosionParticles.getEmitters().get(0).getVelocity().setHigh(level2explosionVelocityMax * level2borderUnit);
		level2explosionVelocityMax = level1hazardExplosionParticles.getEmitters().get(0).getVelocity().getLowMax();
		level1hazardExplosionParticles.getEmitters().get(0).getVelocity().setLow(level2explosionVelocityMax * level2borderUnit);
		
		level1hazardExplosionParticles.setPosition(position.x, position.y);
		level.extras.add(level1hazardExplosionParticles);
	}
}

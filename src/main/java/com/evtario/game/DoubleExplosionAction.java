/*
 * Tween callback that spawns eight one-shot particle bursts around the point held in the owner's
 * scrollX/scrollY: four blue, then four red on a wider spacing. Each burst is loaded, shrunk,
 * positioned and appended to player.extras, so it is drawn alongside the player. On every
 * iteration it also sets renderer.hideBoss and moves victorySprite. When all bursts are queued it
 * plays the owner's pitched sound for the current difficulty.
 */
package com.evtario.game;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;

final class DoubleExplosionAction implements TweenCallback
{
	final GameScreen owner;

	DoubleExplosionAction(GameScreen argOwner)
	{
		this.owner = argOwner;
	}

	/**
	 * Add blue and red explosions to draw list
	 */
	@Override
	public final void onEvent(final int type, final BaseTween<?> source)
	{
		// i and j each take only -1 and 0, giving offsets (-2.5,-2.5), (-2.5,0), (0,-2.5) and
		// (0,0). The cluster therefore extends to the negative side of scrollX/scrollY rather than
		// centring on it.
		for (int i = -1; i <= 0; i++)
		{
			for (int j = -1; j <= 0; j++)
			{
				/**
				 * flash screen on hit
				 */
				this.owner.renderer.hideBoss = true;

				/**
				 * animate goal on hit
				 */
				this.owner.victorySprite.setY(this.owner.victorySprite.getRegionY() / 3.0f);

				// A fresh effect is loaded from file on each iteration, so every burst has its own
				// emitter settings to change.
				ParticleEffect explosionEffect = new ParticleEffect();
				explosionEffect.load(Gdx.files.internal("data/explosaodropletAzul.p"), Gdx.files.internal("data"));
				explosionEffect.start();

				((ParticleEmitter) explosionEffect.getEmitters().get(0)).setContinuous(false);
				((ParticleEmitter) explosionEffect.getEmitters().get(0)).setMaxParticleCount(((ParticleEmitter) explosionEffect.getEmitters().get(0)).getMaxParticleCount() * 2);
				// setHigh collapses the range to a single value: the high max times 0.055, so a
				// max of 40 becomes 2.2. The same factor is applied below to the low range and to
				// velocity.
				float scaleHigh = ((ParticleEmitter) explosionEffect.getEmitters().get(0)).getScale().getHighMax() * 0.055f;
				((ParticleEmitter) explosionEffect.getEmitters().get(0)).getScale().setHigh(scaleHigh);

				float scaleLow = ((ParticleEmitter) explosionEffect.getEmitters().get(0)).getScale().getLowMax() * 0.055f;
				((ParticleEmitter) explosionEffect.getEmitters().get(0)).getScale().setLow(scaleLow);

				float velocityHigh = ((ParticleEmitter) explosionEffect.getEmitters().get(0)).getVelocity().getHighMax() * 0.055f;
				((ParticleEmitter) explosionEffect.getEmitters().get(0)).getVelocity().setHigh(velocityHigh);

				float velocityLow = ((ParticleEmitter) explosionEffect.getEmitters().get(0)).getVelocity().getLowMax() * 0.055f;
				((ParticleEmitter) explosionEffect.getEmitters().get(0)).getVelocity().setLow(velocityLow);

				// This writes the Y of victorySprite from its region Y, not from its current Y, so
				// repeating it on every iteration always gives the same result.
				explosionEffect.setPosition(this.owner.scrollX + i * 2.5f, this.owner.scrollY + j * 2.5f);
				// The duration is in milliseconds and applies to every emitter in the effect.
				explosionEffect.setDuration(1000);
				this.owner.player.extras.add(explosionEffect);
			}
		}

		// The second cluster uses the same four index pairs with 3.5 spacing, placing the red
		// bursts at offsets -3.5 and 0 on each axis.
		for (int i = -1; i <= 0; i++)
		{
			for (int j = -1; j <= 0; j++)
			{
				/**
				 * flash screen on hit
				 */
				this.owner.renderer.hideBoss = true;

				/**
				 * animate goal on hit
				 */
				this.owner.victorySprite.setY(this.owner.victorySprite.getRegionY() / 3.0f);

				ParticleEffect explosionEffect = new ParticleEffect();
				explosionEffect.load(Gdx.files.internal("data/explosao_d_vermelho_claro.p"), Gdx.files.internal("data"));
				explosionEffect.start();

				((ParticleEmitter) explosionEffect.getEmitters().get(0)).setContinuous(false);
				((ParticleEmitter) explosionEffect.getEmitters().get(0)).setMaxParticleCount(((ParticleEmitter) explosionEffect.getEmitters().get(0)).getMaxParticleCount() * 2);
				float scaleHigh = ((ParticleEmitter) explosionEffect.getEmitters().get(0)).getScale().getHighMax() * 0.055f;
				((ParticleEmitter) explosionEffect.getEmitters().get(0)).getScale().setHigh(scaleHigh);

				float scaleLow = ((ParticleEmitter) explosionEffect.getEmitters().get(0)).getScale().getLowMax() * 0.055f;
				((ParticleEmitter) explosionEffect.getEmitters().get(0)).getScale().setLow(scaleLow);

				float velocityHigh = ((ParticleEmitter) explosionEffect.getEmitters().get(0)).getVelocity().getHighMax() * 0.055f;
				((ParticleEmitter) explosionEffect.getEmitters().get(0)).getVelocity().setHigh(velocityHigh);

				float velocityLow = ((ParticleEmitter) explosionEffect.getEmitters().get(0)).getVelocity().getLowMax() * 0.055f;
				((ParticleEmitter) explosionEffect.getEmitters().get(0)).getVelocity().setLow(velocityLow);

				explosionEffect.setPosition(this.owner.scrollX + i * 3.5f, this.owner.scrollY + j * 3.5f);
				explosionEffect.setDuration(1000);
				this.owner.player.extras.add(explosionEffect);
			}
		}

		// Played once, after all eight effects are in the draw list.
		this.owner.playPitchedSound(this.owner.difficulty);
	}
}

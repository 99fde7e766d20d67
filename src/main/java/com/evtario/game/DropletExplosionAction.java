/*
 * Tween callback that queues four small blue one-shot bursts at offsets of -2 and 0 on each axis
 * from the owner's scrollX/scrollY, in the player's extras list. Each iteration also sets
 * renderer.hideBoss and moves victorySprite. Unlike the other explosion actions, it doubles both
 * the minimum and maximum particle counts and sets no duration, so the duration stored in the
 * effect file holds.
 */
package com.evtario.game;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;

final class DropletExplosionAction implements TweenCallback
{
	final GameScreen owner;

	DropletExplosionAction(GameScreen argOwner)
	{
		this.owner = argOwner;
	}

	/**
	 * Add follow-up explosions to draw list
	 */
	@Override
	public final void onEvent(final int type, final BaseTween<?> source)
	{
		// Every pair of -1 and 0 gives four bursts: (-2,-2), (-2,0), (0,-2) and (0,0) relative to
		// the stored point.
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
				// The effect is loaded but not started yet; start() is called only after the
				// emitter is configured and positioned.
				explosionEffect.load(Gdx.files.internal("data/explosaodropletAzul.p"), Gdx.files.internal("data"));

				((ParticleEmitter) explosionEffect.getEmitters().get(0)).setContinuous(false);
				((ParticleEmitter) explosionEffect.getEmitters().get(0)).setMinParticleCount(((ParticleEmitter) explosionEffect.getEmitters().get(0)).getMinParticleCount() * 2);
				((ParticleEmitter) explosionEffect.getEmitters().get(0)).setMaxParticleCount(((ParticleEmitter) explosionEffect.getEmitters().get(0)).getMaxParticleCount() * 2);
				// Each range is collapsed to 0.055 of its max, so a scale max of 20 becomes 1.1.
				float scaleHigh = ((ParticleEmitter) explosionEffect.getEmitters().get(0)).getScale().getHighMax() * 0.055f;
				((ParticleEmitter) explosionEffect.getEmitters().get(0)).getScale().setHigh(scaleHigh);

				float scaleLow = ((ParticleEmitter) explosionEffect.getEmitters().get(0)).getScale().getLowMax() * 0.055f;
				((ParticleEmitter) explosionEffect.getEmitters().get(0)).getScale().setLow(scaleLow);

				float velocityHigh = ((ParticleEmitter) explosionEffect.getEmitters().get(0)).getVelocity().getHighMax() * 0.055f;
				((ParticleEmitter) explosionEffect.getEmitters().get(0)).getVelocity().setHigh(velocityHigh);

				float velocityLow = ((ParticleEmitter) explosionEffect.getEmitters().get(0)).getVelocity().getLowMax() * 0.055f;
				((ParticleEmitter) explosionEffect.getEmitters().get(0)).getVelocity().setLow(velocityLow);

				explosionEffect.setPosition(this.owner.scrollX + i * 2, this.owner.scrollY + j * 2);
				// Started last, with all emitter changes and the position already in place.
				explosionEffect.start();
				this.owner.player.extras.add(explosionEffect);
			}
		}
	}
}

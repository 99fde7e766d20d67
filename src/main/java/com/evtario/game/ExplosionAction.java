/*
 * Tween callback for a single red burst at the owner's scroll point. It sets renderer.hideBoss,
 * moves victorySprite, and builds a one-shot effect with four times the usual maximum particle
 * count and scale and velocity shrunk to 0.055 of their maximum. It queues the effect in
 * player.extras for 500 ms, then makes alienSprite fully transparent. It also raises the shared
 * scrollY before using it.
 */
package com.evtario.game;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;

final class ExplosionAction implements TweenCallback
{
	final GameScreen owner;

	ExplosionAction(GameScreen argOwner)
	{
		this.owner = argOwner;
	}

	/**
	 * Add the explosion to draw list
	 */
	@Override
	public final void onEvent(final int type, final BaseTween<?> source)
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
		((ParticleEmitter) explosionEffect.getEmitters().get(0)).setMaxParticleCount(((ParticleEmitter) explosionEffect.getEmitters().get(0)).getMaxParticleCount() * 4);
		// setHigh and setLow collapse each range to one value, e.g. a high max of 30 becomes 1.65.
		float scaleHigh = ((ParticleEmitter) explosionEffect.getEmitters().get(0)).getScale().getHighMax() * 0.055f;
		((ParticleEmitter) explosionEffect.getEmitters().get(0)).getScale().setHigh(scaleHigh);

		float scaleLow = ((ParticleEmitter) explosionEffect.getEmitters().get(0)).getScale().getLowMax() * 0.055f;
		((ParticleEmitter) explosionEffect.getEmitters().get(0)).getScale().setLow(scaleLow);

		float velocityHigh = ((ParticleEmitter) explosionEffect.getEmitters().get(0)).getVelocity().getHighMax() * 0.055f;
		((ParticleEmitter) explosionEffect.getEmitters().get(0)).getVelocity().setHigh(velocityHigh);

		float velocityLow = ((ParticleEmitter) explosionEffect.getEmitters().get(0)).getVelocity().getLowMax() * 0.055f;
		((ParticleEmitter) explosionEffect.getEmitters().get(0)).getVelocity().setLow(velocityLow);

		// This writes back to the owner, not to a local copy: each call lifts the shared scrollY
		// by 3, and later readers see the raised value until something stores scrollY again.
		this.owner.scrollY = this.owner.scrollY + 3;
		explosionEffect.setPosition(this.owner.scrollX, this.owner.scrollY);
		// Half the duration that DoubleExplosionAction uses for its bursts, in milliseconds.
		explosionEffect.setDuration(500);
		// Colour (0, 0, 0, 0) below leaves the alien sprite in place with zero alpha, rather than
		// removing it.
		this.owner.player.extras.add(explosionEffect);

		/**
		 * hide
		 */
		this.owner.alienSprite.setColor(0, 0, 0, 0);
	}
}

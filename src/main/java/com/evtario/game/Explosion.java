/*
 * Describes a burst from a numeric kind and spawns its particle effect. The constructor picks an
 * animation, size, speed and spin factors, a mode, a count and a particle file for kinds 1 to 8.
 * advance only adds frame time to elapsed. spawn places a one-shot effect at the position into the
 * level generator's extras list, loading each particle file into the generator's cache on first
 * use.
 */
package com.evtario.game;

import aurelienribon.tweenengine.Tween;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.evtario.atlas.SpriteFactory;

public final class Explosion extends Entity
{
	/**
	 * For any kind outside 1 to 8, count stays at 10, sprite stays null, the factors stay zero and
	 * effectPath keeps its initial file.
	 */
	public int count = 10;
    private String effectPath = "data/explosaodropletAzul.p";
    float elapsed;
    public int type;
    public FrameAnimation sprite;
    public Tween mover;
    public float sizeFactor;
    public float speedFactor;
    public float spin;
    public int mode;
    public float rate = 0;

	public Explosion(final float x, final float y, final int kind)
	{
		super(x, y, 1, 1);
		type = kind;
		if (type == 1)
    	{
    		sprite = Assets.dropBAnim;
    		sizeFactor = 0.25f;
    		speedFactor = 1.025f;
    		spin = 0f;
    		mode = 1;
    		count = 1;
    		effectPath = "data/explosaodropletAzul.p";
    	}
    	else if (type == 2)
    	{
    		sprite = Assets.dropRAnim;
    		sizeFactor = 0.5f;
    		speedFactor = 1.33f;
    		spin = 0f;
    		mode = 1;
    		count = 2;
    		effectPath = "data/explosao_d_vermelho_claro.p";
    	}
    	else if (type == 3)
    	{
    		sprite = Assets.dropDiamondAnim;
    		sizeFactor = 1f;
    		speedFactor = 1.6f;
    		spin = 0f;
    		mode = 1;
    		count = 3;
    		effectPath = "data/explosao_d_azul_escuro.p";
    	}
    	else if (type == 4)
    	{
    		sprite = Assets.dropCircleAnim;
    		// Kind 4 is the only one with zero size and speed factors and mode 0.
    		sizeFactor = 0f;
    		speedFactor = 0f;
    		spin = 0f;
    		mode = 0;
    		count = 1;
    		effectPath = "data/explosao_d_cinzento.p";
    	}
    	else if (type == 5) //chapeu
    	{
    		sprite = Assets.dropEllipseAnim;
    		sizeFactor = 1f;
    		speedFactor = 1f;
    		spin = 0f;
    		mode = 1;
    		count = 4;
    		effectPath = "data/explosao_d_azul_escuro.p";
    	}
    	else if (type == 6) //bigspring
    	{
    		sprite = Assets.tripletLv1Anim;
    		sizeFactor = 1.5f;
    		speedFactor = 1.1f;
    		// Only kinds 6 to 8 spin and use mode 2; spin falls from 0.8 to 0.6 as the size factor
    		// rises from 1.5 to 2.5.
    		spin = 0.8f;
    		mode = 2;
    		count = 3;
    		effectPath = "data/explosaodropletAzul.p";
    	}
    	else if (type == 7) //helipack
    	{
    		sprite = Assets.tripletLv2Anim;
    		sizeFactor = 2f;
    		speedFactor = 1.2f;
    		spin = 0.7f;
    		mode = 2;
    		count = 4;
    		effectPath = "data/explosao_d_vermelho_claro.p";    		
    	}
    	else if (type == 8) //jetpack
    	{
    		sprite = Assets.tripletLv3Anim;
    		sizeFactor = 2.5f;
    		speedFactor = 1.3f;
    		spin = 0.6f;
    		mode = 2;
    		count = 5;    		
    		effectPath = "data/explosao_d_azul_escuro.p";
    	}
		elapsed = 0;
	}

	public final void advance(final float delta)
	{
		elapsed += delta;
	}

	/**
	 * Adds a one-shot particle effect at the current position to generator.extras. The first use
	 * of a file loads, rescales and caches it in effectCache under its path. Later uses copy the
	 * cached effect, so the scaling and low-detail halving are not applied again.
	 */
	public final void spawn(final LevelGenerator generator)
	{
		Boolean found = false;
		
		// reuse an already loaded effect with the same file when there is one
		for (int i = 0;i < generator.effectCache.size();i++)
		{
			if (generator.effectCache.get(i).name.equals(effectPath))
			{
				found = true;
				// The copy keeps the cached, already scaled values; start and setContinuous(false)
				// are applied to the copy itself so it plays once.
				ParticleEffect explosion = new ParticleEffect(generator.effectCache.get(i).effect);
			    explosion.start();
			    explosion.getEmitters().get(0).setContinuous(false);
			    explosion.setPosition(position.x, position.y);
			    generator.extras.add(explosion);	
			}
		}
		
		if (!found)
		{
		    final ParticleEffect explosionEffect = new ParticleEffect();
			explosionEffect.load(Gdx.files.internal(effectPath), Gdx.files.internal("data"));
		    explosionEffect.start();
		    explosionEffect.getEmitters().get(0).setContinuous(false);
		    // Only the first emitter is rescaled: its scale and velocity ranges become 0.035 of
		    // their maximum, so a high max of 40 becomes 1.4. setHigh and setLow with one value
		    // set both the min and the max to it, so each range collapses to that value.
		    float correctionSize = explosionEffect.getEmitters().get(0).getScale().getHighMax();
		    correctionSize *= 0.035f;
		    explosionEffect.getEmitters().get(0).getScale().setHigh(correctionSize);

		    correctionSize = explosionEffect.getEmitters().get(0).getScale().getLowMax();
		    correctionSize *= 0.035f;
		    explosionEffect.getEmitters().get(0).getScale().setLow(correctionSize);

		    correctionSize = explosionEffect.getEmitters().get(0).getVelocity().getHighMax();
		    correctionSize *= 0.035f;
		    explosionEffect.getEmitters().get(0).getVelocity().setHigh(correctionSize);

		    correctionSize = explosionEffect.getEmitters().get(0).getVelocity().getLowMax();
		    correctionSize *= 0.035f;
		    explosionEffect.getEmitters().get(0).getVelocity().setLow(correctionSize);
		    
		    // Particle counts are halved by integer division, so a max of 15 becomes 7 and a min
		    // of 1 becomes 0.
		    if (SpriteFactory.lowDetailMode == 1)
		    {
			    explosionEffect.getEmitters().get(0).setMinParticleCount(explosionEffect.getEmitters().get(0).getMinParticleCount()/2);
			    explosionEffect.getEmitters().get(0).setMaxParticleCount(explosionEffect.getEmitters().get(0).getMaxParticleCount()/2);
		    }	    
		    
		    explosionEffect.setPosition(position.x, position.y);
		    // The effect is cached under its path before it is added to extras, so the next spawn
		    // of this file takes the copy branch.
		    generator.effectCache.add(new ParticleEntry(explosionEffect, effectPath));
		    generator.extras.add(explosionEffect);
		}
	}
}

/*
 * queueTween wraps a sprite and its time in seconds in a new QueuedEffect, appends it to the
 * public items list and returns it so the caller can set its other fields.
 */
package com.evtario.atlas;

import java.util.ArrayList;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evtario.game.QueuedEffect;

/**
 * Sprites queued to be drawn last for a given time; GameScreen ages and removes the items.
 */
public class EffectQueue
{
	public ArrayList<QueuedEffect> items = new ArrayList<QueuedEffect>();

	public QueuedEffect queueTween(final Sprite sprite, final float seconds)
	{
		final QueuedEffect effect = new QueuedEffect();
		effect.sprite = sprite;
		effect.duration = seconds;
		items.add(effect);
		return effect;
	}
}

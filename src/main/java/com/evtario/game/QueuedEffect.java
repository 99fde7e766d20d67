/*
 * A mutable record of public fields with no behaviour; all its state is set and advanced by
 * outside code.
 */
package com.evtario.game;

import com.badlogic.gdx.graphics.g2d.Sprite;

/**
 * A sprite that GameScreen keeps drawing on top of the HUD until elapsed reaches duration.
 */
public class QueuedEffect
{
	public Sprite sprite;
	public float elapsed;
	public float duration;
	public boolean finished;
}

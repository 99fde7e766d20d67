/*
 * Holds public state that ButtonStage reads directly: visible gates drawing and hit testing, and
 * pressed carries a tap until the stage's act() runs onClick. posX, posY and baseY are copied from
 * the sprite once, in the constructor.
 */
package com.evtario.atlas;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.evtario.game.MainGame;

/**
 * A sprite (and an optional second sprite drawn on top of it) that a ButtonStage draws while visible
 * and that receives onClick() when tapped.
 */
public class SpriteButton
{
	public Sprite sprite;
	public Sprite sprite2;
	public boolean visible;
	public boolean pressed;
	public float posX;
	public float posY;
	public float baseY;
	public MainGame game;

	public SpriteButton(final Sprite sprite, final boolean shown, final MainGame game)
	{
		this(sprite, null, shown, game);
	}

	public SpriteButton(final Sprite sprite, final Sprite sprite2, final boolean shown, final MainGame game)
	{
		this.sprite = sprite;
		this.sprite2 = sprite2;
		this.visible = shown;
		this.game = game;
		this.posX = sprite.getX();
		this.posY = sprite.getY();
		this.baseY = sprite.getY();
	}

	public void onClick()
	{
	}

	/** Whether the point lies on the button's rectangle at posX, posY, edges included. */
	public boolean contains(final float x, final float y)
	{
		// Tests against posX and posY, not the sprite's current position, and uses the unscaled
		// size, so moving or scaling the sprite does not move the hit area. Example: posX 10 and
		// width 50 accept x from 10 to 60.
		return x >= posX && x <= posX + sprite.getWidth() && y >= posY && y <= posY + sprite.getHeight();
	}
}

/*
 * Checks ButtonStage tap handling with sprites that log draws instead of rendering and buttons
 * that count their clicks. A click needs a touchDown and a touchUp on this stage, waits for the
 * next act, and goes only to the topmost visible button under the point. The last test checks the
 * inclusive hit box of SpriteButton.contains and how posX shifts it.
 */
package com.evtario.atlas;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;

public class ButtonStageTest
{
	/** Records draws instead of drawing, so no GL is needed. */
	static final class LoggedSprite extends Sprite
	{
		final String name;
		final List<String> log;

		LoggedSprite(final String name, final List<String> log, final float x, final float y)
		{
			this.name = name;
			this.log = log;
			setBounds(x, y, 100, 50);
		}

		@Override
		public void draw(final SpriteBatch batch)
		{
			log.add(name);
		}
	}

	static final class CountingButton extends SpriteButton
	{
		int clicks;

		CountingButton(final Sprite sprite, final Sprite sprite2, final boolean shown)
		{
			super(sprite, sprite2, shown, null);
		}

		@Override
		public void onClick()
		{
			clicks++;
		}
	}

	@Test
	public void tapGoesToTheTopmostVisibleButtonOnTheNextAct()
	{
		final List<String> log = new ArrayList<String>();
		final ButtonStage stage = new ButtonStage(null);
		final CountingButton below = new CountingButton(new LoggedSprite("below", log, 0, 0), null, true);
		final CountingButton above = new CountingButton(new LoggedSprite("above", log, 50, 0), new LoggedSprite("digit", log, 50, 0), true);
		final CountingButton hidden = new CountingButton(new LoggedSprite("hidden", log, 0, 0), null, false);
		stage.addButton(below);
		stage.addButton(above);
		stage.addButton(hidden);

		// x 60 lies in both below (0 to 100) and above (50 to 150); above, added later, takes the
		// click.
		stage.touchDown(new Vector3(60, 10, 0));
		// releaseAll between down and up, the order StageInput uses, still lets the tap count.
		stage.releaseAll();
		stage.touchUp(new Vector3(60, 10, 0)); // inside below and above, and inside the hidden one
		assertEquals(0, above.clicks);
		stage.act(0.016f);
		assertEquals(1, above.clicks);
		assertEquals(0, below.clicks);
		assertEquals(0, hidden.clicks);
		// The act drew the visible buttons in add order, with above's second sprite right after
		// it, and skipped the hidden one.
		assertEquals("[below, above, digit]", log.toString());

		stage.act(0.016f);
		assertEquals(1, above.clicks);

		stage.touchDown(new Vector3(20, 10, 0));
		stage.touchUp(new Vector3(20, 10, 0)); // only below (and the hidden one) there
		// releaseAll after touchUp drops the pending click, so the next act delivers none.
		stage.releaseAll();
		stage.act(0.016f);
		assertEquals(0, below.clicks);
		stage.touchDown(new Vector3(20, 10, 0));
		stage.touchUp(new Vector3(20, 10, 0));
		stage.act(0.016f);
		assertEquals(1, below.clicks);
		assertEquals(0, hidden.clicks);
	}

	@Test
	public void fingerUpWhoseTouchDownWentToAnotherScreenPressesNothing()
	{
		final ButtonStage stage = new ButtonStage(null);
		final CountingButton play = new CountingButton(new LoggedSprite("play", new ArrayList<String>(), 0, 0), null, true);
		stage.addButton(play);
		stage.touchUp(new Vector3(10, 10, 0)); // the tap whose touchDown closed the credits
		stage.act(0.016f);
		assertEquals(0, play.clicks);
	}

	@Test
	public void hitTestFollowsPosXAndIncludesTheEdges()
	{
		final SpriteButton button = new SpriteButton(new LoggedSprite("b", new ArrayList<String>(), 10, 20), true, null);
		// The sprite at 10, 20 sized 100 by 50 spans to 110, 70; that far corner counts, and 111
		// is just outside.
		assertEquals(true, button.contains(110, 70));
		assertEquals(false, button.contains(111, 70));
		// posX, not the sprite's x, sets the left edge, so 50 now misses and 200, 20 hits.
		button.posX = 200;
		assertEquals(false, button.contains(50, 30));
		assertEquals(true, button.contains(200, 20));
	}
}

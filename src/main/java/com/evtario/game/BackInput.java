/*
 * Routes main-menu input: touches are converted from screen pixels to camera world coordinates and
 * passed to the button stage, while the back or escape key either shows a rate prompt or quits the
 * app, after an exit ad or promotion unless ads are removed. The one vector in touchPoint is
 * overwritten on every touch, and every handler returns false, so no event is marked as handled.
 */
package com.evtario.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Vector3;
import com.evtario.atlas.ButtonStage;

final class BackInput implements InputProcessor
{
	/**
	 * Stays null when a null stage is passed, and both touch handlers then do nothing.
	 */
	private ButtonStage listener;
	private OrthographicCamera camera;
	private MainGame game;
	private MainMenuScreen screen;
	private Vector3 touchPoint;

	public BackInput(final ButtonStage listenerParameter, final OrthographicCamera cameraParameter, final MainGame gameParameter, final MainMenuScreen parentParameter)
	{
		screen = parentParameter;
		
		if (listenerParameter != null)
			listener = listenerParameter;
		
		if (cameraParameter != null)
			camera = cameraParameter;
		
		if (gameParameter != null)
			game = gameParameter;

		touchPoint = new Vector3();
	}

	@Override
	public final boolean keyDown(int keycode)
	{
		if (keycode == Input.Keys.BACK || keycode == Input.Keys.ESCAPE)
		{
			// On the third launch before rating, only the dialog shows and the app keeps running.
			// Otherwise odd launch counts get the exit ad and even ones the promotion: for
			// example, 5 shows the ad and 4 the promotion.
			if (Settings.launchCount == 3 && !Settings.ratePressed)
				game.config.showRateDialog();
			else
			{
				if (!Settings.adsRemoved)
				{
					if (Settings.launchCount % 2 != 0)
						game.config.showExitAd();
					else
						game.config.showExitPromo();
				}
				Gdx.app.exit();
			}
		}
		return false;
	}

	@Override
	public final boolean keyUp(int keycode)
	{
		return false;
	}

	@Override
	public final boolean keyTyped(char character)
	{
		return false;
	}

	@Override
	public final boolean touchDown(int x, int y, int pointer, int button)
	{
		if (listener != null)
		{
			camera.unproject(touchPoint.set(x, y, 0));
			listener.touchDown(touchPoint);
		}

		return false;
	}

	@Override
	public final boolean touchUp(int x, int y, int pointer, int button)
	{
		if (listener != null)
		{
			listener.releaseAll();
			camera.unproject(touchPoint.set(x, y, 0));
			listener.touchUp(touchPoint);
		}

		return false;
	}

	@Override
	public final boolean touchDragged(int x, int y, int pointer)
	{
		return false;
	}

	@Override
	public final boolean mouseMoved(int x, int y)
	{
		return false;
	}

	@Override
	public final boolean scrolled(int amount)
	{
		return false;
	}
}

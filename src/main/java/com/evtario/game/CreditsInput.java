/*
 * Implements InputProcessor directly. Key events go to the credits screen. Touch events are
 * unprojected through the camera before reaching ButtonStage, which clicks a button only when a
 * touchDown came before the touchUp.
 */
package com.evtario.game;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Vector3;
import com.evtario.atlas.ButtonStage;

/**
 * Back or escape calls returnToPrevious on the credits screen; touches go to the button stage in
 * world coordinates. Every handler returns false.
 */
final class CreditsInput implements InputProcessor
{
	private ButtonStage listener;
	private OrthographicCamera camera;
	private MainGame game;
	private CreditsScreen screen;
	private Vector3 touchPoint;

	public CreditsInput(final ButtonStage listenerParameter, final OrthographicCamera cameraParameter, final MainGame gameParameter, final CreditsScreen parentParameter)
	{
		screen = parentParameter;
		
		// A null argument leaves its field null; with a null listener, both touch handlers do
		// nothing.
		if (listenerParameter != null)
			listener = listenerParameter;
		
		if (cameraParameter != null)
			camera = cameraParameter;
		
		if (gameParameter != null)
			game = gameParameter;

		// One vector is reused for every unprojected point, so a touch allocates nothing.
		touchPoint = new Vector3();
	}

	@Override
	public final boolean keyDown(int keycode)
	{
		// Both keys go to returnToPrevious, and the event is still reported as unhandled.
		if (keycode == Input.Keys.BACK || keycode == Input.Keys.ESCAPE)
		{
			screen.returnToPrevious();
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
			// unproject turns screen pixels, with y pointing down, into world coordinates, the
			// space that the buttons' posX and posY use.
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
			// All buttons are released before touchUp receives the point.
			listener.releaseAll();
			// Because of that clear, a tap still pending from an earlier release is dropped, and
			// only this one can reach act().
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

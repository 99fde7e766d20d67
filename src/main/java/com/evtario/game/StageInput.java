/*
 * Base input processor that the level select, shop and victory handlers extend, each supplying
 * only back(). The constructor stores the stage and camera, and both touch methods share one
 * scratch vector for unprojection. Returning false tells libgdx that the event was not consumed.
 */
package com.evtario.game;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Vector3;
import com.evtario.atlas.ButtonStage;

/**
 * Back or escape calls back(); touches go to the button stage in world coordinates. Every
 * handler returns false.
 */
abstract class StageInput implements InputProcessor
{
	private ButtonStage listener;
	private OrthographicCamera camera;
	private Vector3 touchPoint;

	StageInput(final ButtonStage listenerParameter, final OrthographicCamera cameraParameter)
	{
		// A null stage leaves listener null, and both touch methods then skip the camera and the
		// stage.
		if (listenerParameter != null)
			listener = listenerParameter;
		
		if (cameraParameter != null)
			camera = cameraParameter;

		// One Vector3 serves every touch, so the point a stage receives is overwritten by the next
		// touch.
		touchPoint = new Vector3();
	}

	/** Leaves the screen this handler belongs to. */
	abstract void back();

	@Override
	public final boolean keyDown(int keycode)
	{
		if (keycode == Input.Keys.BACK || keycode == Input.Keys.ESCAPE)
		{
			back();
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
			// unproject rewrites touchPoint in place from screen pixels, with y counted down from
			// the top, into the camera's world coordinates.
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

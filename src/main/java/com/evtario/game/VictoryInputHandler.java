/*
 * StageInput does the key and touch routing; this subclass only names the victory screen method
 * that back() calls.
 */
package com.evtario.game;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.evtario.atlas.ButtonStage;

/**
 * Back or escape calls returnToMenu on the victory screen; touches go to the button stage.
 */
final class VictoryInputHandler extends StageInput
{
	/**
	 * Kept so back() can reach the victory screen that built this handler.
	 */
	private VictoryScreen screen;

	public VictoryInputHandler(final ButtonStage listenerParameter, final OrthographicCamera cameraParameter, final MainGame gameParameter, final VictoryScreen parentParameter)
	{
		super(listenerParameter, cameraParameter);
		screen = parentParameter;
	}

	@Override
	final void back()
	{
		screen.returnToMenu();
	}
}

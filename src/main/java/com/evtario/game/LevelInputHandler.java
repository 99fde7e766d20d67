/*
 * StageInput does the key and touch routing; this subclass only fixes which level select screen
 * method back() reaches.
 */
package com.evtario.game;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.evtario.atlas.ButtonStage;

/**
 * Back or escape calls returnToPrevious on the level select screen; touches go to the button stage.
 */
final class LevelInputHandler extends StageInput
{
	private LevelSelectScreen screen;

	public LevelInputHandler(final ButtonStage listenerParameter, final OrthographicCamera cameraParameter, final MainGame gameParameter, final LevelSelectScreen parentParameter)
	{
		super(listenerParameter, cameraParameter);
		// Kept so back() can reach the screen that built this handler.
		screen = parentParameter;
	}

	@Override
	final void back()
	{
		screen.returnToPrevious();
	}
}

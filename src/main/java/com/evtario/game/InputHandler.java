/*
 * Passes the stage and camera to StageInput and only supplies the back() hook; it keeps the
 * HelpScreen so that back() can reach it.
 */
package com.evtario.game;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.evtario.atlas.ButtonStage;

/**
 * Back or escape calls closeHelp on the help screen; touches go to the button stage.
 */
final class InputHandler extends StageInput
{
	private HelpScreen screen;

	public InputHandler(final ButtonStage listenerParameter, final OrthographicCamera cameraParameter, final MainGame gameParameter, final HelpScreen parentParameter)
	{
		super(listenerParameter, cameraParameter);
		screen = parentParameter;
	}

	@Override
	final void back()
	{
		screen.closeHelp();
	}
}

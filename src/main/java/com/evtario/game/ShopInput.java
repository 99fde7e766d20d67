/*
 * StageInput does the key and touch routing; this subclass only names the shop screen method that
 * back() calls.
 */
package com.evtario.game;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.evtario.atlas.ButtonStage;

/**
 * Back or escape calls returnToPreviousScreen on the shop screen; touches go to the button stage.
 */
final class ShopInput extends StageInput
{
	/**
	 * Kept so back() can reach the shop screen that built this handler.
	 */
	private ShopScreen screen;

	public ShopInput(final ButtonStage listenerParameter, final OrthographicCamera cameraParameter, final MainGame gameParameter, final ShopScreen parentParameter)
	{
		super(listenerParameter, cameraParameter);
		screen = parentParameter;
	}

	@Override
	final void back()
	{
		screen.returnToPreviousScreen();
	}
}

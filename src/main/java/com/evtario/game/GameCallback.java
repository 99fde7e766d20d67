/*
 * Four lifecycle hooks for an implementer: start, stop, reset and finish.
 */
package com.evtario.game;

public interface GameCallback
{
	public abstract void onStart();
	public abstract void onStop();
	public abstract void onReset();
	public abstract void onFinish();
}

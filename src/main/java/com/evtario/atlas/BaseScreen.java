package com.evtario.atlas;

/**
 * A screen of the game: the libGDX screen life cycle, under the one name every screen implements.
 */
public interface BaseScreen extends com.badlogic.gdx.Screen
{
}

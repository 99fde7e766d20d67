// Stand-in for the phone that hosts the game: starts MainGame in libGDX's desktop backend (LWJGL)
// in a 320x480 window, with a Platform stand-in that prints each call.
package com.evtario.desktop;

import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;
import com.evtario.game.MainGame;

public class DesktopLauncher {
	public static void main (String[] args) {
		LwjglApplicationConfiguration config = new LwjglApplicationConfiguration();
		config.title = "Game2";
		config.width = 320;
		config.height = 480;
		config.useGL20 = false;
		new LwjglApplication(new MainGame(new DesktopPlatform()), config);
	}
}

/*
 * Entry point of the game. The constructor stores the platform bridge. create then fills the
 * shared SpriteFactory strings and flags and makes the splash screen the first screen, also
 * keeping it in menuScreen.
 */
package com.evtario.game;

import com.badlogic.gdx.Game;
import com.evtario.atlas.BaseScreen;
import com.evtario.atlas.Platform;
import com.evtario.atlas.SpriteFactory;

/**
 * Root game; config is the platform bridge that the shop and back-key code use for links, ads and
 * tracking.
 */
public final class MainGame extends Game
{
	public BaseScreen loadingScreen;
	public BaseScreen menuScreen;
	public Platform config;
	
	/**
	 * Set in the constructor, so config is in place by the time create and the first screen run.
	 */
	public MainGame(final Platform config)
	{
		this.config = config;
	}
	
    /**
     * rateShopReward opens SpriteFactory.rateUrl, so these statics are filled before the first
     * screen is created and shown.
     */
    @Override
    public final void create ()
    {
    	SpriteFactory.rateUrl = "market://details?id=com.example.jbj2";
    	SpriteFactory.marketUrl = "market://details?id=com.example.jbj2";
    	SpriteFactory.moreGamesUrl = "market://search?q=pub:Example Studio";
    	
    	SpriteFactory.showRateOnStart = false;

    	SpriteFactory.versionName = "0.00A";
    	SpriteFactory.shareSubject = "Cool Game!";
    	SpriteFactory.shareText = "I'm playing Jump Blob Jump 2 on my Android, try it.";
    	SpriteFactory.shareUrl = "https://market.android.com/details?id=com.example.jbj2";
    	SpriteFactory.marketWebUrl = "https://market.android.com/details?id=com.example.jbj2";
    	
    	// The splash instance is stored in menuScreen as well as shown, so code reading menuScreen
    	// gets it until it is replaced.
    	menuScreen = new SplashScreen(this);
        this.setScreen(menuScreen);           
    }

	/**
	 * These empty overrides replace the Game versions, so the current screen receives no dispose,
	 * pause, resize or resume calls.
	 */
	@Override
	public final void dispose() {
	}

	@Override
	public final void pause() {
	}

	@Override
	public final void resize(int width, int height) {
	}

	@Override
	public final void resume() {
	}
}

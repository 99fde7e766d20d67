/*
 * Every method returns void, so outcomes such as a finished purchase or a games-services reply do
 * not come back through this interface; the implementation handles them itself.
 */
package com.evtario.atlas;

import java.util.ArrayList;

/**
 * Bridge from the game to the phone: tracking, ads, links, purchases and the games services.
 * MainGame.config holds it; MainActivity implements it.
 */
public interface Platform
{
	/** Records a page view under a "/"-path. */
	void trackPage(String path);

	/** Sends the recorded tracking data. */
	void dispatch();

	void setBannerVisible(boolean visible);

	void setOnMainMenu(boolean onMainMenu);

	void showInterstitial();

	void showMoreGames();

	void showExitAd();

	void showExitPromo();

	void showRateDialog();

	void purchase(String sku);

	void openUrl(String url);

	void openFacebook();

	void openGooglePlus();

	/**
	 * All three are strings; MainActivity passes them on to GamesService in the order board,
	 * value, label.
	 */
	void submitScore(String value, String label, String board);

	void showLeaderboard(String board);

	void showAchievements();

	/** Hands the list of unlocked achievements to the games services. */
	void save(ArrayList unlocked);
}

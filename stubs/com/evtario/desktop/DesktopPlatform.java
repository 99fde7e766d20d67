// Stand-in for the Android activity's Platform bridge on the desktop: prints each call.
// Purchases answer unpaid: nothing is granted.
package com.evtario.desktop;

import java.util.ArrayList;

import com.evtario.atlas.Platform;

public class DesktopPlatform implements Platform {
	private void print (String call) {
		System.out.println("Platform." + call);
	}

	public void trackPage (String path) { print("trackPage(" + path + ")"); }
	public void dispatch () { print("dispatch()"); }
	public void setBannerVisible (boolean visible) { print("setBannerVisible(" + visible + ")"); }
	public void setOnMainMenu (boolean onMainMenu) { print("setOnMainMenu(" + onMainMenu + ")"); }
	public void showInterstitial () { print("showInterstitial()"); }
	public void showMoreGames () { print("showMoreGames()"); }
	public void showExitAd () { print("showExitAd()"); }
	public void showExitPromo () { print("showExitPromo()"); }
	public void showRateDialog () { print("showRateDialog()"); }
	public void purchase (String sku) { print("purchase(" + sku + "): unpaid, nothing granted"); }
	public void openUrl (String url) { print("openUrl(" + url + ")"); }
	public void openFacebook () { print("openFacebook()"); }
	public void openGooglePlus () { print("openGooglePlus()"); }
	public void submitScore (String value, String label, String board) { print("submitScore(" + value + ", " + label + ", " + board + ")"); }
	public void showLeaderboard (String board) { print("showLeaderboard(" + board + ")"); }
	public void showAchievements () { print("showAchievements()"); }
	public void save (ArrayList unlocked) { print("save(" + unlocked + ")"); }
}

/*
 * Turns numbered messages into actions on the activity: banner visibility and placement,
 * interstitials, sharing, rating, purchases, achievements and leaderboards. As a Handler, it
 * handles each message sent to it on the thread of the Looper it was created on, so the activity's
 * views and methods are used from that thread. Banner showing and placement first check the shared
 * Settings.adsRemoved flag.
 */
package com.evtario.billing;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

import com.evtario.game.Settings;

final class ActivityMessageHandler extends Handler {
    /**
     * The activity whose ad view and methods every message acts on; it is set once in the
     * constructor.
     */
    final MainActivity activity;
    ActivityMessageHandler(final MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void handleMessage(final Message msg) {
		RelativeLayout.LayoutParams layoutParams;
        // Dispatch depends only on msg.what, and a code not listed here is ignored because there
        // is no default branch.
        switch (msg.what) {
            case 0:
                // Hiding tolerates a banner that was never created, since adView may be null here.
                if (activity.adView != null) {
                    activity.adView.setVisibility(View.GONE);
                }
                break;
            case 1:
                // Code 1 turns the banner back on unless ads have been removed, in which case it
                // is kept hidden.
                if (!Settings.adsRemoved) {
                    activity.adView.setVisibility(View.VISIBLE);
                }
                else if (activity.adView != null) {
                    activity.adView.setVisibility(View.GONE);
                }
                break;
            case 25: {
                activity.showInterstitialOverlay();
                break;
            }
            case 26: {
                activity.hideAdBanner();
                break;
            }
            case 27: {
                activity.showAdBanner();
                break;
            }
            case 28: {
                activity.showInterstitialAd();
                break;
            }
            case 4: {
                if (!Settings.adsRemoved) {
                    // Codes 4, 5, 2, 3, 6 and 7 move the banner, giving it wrap-content size (-2)
                    // and two RelativeLayout parent rules, and do nothing once ads are removed;
                    // here 10 is ALIGN_PARENT_TOP and 9 is ALIGN_PARENT_LEFT, which gives the
                    // top-left corner.
                    layoutParams = new RelativeLayout.LayoutParams(-2, -2);
                    layoutParams.addRule(10);
                    layoutParams.addRule(9);
                    activity.adView.setLayoutParams(layoutParams);
                    break;
                }
                break;
            }
            case 5: {
                if (!Settings.adsRemoved) {
                    layoutParams = new RelativeLayout.LayoutParams(-2, -2);
                    layoutParams.addRule(10);
                    // 11 is ALIGN_PARENT_RIGHT, so code 5 pins the banner to the top-right corner.
                    layoutParams.addRule(11);
                    activity.adView.setLayoutParams(layoutParams);
                    break;
                }
                break;
            }
            case 2: {
                if (!Settings.adsRemoved) {
                    layoutParams = new RelativeLayout.LayoutParams(-2, -2);
                    // 12 is ALIGN_PARENT_BOTTOM and 14 is CENTER_HORIZONTAL, so code 2 centres the
                    // banner along the bottom edge.
                    layoutParams.addRule(12);
                    layoutParams.addRule(14);
                    activity.adView.setLayoutParams(layoutParams);
                    break;
                }
                break;
            }
            case 3: {
                if (!Settings.adsRemoved) {
                    layoutParams = new RelativeLayout.LayoutParams(-2, -2);
                    // Code 3 centres the banner along the top edge.
                    layoutParams.addRule(10);
                    layoutParams.addRule(14);
                    activity.adView.setLayoutParams(layoutParams);
                    break;
                }
                break;
            }
            case 6: {
                if (!Settings.adsRemoved) {
                    layoutParams = new RelativeLayout.LayoutParams(-2, -2);
                    // Code 6 puts the banner in the bottom-left corner.
                    layoutParams.addRule(12);
                    layoutParams.addRule(9);
                    activity.adView.setLayoutParams(layoutParams);
                    break;
                }
                break;
            }
            case 7: {
                if (!Settings.adsRemoved) {
                    layoutParams = new RelativeLayout.LayoutParams(-2, -2);
                    // Code 7 puts the banner in the bottom-right corner.
                    layoutParams.addRule(12);
                    layoutParams.addRule(11);
                    activity.adView.setLayoutParams(layoutParams);
                    break;
                }
                break;
            }
            case 12: {
                if (!Settings.adsRemoved) {
                    layoutParams = new RelativeLayout.LayoutParams(-2, -2);
                    layoutParams.addRule(7);
                    activity.adView.setLayoutParams(layoutParams);
                    break;
                }
                break;
            }
            case 13: {
                if (!Settings.adsRemoved) {
                    layoutParams = new RelativeLayout.LayoutParams(-2, -2);
                    layoutParams.addRule(5);
                    activity.adView.setLayoutParams(layoutParams);
                    break;
                }
                break;
            }
			// Codes 15 and above hand straight off to activity methods, and this handler makes no
			// Settings check for them.
			case 15:
				activity.openViewUrl();
				break;
			case 24:
				activity.showRatePrompt();
				break;
			case 22:
				activity.openGooglePlus();
				break;
				case 23:
					activity.openFacebook();
					break;
			case 21:
				activity.purchaseItem();
				break;
			case 20:
				activity.shareGame();
				break;
			case 19:
				activity.openShareUrl();
				break;
			case 18:
				activity.shareMessageSent();
				break;
				case 17:
					activity.showAdsPrompt();
					break;
				case 16:
					activity.unlockAchievement();
					break;
			case 29:
				activity.showPendingLeaderboard();
				break;
			case 30:
				activity.showAchievements();
				break;
			case 31:
				activity.submitLeaderboardScore();
				break;
				case 32:
					activity.loadAds();
					break;
				case 33:
					activity.loadBanner();
					break;
        }
    }
}

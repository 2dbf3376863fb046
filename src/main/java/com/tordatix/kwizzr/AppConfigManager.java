/*
 * Holds the ad configuration as one shared instance: which network serves each kind of ad and
 * whether each kind is shown. Callers reach it through get(), which builds it on first use with
 * the defaults the constructor sets. Each configuration key string pairs with the value field of
 * the same stem, e.g. bannerAdNetworkConfigKey with bannerAdNetwork.
 */
package com.tordatix.kwizzr;

import android.content.Context;

/**
 * Singleton holding the ad network configuration of the application.
 */
public class AppConfigManager {

    //The instance of the Singleton class
    private static AppConfigManager instance;
    //Context needed to access the database and any other Android resources
    private Context context;
    private String bannerAdNetworkConfigKey = "banner_ad_network";
    private String rewardAdNetworkConfigKey = "reward_ad_network";
    private String interstitialAdNetworkConfigKey = "interstitial_ad_network";
    private String splashAdNetworkConfigKey = "splash_ad_network";
    private String returnAdNetworkConfigKey = "return_ad_network";
    private String displayBannerAdsConfigKey = "display_banner_ads";
    private String displaySplashAdsConfigKey = "display_splash_ads";
    private String displayReturnAdsConfigKey = "display_return_ads";
    private String displayRewardVideoAdsConfigKey = "display_reward_video_ads";
    private String displayInterstitialAdsConfigKey = "display_interstitial_ads";
    private String displayVideoAdsConfigKey = "display_video_ads";
    private String displayPopupAdsConfigKey = "display_popup_ads";

    //The ad networks in use and which kinds of ads are displayed
    private String bannerAdNetwork;
    private String rewardAdNetwork;
    private String interstitialAdNetwork;
    private String splashAdNetwork;
    private String returnAdNetwork;
    private boolean displayBannerAds;
    private boolean displaySplashAds;
    private boolean displayReturnAds;
    private boolean displayRewardVideoAds;
    private boolean displayInterstitialAds;
    private boolean displayVideoAds;
    private boolean displayPopupAds;


    /**
     * Sets the defaults every get() caller starts with: banner and interstitial on AdMob, reward
     * on AdBuddiz, splash and return on StartApp; splash, video and popup ads start off and the
     * other four kinds start on. The network names match the ADNETWORK_ strings in AppConstants.
     */
    public AppConfigManager() {
        bannerAdNetwork = "AdMob";
        rewardAdNetwork = "AdBuddiz";
        interstitialAdNetwork = "AdMob";
        splashAdNetwork = "StartApp";
        returnAdNetwork = "StartApp";
        displayBannerAds = true;
        displaySplashAds = false;
        displayReturnAds = true;
        displayRewardVideoAds = true;
        displayInterstitialAds = true;
        displayVideoAds = false;
        displayPopupAds = false;
    }

    /**
     * Synchronized so that two threads reaching the first call together cannot both see null and
     * build two instances; every later call returns the same object.
     */
    public static synchronized AppConfigManager get() {
        if (instance == null) {
            instance = new AppConfigManager();
        }
        return instance;
    }

    /**
     * Replaces any earlier context, and the singleton keeps this reference for as long as it
     * lives.
     */
    public void setContext(Context ctx) {
        context = ctx;
    }


}

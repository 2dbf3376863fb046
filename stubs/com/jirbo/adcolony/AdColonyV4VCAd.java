package com.jirbo.adcolony;

/**
 * Stand-in for the AdColony SDK's rewarded video ad. It plays no video: showing it tells its ad
 * listener that the ad started and finished, and every registered rewarded video listener that
 * the reward succeeded.
 */
public class AdColonyV4VCAd extends AdColonyAd {

    private AdColonyAdListener listener;

    public AdColonyV4VCAd(String zoneId) {
    }

    public AdColonyV4VCAd withListener(AdColonyAdListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        if (listener != null) {
            listener.onAdColonyAdStarted(this);
            listener.onAdColonyAdAttemptFinished(this);
        }
        for (AdColonyV4VCListener v4vcListener : AdColony.getV4VCListeners()) {
            v4vcListener.onAdColonyV4VCReward(new AdColonyV4VCReward(true));
        }
    }
}

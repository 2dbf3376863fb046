package com.jirbo.adcolony;

/**
 * Stand-in for the AdColony SDK's ad listener, told when an ad starts and when it has finished.
 */
public interface AdColonyAdListener {
    void onAdColonyAdAttemptFinished(AdColonyAd ad);

    void onAdColonyAdStarted(AdColonyAd ad);
}

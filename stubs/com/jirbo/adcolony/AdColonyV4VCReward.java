package com.jirbo.adcolony;

/**
 * Stand-in for the AdColony SDK's reward: whether the video was watched to the end.
 */
public class AdColonyV4VCReward {

    private final boolean success;

    AdColonyV4VCReward(boolean success) {
        this.success = success;
    }

    public boolean success() {
        return success;
    }
}

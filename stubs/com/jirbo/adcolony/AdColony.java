package com.jirbo.adcolony;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AdColony SDK, an ad network that no registry serves. It keeps the listeners the
 * app registers, so that a video ad's reward reaches them; it has no ad server to talk to.
 */
public class AdColony {

    private static final List<AdColonyV4VCListener> v4vcListeners = new ArrayList<AdColonyV4VCListener>();

    public static void configure(Activity activity, String clientOptions, String appId, String... zoneIds) {
    }

    /**
     * With no ad server, availability never changes, so there is nothing to tell this listener.
     */
    public static void addAdAvailabilityListener(AdColonyAdAvailabilityListener listener) {
    }

    public static void removeAdAvailabilityListener(AdColonyAdAvailabilityListener listener) {
    }

    public static void addV4VCListener(AdColonyV4VCListener listener) {
        v4vcListeners.add(listener);
    }

    public static void removeV4VCListener(AdColonyV4VCListener listener) {
        v4vcListeners.remove(listener);
    }

    static List<AdColonyV4VCListener> getV4VCListeners() {
        return new ArrayList<AdColonyV4VCListener>(v4vcListeners);
    }

    public static void pause() {
    }

    public static void resume(Activity activity) {
    }
}

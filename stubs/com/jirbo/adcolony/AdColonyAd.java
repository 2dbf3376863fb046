package com.jirbo.adcolony;

/**
 * Stand-in for the AdColony SDK's ad: an ad for one zone.
 */
public class AdColonyAd {
}

package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' ad request, which no registry serves: an empty request made
 * through its Builder.
 */
public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}

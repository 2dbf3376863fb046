package com.facebook;

import android.content.Context;

/**
 * Stand-in for the Facebook SDK's entry point, which no registry serves: with no Facebook server
 * here, initialising it does nothing.
 */
public final class FacebookSdk {

    public static void sdkInitialize(Context context) {
    }
}

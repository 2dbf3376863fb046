package com.facebook;

import android.content.Context;

/**
 * Stand-in for the Facebook SDK's entry point, which no registry serves: it only keeps the
 * application context that initialisation hands it.
 */
public final class FacebookSdk {

    private static Context applicationContext;

    public static synchronized void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }
}

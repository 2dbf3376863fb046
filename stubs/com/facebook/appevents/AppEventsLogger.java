package com.facebook.appevents;

import android.content.Context;

/**
 * Stand-in for the Facebook SDK's app event logger: there is no Facebook server to report an
 * activation to, so activating the app does nothing.
 */
public class AppEventsLogger {

    public static void activateApp(Context context) {
    }
}

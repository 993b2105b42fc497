/*
 * Stand-in for Adjust's Android SDK (com.adjust.sdk.Adjust). Adjust's servers cannot be reached
 * here, so nothing is sent: it holds the config given to onCreate and writes one log line under
 * the tag "Adjust" for each call it takes.
 */
package com.adjust.sdk;

import android.util.Log;

public class Adjust {
    private static final String TAG = "Adjust";
    private static AdjustConfig config;

    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
        // A later onCreate replaces the config here; real Adjust ignores it.
        Log.i(TAG, "onCreate " + config.appToken + ", " + config.environment + ", log level " + config.logLevel);
    }

    public static void trackEvent(AdjustEvent event) {
        if (started("trackEvent")) {
            Log.i(TAG, "trackEvent " + event.eventToken);
        }
    }

    public static void onResume() {
        if (started("onResume")) {
            Log.i(TAG, "onResume");
        }
    }

    public static void onPause() {
        if (started("onPause")) {
            Log.i(TAG, "onPause");
        }
    }

    private static boolean started(String call) {
        if (config == null) {
            Log.e(TAG, call + " refused: Adjust not initialised, call onCreate first");
        }
        return config != null;
    }
}

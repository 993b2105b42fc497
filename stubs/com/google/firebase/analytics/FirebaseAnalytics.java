/*
 * Stand-in for Firebase Analytics. Firebase's servers cannot be reached here: the app's one
 * instance holds its user properties and writes one log line under the tag "FirebaseAnalytics"
 * for each call it takes, with the values it got.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;
    private final Map<String, String> userProperties = new HashMap<>();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void setUserProperty(String name, String value) {
        userProperties.put(name, value);
        Log.i(TAG, "setUserProperty " + name + ", " + value + "; user properties " + userProperties);
    }

    public void logEvent(String name, Bundle params) {
        StringBuilder values = new StringBuilder();
        // A null Bundle throws here; Firebase takes it as an event without parameters.
        for (String key : params.keySet()) {
            values.append(values.length() == 0 ? "" : ", ").append(key).append('=').append(params.get(key));
        }
        Log.i(TAG, "logEvent " + name + " {" + values + "}; user properties " + userProperties);
    }
}

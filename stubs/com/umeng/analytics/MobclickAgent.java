/*
 * Stand-in for Umeng's MobclickAgent. Umeng's servers cannot be reached here: it writes one log
 * line under the tag "MobclickAgent" for each call it takes, with the values it got.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    public enum EScenarioType {
        E_UM_GAME
    }

    public static void setScenarioType(Context context, EScenarioType type) {
        Log.i(TAG, "setScenarioType " + type);
    }

    public static void onResume(Context context) {
        Log.i(TAG, "onResume " + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        Log.i(TAG, "onPause " + context.getClass().getSimpleName());
    }

    public static void setSecret(Context context, String secretKey) {
        Log.i(TAG, "setSecret " + secretKey);
    }
}

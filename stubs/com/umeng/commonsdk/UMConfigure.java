/*
 * Stand-in for Umeng's UMConfigure. Umeng's servers cannot be reached here: it writes one log
 * line under the tag "UMConfigure" for each call it takes, with the values it got.
 */
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    private static final String TAG = "UMConfigure";
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void setLogEnabled(boolean enabled) {
        Log.i(TAG, "setLogEnabled " + enabled);
    }

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        Log.i(TAG, "init " + appkey + ", " + channel + ", " + deviceType + ", " + pushSecret);
    }
}

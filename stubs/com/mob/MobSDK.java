/*
 * Stand-in for MobTech's MobSDK. Its servers cannot be reached here: init writes one log line
 * under the tag "MobSDK".
 */
package com.mob;

import android.content.Context;
import android.util.Log;

public class MobSDK {
    public static void init(Context context) {
        Log.i("MobSDK", "init " + context.getPackageName());
    }
}

package com.bradavex.gamefusesdk.utils.sdkutils;

import android.util.Log;

/**
 * Every SDK log line goes out under the single tag "Bradavex_SDK".
 */
public class L {

    private static final String TAG = "Bradavex_SDK";
    /**
     * This is the one switch for all L output. Nothing shown here changes it, so it stays on.
     */
    private static boolean logs = true;

    public static void e( String err) {
        if (logs){
            Log.e(TAG, err);
        }
    }

    public static void d( String err) {
        if (logs){
            Log.d(TAG, err);
        }
    }

    public static void i( String info) {
        if (logs){
            Log.i(TAG, info);
        }
    }
}

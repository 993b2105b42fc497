/*
 * Callback taking an int result and a message string; publicADDate stores one instance.
 */
package com.bradavex.gamefusesdk.utils.sdkutils;

public interface VideoCallback {
    void callBack(int Result,String Msg);
}

/*
 * Stand-in for Umeng's game analytics agent (UMGameAgent). Umeng's servers cannot be reached
 * here: it writes one log line under the tag "UMGameAgent" for each call it takes, with the
 * values it got.
 */
package com.umeng.analytics.game;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class UMGameAgent {
    private static final String TAG = "UMGameAgent";

    public static void init(Context context) {
        Log.i(TAG, "init " + context.getClass().getSimpleName());
    }

    public static void onResume(Context context) {
        Log.i(TAG, "onResume " + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        Log.i(TAG, "onPause " + context.getClass().getSimpleName());
    }

    /**
     * Umeng's agent saves its pending data before the process is killed, but this one keeps
     * nothing to save and only logs.
     */
    public static void onKillProcess(Context context) {
        Log.i(TAG, "onKillProcess");
    }

    /**
     * No level is tracked between startLevel and finishLevel or failLevel, so this measures no
     * level duration, unlike Umeng's agent.
     */
    public static void startLevel(String level) {
        Log.i(TAG, "startLevel " + level);
    }

    public static void finishLevel(String level) {
        Log.i(TAG, "finishLevel " + level);
    }

    public static void failLevel(String level) {
        Log.i(TAG, "failLevel " + level);
    }

    public static void buy(String item, int amount, double price) {
        Log.i(TAG, "buy " + item + ", " + amount + ", " + price);
    }

    public static void pay(double cash, double coin, int source) {
        Log.i(TAG, "pay " + cash + ", " + coin + ", " + source);
    }

    public static void pay(double cash, String item, int amount, double price, int source) {
        Log.i(TAG, "pay " + cash + ", " + item + ", " + amount + ", " + price + ", " + source);
    }

    public static void use(String item, int amount, double price) {
        Log.i(TAG, "use " + item + ", " + amount + ", " + price);
    }

    public static void bonus(double coin, int trigger) {
        Log.i(TAG, "bonus " + coin + ", " + trigger);
    }

    public static void bonus(String item, int amount, double price, int trigger) {
        Log.i(TAG, "bonus " + item + ", " + amount + ", " + price + ", " + trigger);
    }

    public static void onProfileSignIn(String uid) {
        Log.i(TAG, "onProfileSignIn " + uid);
    }

    public static void onProfileSignIn(String provider, String uid) {
        Log.i(TAG, "onProfileSignIn " + provider + ", " + uid);
    }

    public static void setPlayerLevel(int level) {
        Log.i(TAG, "setPlayerLevel " + level);
    }

    public static void onEventValue(Context context, String eventId, Map<String, String> map, int value) {
        Log.i(TAG, "onEventValue " + eventId + ", " + map + ", " + value);
    }

    public static void onEvent(Context context, String eventId, String label) {
        Log.i(TAG, "onEvent " + eventId + ", " + label);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
        Log.i(TAG, "onEvent " + eventId + ", " + map);
    }
}

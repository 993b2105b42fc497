/*
 * Stand-in for Facebook Audience Network's InterstitialAd: shown, it is displayed, logs its
 * impression and is dismissed.
 */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends FullScreenAd<InterstitialAdListener> {
    /**
     * The context is ignored here.
     */
    public InterstitialAd(Context context, String placementId) {
        super(placementId);
    }

    @Override
    void play() {
        listener.onInterstitialDisplayed(this);
        listener.onLoggingImpression(this);
        listener.onInterstitialDismissed(this);
    }
}

/*
 * Stand-in for Google Mobile Ads' InterstitialAd: shown, it is opened, makes its impression
 * and is closed.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd extends FullScreenAd {
    private AdListener listener = new AdListener() {};
    private String adUnitId;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Request ignored; an unset ad unit id fails via the listener, where the real class throws.
     */
    public void loadAd(AdRequest request) {
        load(adUnitId);
    }

    @Override
    protected void loaded() {
        listener.onAdLoaded();
    }

    @Override
    protected void failedToLoad(int errorCode) {
        listener.onAdFailedToLoad(errorCode);
    }

    @Override
    protected void play() {
        listener.onAdOpened();
        listener.onAdImpression();
        listener.onAdClosed();
    }
}

/*
 * Stand-in for Google Mobile Ads' AdView: a plain coloured strip. A load answers later on the
 * main Looper; once loaded and attached to a window it reports an impression, and a click on it
 * reports onAdClicked.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener listener = new AdListener() {};
    private String adUnitId;
    private boolean loaded;
    private boolean paused;

    public AdView(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(255, 193, 7));
    }

    public void setAdSize(AdSize adSize) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        setMinimumWidth(metrics.widthPixels);
        setMinimumHeight((int) (adSize.heightDp * metrics.density));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * The request is ignored and the load fills whenever the ad unit id is non-empty, whereas
     * Google Mobile Ads requests an ad over the network.
     */
    public void loadAd(AdRequest request) {
        final boolean fill = adUnitId != null && !adUnitId.isEmpty();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) {
                loaded = true;
                listener.onAdLoaded();
                reportImpression();
            } else {
                listener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        reportImpression();
    }

    private void reportImpression() {
        if (loaded && !paused && isAttachedToWindow()) {
            listener.onAdImpression();
        }
    }

    @Override
    public boolean performClick() {
        if (loaded) {
            listener.onAdClicked();
        }
        return super.performClick();
    }

    /**
     * Unlike the real AdView, pause and resume here only gate impressions.
     */
    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void destroy() {
        loaded = false;
    }
}

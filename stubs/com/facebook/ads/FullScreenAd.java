/*
 * Part of the Facebook Audience Network stand-in: what its interstitial and rewarded video share.
 * A load answers later on the main Looper, filling any non-empty placement id; a shown ad plays
 * through on the main Looper and is no longer loaded; a destroyed ad is invalidated.
 */
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

abstract class FullScreenAd<L extends AdListener> implements Ad {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final String placementId;
    L listener;
    private boolean loaded;
    private boolean destroyed;

    FullScreenAd(String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(L listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Fill depends only on the placement id here, with no network request.
        final boolean fill = placementId != null && !placementId.isEmpty();
        main.post(() -> {
            if (fill) {
                loaded = true;
                listener.onAdLoaded(this);
            } else {
                listener.onError(this, new AdError(1001, "No fill: empty placement id"));
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean isAdInvalidated() {
        return destroyed;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        main.post(this::play);
    }

    abstract void play();

    public void destroy() {
        destroyed = true;
        loaded = false;
    }
}

/*
 * Part of the Google Mobile Ads stand-in: what its interstitial and rewarded video share. A load
 * answers later on the main Looper, filling any non-empty ad unit id; a shown ad plays through
 * on the main Looper and is no longer loaded.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean loaded;

    protected void load(String adUnitId) {
        // Any non-empty id fills here, while the real service can report no fill.
        final boolean fill = adUnitId != null && !adUnitId.isEmpty();
        main.post(() -> {
            if (fill) {
                loaded = true;
                loaded();
            } else {
                failedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        main.post(this::play);
    }

    protected void unload() {
        loaded = false;
    }

    protected abstract void loaded();

    protected abstract void failedToLoad(int errorCode);

    protected abstract void play();
}

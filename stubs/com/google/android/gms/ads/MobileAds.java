/*
 * Stand-in for Google Mobile Ads' MobileAds (the older API with app id and RewardedVideoAd).
 * The ad service cannot be had here: the ads of this package answer on the main Looper, filling
 * any non-empty ad unit id and failing an empty one.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {
    /**
     * Does nothing here, unlike Google's.
     */
    public static void initialize(Context context, String applicationId) {
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd(context);
    }
}

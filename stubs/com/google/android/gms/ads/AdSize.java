/* Stand-in for Google Mobile Ads' AdSize: the banner height in dp, the width being the screen's. */
package com.google.android.gms.ads;

public class AdSize {
    /**
     * Always 50 dp; real smart banners vary.
     */
    public static final AdSize SMART_BANNER = new AdSize(50);

    final int heightDp;

    AdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}

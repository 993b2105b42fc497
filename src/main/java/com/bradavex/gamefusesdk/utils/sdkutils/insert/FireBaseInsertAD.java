/*
 * Shows a Google Mobile Ads interstitial, both on direct calls and as the fallback of
 * FacebookInsertAD.loadAD. initADMob stores the activity and two tokens, resolves the unit id
 * through PluginConfig, initialises MobileAds, starts a load, and then attaches a listener that
 * uploads loaded, click and impression events. loadADMob shows the ad if it has loaded. If it has
 * not, or once a shown ad is closed, initAD passes the stored tokens to
 * GamePresenter.initInsertAD.
 */
package com.bradavex.gamefusesdk.utils.sdkutils.insert;

import android.app.Activity;
import android.util.Log;

import com.bradavex.gamefusesdk.presenter.GamePresenter;
import com.bradavex.gamefusesdk.utils.androidutils.PluginConfig;
import com.bradavex.gamefusesdk.utils.sdkutils.AdjustUtil;
import com.bradavex.gamefusesdk.utils.sdkutils.adData.publicADDate;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class FireBaseInsertAD {
    /**
     * Single lazily created instance, shared by direct callers and by FacebookInsertAD's fallback
     * path.
     */
    private static FireBaseInsertAD instances;
    private String ad_unit_id = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";  // 插屏
    private Activity activity;
    private InterstitialAd mInterstitialAd;
    private String ins_x_require;
    private String ins_x_loaded;

    public static FireBaseInsertAD getInstance() {
        if (instances == null) {
            instances = new FireBaseInsertAD();
        }
        return instances;
    }


    public void initADMob(Activity activity,String ins_x_require,String ins_x_loaded) {

        this.activity = activity;
        this.ins_x_require = ins_x_require;
        this.ins_x_loaded = ins_x_loaded;

        // Under the key "fireInsertAD", the resolved value is used both to initialise MobileAds
        // and as the interstitial's unit id.
        String config = PluginConfig.getConfig("fireInsertAD", ad_unit_id);

        MobileAds.initialize(activity, config);

        mInterstitialAd = new InterstitialAd(activity);
        mInterstitialAd.setAdUnitId(config);

        AdjustUtil.uploadEvent(ins_x_require);
        // The load starts before setAdListener, with the request token uploaded just ahead of it.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Log.i("Bradavex","fireBaseInsertAD关闭，准备加载新广告");
                // A closed interstitial is not shown again, so setup is requested with the stored
                // tokens.
                initAD();
            }

            @Override
            public void onAdFailedToLoad(int e) {
                Log.e("Bradavex","fireBaseInsertAD加载错误,返回码:" +e);
            }

            @Override
            public void onAdLeftApplication() {
                Log.i("Bradavex","fireBaseInsertAD离开app");
            }

            @Override
            public void onAdOpened() {
                Log.i("Bradavex", "打开 FireBaseInsertAD");
            }

            @Override
            public void onAdLoaded() {
                Log.i("Bradavex", "fireBaseInsertAD加载成功");
                // This uses the loaded token stored by the most recent initADMob.
                AdjustUtil.uploadEvent(ins_x_loaded);
            }

            @Override
            public void onAdClicked() {
                Log.i("Bradavex", "点击fireBaseInsertAD");
                AdjustUtil.uploadEvent(publicADDate.getInatance().getIns_click());
                AdjustUtil.uploadEvent(publicADDate.getInatance().getInterstitial_tap_sum());
            }

            @Override
            public void onAdImpression() {
                Log.i("Bradavex","onRewardedVideoAd开始记录");
                AdjustUtil.uploadEvent(publicADDate.getInatance().getIns_show());
                AdjustUtil.uploadEvent(publicADDate.getInatance().getInterstitial_show_sum());
            }
        });
    }

    public void loadADMob() {
        // The ad is null before initADMob, and isLoaded is false while a load is pending or after
        // it has failed.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            Log.i("Bradavex","firebase interstitial开始显示");
            mInterstitialAd.show();
        } else {
            Log.i("Bradavex","mInterstitialAd为null或广告没加载成功，firebase interstitial不能显示");
            // If loadADMob runs before initADMob, both tokens are still null, and nulls are what
            // GamePresenter.initInsertAD receives.
            initAD();
        }
    }


    private void initAD(){
        // A new ad is requested after a close or a failed show, in both ad modes.
        GamePresenter.getInatance().initInsertAD(ins_x_require, ins_x_loaded);
    }

}

/*
 * Shows a Google Mobile Ads smart banner at the bottom of the activity's content view and uploads
 * its events through AdjustUtil. initADMob stores the activity and two event tokens, builds the
 * AdView with a unit id resolved through PluginConfig, starts a load and attaches a listener that
 * keeps BannerState in step with the ad. loadADMob attaches the view only while BannerState is 1.
 * Otherwise, and after the banner is closed, it hands the stored tokens to
 * GamePresenter.initBanner. The host activity's pause, resume and destroy calls are forwarded to
 * the AdView through onPause, onResume and onDestroy.
 */
package com.bradavex.gamefusesdk.utils.sdkutils.banner;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bradavex.gamefusesdk.presenter.GamePresenter;
import com.bradavex.gamefusesdk.utils.androidutils.PluginConfig;
import com.bradavex.gamefusesdk.utils.sdkutils.AdjustUtil;
import com.bradavex.gamefusesdk.utils.sdkutils.adData.publicADDate;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class FirebaseBannerAD {
    /**
     * Single shared instance created lazily by getInstance, so the activity, view, tokens and
     * BannerState below are shared by every caller.
     */
    private static FirebaseBannerAD instances;

    private AdView adView;
    /**
     * Passed as the default to PluginConfig.getConfig under the key "fireBannerAD".
     */
    private String ad_unit_id = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"; //banner
    private Activity activity;
    /**
     * Event token uploaded each time initADMob starts a load, and passed on again by initAD.
     */
    private String banner_x_require;
    /**
     * Event token uploaded from onAdLoaded, and passed on again by initAD.
     */
    private String banner_x_loaded;
    /**
     * Reset to 0 in onAdClosed, and loadADMob reads it to choose between showing and requesting
     * setup.
     */
    private int BannerState = 0 ;   //  banner是否加载成功  加载成功设置为1

    public static FirebaseBannerAD getInstance() {
        if (instances == null) {
            instances = new FirebaseBannerAD();
        }
        return instances;
    }


    public void initADMob(Activity activity,String banner_x_require,String banner_x_loaded) {

        this.activity = activity;
        this.banner_x_require = banner_x_require;
        this.banner_x_loaded = banner_x_loaded;

        // The resolved value is used both to initialise MobileAds and as the AdView's unit id.
        String config = PluginConfig.getConfig("fireBannerAD", ad_unit_id);
        MobileAds.initialize(activity, config);
        adView = new AdView(activity);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(config);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The request event is uploaded after loadAd has been called and before the listener is
        // attached.
        AdjustUtil.uploadEvent(banner_x_require);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Log.i("Bradavex","firebaseBannerAD关闭，准备加载新广告");
                // Clearing the flag first means a later loadADMob requests setup instead of
                // re-attaching the closed banner.
                BannerState = 0;

                removeView();
                initAD();
            }

            @Override
            public void onAdFailedToLoad(int e) {
                Log.e("Bradavex","firebaseBannerAD加载错误,返回码:" +e);
            }

            @Override
            public void onAdLeftApplication() {
                Log.i("Bradavex","firebaseBannerAD离开app");
            }


            @Override
            public void onAdOpened() {
                Log.i("Bradavex", "打开 FirebaseBannerAD");
            }

            @Override
            public void onAdLoaded() {
                Log.i("Bradavex", "firebaseBannerAD加载成功");
                BannerState = 1;
                AdjustUtil.uploadEvent(banner_x_loaded);
            }

            @Override
            public void onAdClicked() {
                Log.i("Bradavex", "点击firebaseBannerAD");
                // Each click uploads two publicADDate tokens: the banner tap event and the summed
                // tap event.
                AdjustUtil.uploadEvent(publicADDate.getInatance().getBanner_tap());
                AdjustUtil.uploadEvent(publicADDate.getInatance().getBanner_tap_sum());
            }

            @Override
            public void onAdImpression() {
                Log.i("Bradavex","firebaseBanner开始记录");
                AdjustUtil.uploadEvent(publicADDate.getInatance().getBanner_show());
                AdjustUtil.uploadEvent(publicADDate.getInatance().getBanner_show_sum());
            }
        });
    }


    private void removeView(){
        // getParent is null when the banner was never attached, so there is nothing to remove.
        ViewGroup parent = (ViewGroup) adView.getParent();
        if (parent != null) {
            parent.removeView(adView);
        }
    }


    public void loadADMob() {
        if (activity == null && adView == null) {
            Log.i("Bradavex","activity或adView为空，firebaseBanner不能显示");
            return;
        }

        if (BannerState == 1){
            // A View can have only one parent, and Android throws IllegalStateException on a
            // second add, so the banner is detached before every re-add.
            removeView();
            Log.i("Bradavex","firebaseBanner开始显示");
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            // Bottom gravity inside the content frame pins the wrap-content banner to the bottom
            // edge of the screen.
            params.gravity = Gravity.BOTTOM;
            activity.addContentView(adView, params);
        }else {
            Log.i("Bradavex","adView的广告没加载成功，firebaseBanner不能显示");
            // While the flag is 0, the banner is not shown, and setup is requested through
            // GamePresenter with the stored tokens.
            initAD();
        }
    }

    private void initAD(){
        GamePresenter.getInatance().initBanner(banner_x_require,banner_x_loaded);
    }


    /**
     * 当activity.onPause发生的时候，暂停AdView
     */
    public void onPause() {
        // adView stays null until initADMob runs, so lifecycle calls made before that do nothing.
        if (adView != null) {
            adView.pause();
        }
    }



    /**
     * 当activity.onResume发生的时候，恢复AdView
     */
    public void onResume() {
        if (adView != null) {
            adView.resume();
        }
    }


    /**
     * 当activity.onDestroy发生的时候，销毁AdView
     */
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
    }

}

/*
 * Loads and shows an Audience Network interstitial, with FireBaseInsertAD as the fallback.
 * initFacebookInsertAD resolves the placement id through PluginConfig, registers this object as
 * the ad's listener, uploads the request token and starts a load. loadAD shows the ad only if it
 * is loaded and not invalidated, and otherwise calls FireBaseInsertAD.loadADMob. The listener
 * callbacks upload loaded, click and impression events through AdjustUtil, and onDestroy releases
 * the ad.
 */
package com.bradavex.gamefusesdk.utils.sdkutils.insert;

import android.app.Activity;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.bradavex.gamefusesdk.utils.androidutils.PluginConfig;
import com.bradavex.gamefusesdk.utils.sdkutils.AdjustUtil;
import com.bradavex.gamefusesdk.utils.sdkutils.adData.publicADDate;

/**
 * The singleton is its own InterstitialAdListener, so every callback reads the tokens stored by
 * the latest initFacebookInsertAD.
 */
public class FacebookInsertAD implements InterstitialAdListener {

    private static FacebookInsertAD instances;
    private Activity activity;
    private InterstitialAd interstitialAd;
    private String ins_x_require;
    private String ins_x_loaded;

    public static FacebookInsertAD getInstance() {
        if (instances == null) {
            instances = new FacebookInsertAD();
        }
        return instances;
    }

    public void initFacebookInsertAD(Activity activity, String ins_x_require, String ins_x_loaded) {
        this.activity = activity;
        this.ins_x_require = ins_x_require;
        this.ins_x_loaded = ins_x_loaded;

        // "FBInsertAD" is looked up in PluginConfig with the given placement string as its
        // default.
        String placement_id = PluginConfig.getConfig("FBInsertAD", "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID");
        interstitialAd = new InterstitialAd(activity, placement_id);
        // 设置监听器
        interstitialAd.setAdListener(this);
        // Uploading before loadAd means the request event always precedes this load's loaded
        // event.
        AdjustUtil.uploadEvent(ins_x_require);
        // 请求广告
        interstitialAd.loadAd();
    }

    public void loadAD() {
        // interstitialAd is null before initFacebookInsertAD and after onDestroy, and either case
        // falls through to the Google fallback.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            // Check if ad is already expired or invalidated, and do not show ad if that is the case.
            if (interstitialAd.isAdInvalidated()) {
                Log.i("Bradavex","FacebookInsertAD已失效");
                // An invalidated ad is not shown; the Facebook ad object is left as is, and the
                // Google interstitial is tried instead.
                loadNextAD();
                return;
            }
            Log.i("Bradavex","开始显示facebookInsertAD");
            interstitialAd.show();
        } else {
            Log.i("Bradavex","FacebookInsertAD为null或广告没加载成功");
            loadNextAD();
        }
    }

    private void loadNextAD() {
        FireBaseInsertAD.getInstance().loadADMob();
    }

    public void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
            // Nulling the field makes loadAD route to the fallback and keeps a second onDestroy
            // from destroying the ad again.
            interstitialAd = null;
        }
    }

    // interstitialAd 监听器重写它的方法
    @Override
    public void onError(Ad ad, AdError adError) {
        // interstitialAd 加载失败会触发这个回调 adError 有关错误的信息
        Log.e("Bradavex", "Facebook Interstitial ad加载错误,code:"+ adError.getErrorCode() + ",msg:"+adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // interstitialAd 加载完成就会触发这个回调 , 开发者现在可以调用 show
        Log.i("Bradavex", "Facebook Interstitial ad加载完成,准备显示");
        // The loaded token comes from the value stored by initFacebookInsertAD.
        AdjustUtil.uploadEvent(ins_x_loaded);
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.i("Bradavex", "点击facebook Interstitial ad");
        // The click and impression tokens are the same ones FireBaseInsertAD uploads, so both
        // networks count under shared events.
        AdjustUtil.uploadEvent(publicADDate.getInatance().getIns_click());
        AdjustUtil.uploadEvent(publicADDate.getInatance().getInterstitial_tap_sum());
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.i("Bradavex","Facebook Interstitial ad开始记录");
        AdjustUtil.uploadEvent(publicADDate.getInatance().getIns_show());
        AdjustUtil.uploadEvent(publicADDate.getInatance().getInterstitial_show_sum());
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // 插页广告展示后会触发这个回调
        Log.i("Bradavex", "Facebook Interstitial ad已显示完");
    }

    /**
     * Dismissal only logs, so no new Facebook ad is requested here.
     */
    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.i("Bradavex", "Facebook Interstitial ad已关闭");
    }

}

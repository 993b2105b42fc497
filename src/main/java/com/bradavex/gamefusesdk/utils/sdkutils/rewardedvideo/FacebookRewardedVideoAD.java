/*
 * Shows a Facebook rewarded video from up to three preloaded ad units, tried in the order 1, 2, 3,
 * and hands off to FirebaseRewardedVideoAd.loadADMob when none of them is loaded and valid. One
 * shared instance is the listener for all three ads, so the callback, the slot and the event names
 * sit in fields that each init call overwrites and every listener method reads. Load results go to
 * the caller's FBRewardeADSelfCallback as 1 or 0. Playback events go to the video callback held in
 * publicADDate as code 2 when playback starts, 1 for the reward and 4 on close, and each step is
 * also uploaded through AdjustUtil.
 */
package com.bradavex.gamefusesdk.utils.sdkutils.rewardedvideo;

import android.app.Activity;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.bradavex.gamefusesdk.utils.sdkutils.AdjustUtil;
import com.bradavex.gamefusesdk.utils.sdkutils.adData.publicADDate;

/**
 * 动作：｛请求ID的英文名称｝require，｛请求ID的英文名称｝loaded ，click，show，reward，show_sum，click_sum
 */

public class FacebookRewardedVideoAD implements RewardedVideoAdListener {


    private static FacebookRewardedVideoAD instances = null;
    /**
     * Each field holds the ad unit created by the matching initADn method; it is null until then
     * and again after onDestroy.
     */
    private RewardedVideoAd rewardedVideoAd1, rewardedVideoAd2, rewardedVideoAd3;
    /**
     * Used only in log messages: the init methods set it from their argument, and loadAD1..loadAD3
     * set it to 1, 2 or 3 as they try each ad, so logs from the shared listener name whichever ad
     * was touched last.
     */
    private int slot;
    private Activity activity;
    /**
     * Only the callback from the latest init call is kept, so load results for all three ads reach
     * that one caller.
     */
    private FBRewardeADSelfCallback callback;
    /**
     * Only initAD1 assigns these, so loads of ads 2 and 3 upload the loaded event name that was
     * given to initAD1.
     */
    private String rw_x_require, rw_x_loaded;


    public interface FBRewardeADSelfCallback {
        //加载成功为1,加载失败为0
        void loadCallback(int state);
    }

    /**
     * Creates the shared instance on the first call and returns the same one afterwards, which is
     * what lets the three ads share their listener state.
     */
    public static FacebookRewardedVideoAD getInstance() {
        if (instances == null) {
            instances = new FacebookRewardedVideoAD();
        }
        return instances;
    }

    /**
     * Unlike initAD2 and initAD3, this also stores the event names and uploads the request event
     * before loadAd is called.
     */
    public void initAD1(Activity activity, String adID, int slot, String require, String loaded, FBRewardeADSelfCallback callback) {
        this.callback = callback;
        this.activity = activity;
        this.rw_x_require = require;
        this.rw_x_loaded = loaded;
        this.slot = slot;
        rewardedVideoAd1 = new RewardedVideoAd(this.activity, adID);
        rewardedVideoAd1.setAdListener(this);
        initDataRecord();
        rewardedVideoAd1.loadAd();
    }


    private void initDataRecord() {
        AdjustUtil.uploadEvent(rw_x_require);
    }

    public void initAD2(Activity activity, String adID, int slot, FBRewardeADSelfCallback callback) {
        this.callback = callback;
        this.activity = activity;
        this.slot = slot;
        rewardedVideoAd2 = new RewardedVideoAd(this.activity, adID);
        rewardedVideoAd2.setAdListener(this);
        rewardedVideoAd2.loadAd();
    }

    public void initAD3(Activity activity, String adID, int slot, FBRewardeADSelfCallback callback) {
        this.callback = callback;
        this.activity = activity;
        this.slot = slot;
        rewardedVideoAd3 = new RewardedVideoAd(this.activity, adID);
        rewardedVideoAd3.setAdListener(this);
        rewardedVideoAd3.loadAd();
    }


    //开始显示广告
    public void loadAD1() {
        // Despite its name this shows ad 1 rather than loading it; a missing, unloaded or
        // invalidated ad falls through to loadAD2, so one call walks the whole chain.
        slot = 1;
        if (rewardedVideoAd1 != null && rewardedVideoAd1.isAdLoaded()) {
            if (rewardedVideoAd1.isAdInvalidated()) {
                Log.i("Bradavex", "Facebook RewardedVideoAD 1已失效");
                //加载下一个
                loadAD2();
            } else {
                Log.i("Bradavex", "开始显示Facebook RewardedVideoAD" + 1);
                rewardedVideoAd1.show();
            }
        } else {
            Log.i("Bradavex", "Facebook RewardedVideoAD 1为null或没广告没加载成功");
            loadAD2();
        }
    }

    //开始显示广告
    public void loadAD2() {
        slot = 2;
        if (rewardedVideoAd2 != null && rewardedVideoAd2.isAdLoaded()) {
            if (rewardedVideoAd2.isAdInvalidated()) {
                Log.i("Bradavex", "Facebook RewardedVideoAD 2已失效");
                //加载下一个
                loadAD3();
            } else {
                Log.i("Bradavex", "开始显示Facebook RewardedVideoAD" + 2);
                rewardedVideoAd2.show();
            }
        } else {
            Log.i("Bradavex", "Facebook RewardedVideoAD 2为null或没加载");
            loadAD3();
        }
    }


    //开始显示广告
    public void loadAD3() {
        slot = 3;
        // This is the last Facebook slot: both failure branches hand over to the Google Mobile Ads
        // video instead of another Facebook ad.
        if (rewardedVideoAd3 != null && rewardedVideoAd3.isAdLoaded()) {
            if (rewardedVideoAd3.isAdInvalidated()) {
                Log.i("Bradavex", "Facebook RewardedVideoAD 3已失效");
                FirebaseRewardedVideoAd.getInstance().loadADMob();
            } else {
                Log.i("Bradavex", "开始显示Facebook RewardedVideoAD" + 3);
                rewardedVideoAd3.show();
            }
        } else {
            Log.i("Bradavex", "Facebook RewardedVideoAD 3为null或没加载");
            FirebaseRewardedVideoAd.getInstance().loadADMob();
        }
    }


    public void onDestroy() {
        RewardedVideoAd[] rewardedVideoAdArr = {rewardedVideoAd1, rewardedVideoAd2, rewardedVideoAd3};
        for (int i = 0; i < rewardedVideoAdArr.length; i++) {
            if (rewardedVideoAdArr[i] != null) {
                rewardedVideoAdArr[i].destroy();
                rewardedVideoAdArr[i] = null;
            }
        }
        // The fields are nulled too, so loadAD1..loadAD3 fall through instead of using destroyed
        // ads.
        rewardedVideoAd1 = rewardedVideoAd2 = rewardedVideoAd3 = null;
    }

    //视频广告播放完毕:reward
    @Override
    public void onRewardedVideoCompleted() {
        Log.i("Bradavex", "Facebook RewardedVideoAD " + slot + "已播完");
        AdjustUtil.uploadEvent(publicADDate.getInatance().getRw_reward());
        publicADDate.getInatance().getVideoCallback().callBack(1, "视频广告播放完成");
    }

    //视频广告加载失败
    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("Bradavex", "Facebook RewardedVideoAD " + slot + "加载错误,code:" + adError.getErrorCode() + ",msg:" + adError.getErrorMessage());
        // Reports 0 to the latest init caller; which ad failed is not passed on and is only logged
        // with the current slot.
        callback.loadCallback(0);
    }

    //视频广告加载成功:loaded
    @Override
    public void onAdLoaded(Ad ad) {
        Log.i("Bradavex", "Facebook RewardedVideoAD " + slot + "已加载并准备显示");
        // Code 1 means loaded, and the loaded event uses the name stored by initAD1.
        callback.loadCallback(1);
        AdjustUtil.uploadEvent(rw_x_loaded);
    }

    //视频广告点击:click
    @Override
    public void onAdClicked(Ad ad) {
        Log.i("Bradavex", "点击Facebook RewardedVideoAD" + slot);
        // A click uploads both the per-video click event and the running tap total.
        AdjustUtil.uploadEvent(publicADDate.getInatance().getRw_click());
        AdjustUtil.uploadEvent(publicADDate.getInatance().getVideo_tap_sum());
    }

    //视频开始播放:show/show_sum
    @Override
    public void onLoggingImpression(Ad ad) {
        Log.i("Bradavex", "Facebook RewardedVideoAD " + slot + "已开始播放");
        publicADDate.getInatance().getVideoCallback().callBack(2, "视频广告已开始播放");
        AdjustUtil.uploadEvent(publicADDate.getInatance().getRw_show());
        AdjustUtil.uploadEvent(publicADDate.getInatance().getVideo_show_sum());
    }

    //视频广告关闭
    @Override
    public void onRewardedVideoClosed() {
        Log.i("Bradavex", "Facebook RewardedVideoAD " + slot + "已关闭");
        // Code 4 marks the close; nothing here reloads the ad that was shown, so a new load needs
        // another init call.
        publicADDate.getInatance().getVideoCallback().callBack(4, "视频广告已关闭");
    }


}

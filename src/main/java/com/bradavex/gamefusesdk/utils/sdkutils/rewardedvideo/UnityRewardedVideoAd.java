/*
 * Shows a Unity Ads rewarded video as the last network in the chain, after Facebook and Google
 * Mobile Ads. initAD(activity, …) reads the game id and placement id from PluginConfig and
 * initializes Unity Ads with this instance as the listener. loadAD then shows that placement if it
 * is ready. Results reach the game through publicADDate's video callback. A failed show and a
 * finished video both call the private initAD, which restarts the presenter's rewarded-video init
 * with the stored event names.
 */
package com.bradavex.gamefusesdk.utils.sdkutils.rewardedvideo;

import android.app.Activity;
import android.util.Log;

import com.bradavex.gamefusesdk.presenter.GamePresenter;
import com.bradavex.gamefusesdk.utils.androidutils.PluginConfig;
import com.bradavex.gamefusesdk.utils.sdkutils.AdjustUtil;
import com.bradavex.gamefusesdk.utils.sdkutils.adData.publicADDate;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class UnityRewardedVideoAd implements IUnityAdsListener {

    private static UnityRewardedVideoAd instances = null;
    /**
     * These two are the second arguments to the PluginConfig lookups for the game id and the
     * placement id.
     */
    private String gameid = "0000000";
    private String rewardedPlacementId = "rev_1";
    private String id, placementId;
    private Activity activity;
    private String rw_x_loaded, rw_x_require;

    public static UnityRewardedVideoAd getInstance() {
        if (instances == null) {
            instances = new UnityRewardedVideoAd();
        }
        return instances;
    }

    public void initAD(Activity activity, String rw_x_require, String rw_x_loaded) {
        this.activity = activity;
        this.rw_x_require = rw_x_require;
        this.rw_x_loaded = rw_x_loaded;
        AdjustUtil.uploadEvent(this.rw_x_require);
        Log.i("Bradavex", "初始化unityRewardedVideoAd");
        id = PluginConfig.getConfig("unityRewardedVideoAD", gameid);
        placementId = PluginConfig.getConfig("unityRewardedPlacementId", rewardedPlacementId);
        UnityAds.initialize(this.activity, id, this);
    }

    public void loadAD() {
        // placementId is set only by initAD(activity, …), so that method must run before this one.
        if (UnityAds.isReady(placementId)) {
            Log.i("Bradavex", "rewardedPlacementId ok,开始显示unityRewardedVideoAd");
            UnityAds.show(activity, placementId);
        } else {
            Log.i("Bradavex", "广告没加载成功，unityRewardedVideoAd不能显示");
            // Code 3 tells the game the show failed for lack of an ad, before the default init
            // restarts.
            publicADDate.getInatance().getVideoCallback().callBack(3, "视频广告播放失败（无广告）");
            //没广告就加载默认广告
            initAD();
        }
    }

    //视频加载成功:loaded
    @Override
    public void onUnityAdsReady(final String placementId) {
        Log.i("Bradavex", "unityRewardedVideoAd加载成功，准备显示");
        // This fires for any ready placement, because the placementId argument is never checked.
        AdjustUtil.uploadEvent(rw_x_loaded);
    }


    //视频加载开始:show,show_sum
    @Override
    public void onUnityAdsStart(String placementId) {
        Log.i("Bradavex", "unityRewardedVideoAd已开始播放");
        publicADDate.getInatance().getVideoCallback().callBack(2, "视频广告已开始播放");
        AdjustUtil.uploadEvent(publicADDate.getInatance().getRw_show());
        AdjustUtil.uploadEvent(publicADDate.getInatance().getVideo_show_sum());
    }


    //视频结束状态:reward
    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
        Log.i("Bradavex", "unityRewardedVideoAd播放完成");
        // Only a video watched to the end is rewarded; a skipped or failed one is reported as
        // closed, as the other networks do.
        if (finishState == UnityAds.FinishState.COMPLETED) {
            AdjustUtil.uploadEvent(publicADDate.getInatance().getRw_reward());
            publicADDate.getInatance().getVideoCallback().callBack(1, "视频广告播放完成");
        } else {
            publicADDate.getInatance().getVideoCallback().callBack(4, "视频广告已关闭");
        }
        // Runs for every finish state, so a new ad is prepared whether or not the video was
        // completed.
        initAD();
    }

    //视频加载错误
    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message) {
        // Errors are only logged; the game gets no callback code from here.
        Log.e("Bradavex", "unityRewardedVideoAd加载错误,unityAdsError:" + unityAdsError + ",msg:" + message);
    }

    /**
     * Shares its name with the public initAD but takes no arguments, and it goes through
     * GamePresenter rather than calling Unity Ads directly.
     */
    private void initAD() {
        GamePresenter.getInatance().initRewardedVideoAD(rw_x_require, rw_x_loaded);
    }

}

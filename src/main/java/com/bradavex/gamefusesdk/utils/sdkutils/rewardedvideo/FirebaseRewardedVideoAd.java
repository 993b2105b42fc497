/*
 * Shows a single Google Mobile Ads rewarded video as the step after the Facebook slots, and falls
 * back again when it has nothing loaded. initADMob must run first: it stores the activity and the
 * event names, creates the ad, uploads the request event and starts loading. loadADMob shows a
 * loaded ad. Otherwise it hands off to UnityRewardedVideoAd when publicADDate allows several ad
 * kinds, or to GamePresenter.initRewardedVideoAD. Playback events reach the game through
 * publicADDate's video callback, and closing an ad starts a fresh init through GamePresenter.
 */
package com.bradavex.gamefusesdk.utils.sdkutils.rewardedvideo;

import android.app.Activity;
import android.util.Log;

import com.bradavex.gamefusesdk.presenter.GamePresenter;
import com.bradavex.gamefusesdk.utils.androidutils.PluginConfig;
import com.bradavex.gamefusesdk.utils.sdkutils.AdjustUtil;
import com.bradavex.gamefusesdk.utils.sdkutils.adData.publicADDate;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class FirebaseRewardedVideoAd implements RewardedVideoAdListener {

    private static FirebaseRewardedVideoAd instances = null;
    /**
     * Passed to PluginConfig as the second argument of the lookup under "fireRewardedVideoAD"; the
     * value that comes back is used both to initialize Mobile Ads and as the ad unit to load.
     */
    private String ad_unit_id = "ca-app-pub-0000000000000000/0000000000";
    private RewardedVideoAd mRewardedVideoAd;
    private Activity activity;
    private String rw_x_loaded, rw_x_require;


    public static FirebaseRewardedVideoAd getInstance() {
        if (instances == null) {
            instances = new FirebaseRewardedVideoAd();
        }
        return instances;
    }

    public void initADMob(Activity activity, String require, String loaded) {
        this.activity = activity;
        this.rw_x_require = require;
        this.rw_x_loaded = loaded;
        String id = PluginConfig.getConfig("fireRewardedVideoAD", ad_unit_id);
        MobileAds.initialize(this.activity, id);
        // The rewarded-video object is tied to this activity, and onResume, onPause and onDestroy
        // forward to it with the same stored activity.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this.activity);

        AdjustUtil.uploadEvent(rw_x_require);
        mRewardedVideoAd.loadAd(id, new AdRequest.Builder().build());
        mRewardedVideoAd.setRewardedVideoAdListener(this);
    }

    //开始显示广告
    public void loadADMob() {
        if (mRewardedVideoAd != null && mRewardedVideoAd.isLoaded()) {
            Log.i("Bradavex", "firebase onRewardedVideoAd开始显示");
            mRewardedVideoAd.show();
        } else {
            Log.i("Bradavex", "广告没加载成功或firebase RewardedVideoAd为null，firebase onRewardedVideoAd不能显示");
            //尝试上unity补血
            if (publicADDate.getInatance().getMultiKindAD()){
                UnityRewardedVideoAd.getInstance().loadAD();
            }else{
                //显示默认视频广告
                GamePresenter.getInatance().initRewardedVideoAD(rw_x_require,rw_x_loaded);
            }
        }
    }

    //视频播放完成:reward
    @Override
    public void onRewarded(RewardItem rewardItem) {
        // Only this callback grants the reward with code 1; onRewardedVideoCompleted just logs.
        AdjustUtil.uploadEvent(publicADDate.getInatance().getRw_reward());
        publicADDate.getInatance().getVideoCallback().callBack(1,"视频广告播放完成");
        Log.i("Bradavex", "firebase onRewardedVideoAd播放完成，当前奖励type: " + rewardItem.getType() +
                "  amount: " + rewardItem.getAmount());
    }

    //离开应用时触发的方法
    @Override
    public void onRewardedVideoAdLeftApplication() {
        Log.i("Bradavex", "firebase onRewardedVideoAd 离开APP");
    }

    //视频关闭
    @Override
    public void onRewardedVideoAdClosed() {
        Log.i("Bradavex", "firebase onRewardedVideoAd关闭，准备加载新广告");
        publicADDate.getInatance().getVideoCallback().callBack(4,"视频广告已关闭");
        // Closing starts a new init through GamePresenter, so another ad is requested for the next
        // show.
        GamePresenter.getInatance().initRewardedVideoAD(rw_x_require, rw_x_loaded);
    }


    //加载失败的回调
    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        // A failure is only logged; a later loadADMob sees isLoaded as false and takes the
        // fallback path.
        Log.e("Bradavex", "firebase onRewardedVideoAd加载错误,errorCode:" + errorCode);
    }

    //视频加载成功:loaded
    @Override
    public void onRewardedVideoAdLoaded() {
        Log.i("Bradavex", "firebase onRewardedVideoAd加载成功");
        AdjustUtil.uploadEvent(rw_x_loaded);
    }

    //视频开始播放:show/show_sum

    @Override
    public void onRewardedVideoAdOpened() {
        Log.i("Bradavex", "firebase onRewardedVideoAd已开始播放");
        publicADDate.getInatance().getVideoCallback().callBack(2, "视频广告已开始播放");
        AdjustUtil.uploadEvent(publicADDate.getInatance().getRw_show());
        AdjustUtil.uploadEvent(publicADDate.getInatance().getVideo_show_sum());
    }

    //视频开始播放时触发的方法:start
    @Override
    public void onRewardedVideoStarted() {
        Log.i("Bradavex", "firebase onRewardedVideoAd已开始播放2");

    }

    //视频播放完成时触发的方法:complete
    @Override
    public void onRewardedVideoCompleted() {
        Log.i("Bradavex", "firebase onRewardedVideoAd加载完成2");
    }

    /**
     * Each lifecycle forward does nothing before initADMob has created the ad.
     */
    public void onResume() {
        if (mRewardedVideoAd != null) {
            mRewardedVideoAd.resume(activity);
        }
    }


    public void onPause() {
        if (mRewardedVideoAd != null) {
            mRewardedVideoAd.pause(activity);
        }
    }


    public void onDestroy() {
        if (mRewardedVideoAd != null) {
            mRewardedVideoAd.destroy(activity);
        }
    }

}

/*
 * Acts as the single place the game calls to set up and request ads. initSDK has to come first
 * with a non-null Activity: it reads the multiKindADs and AdjustADs switches, copies them into the
 * shared publicADDate singleton, and initialises the rewarded video, interstitial and banner
 * loaders with event names taken from config. Each load method stores its per-call event names in
 * publicADDate and then posts a message to a main-looper Handler. That Handler chooses the
 * Facebook or Firebase loader by the multiKindAD flag, while banners always use Firebase.
 * onResume, onPause and onDestroy forward the host activity's lifecycle to the ad objects and the
 * analytics SDK.
 */
package com.bradavex.gamefusesdk.presenter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.bradavex.gamefusesdk.utils.androidutils.PluginConfig;
import com.bradavex.gamefusesdk.utils.sdkutils.L;
import com.bradavex.gamefusesdk.utils.sdkutils.UMUtil;
import com.bradavex.gamefusesdk.utils.sdkutils.VideoCallback;
import com.bradavex.gamefusesdk.utils.sdkutils.adData.publicADDate;
import com.bradavex.gamefusesdk.utils.sdkutils.banner.FirebaseBannerAD;
import com.bradavex.gamefusesdk.utils.sdkutils.insert.FacebookInsertAD;
import com.bradavex.gamefusesdk.utils.sdkutils.insert.FireBaseInsertAD;
import com.bradavex.gamefusesdk.utils.sdkutils.rewardedvideo.FacebookRewardedVideoAD;
import com.bradavex.gamefusesdk.utils.sdkutils.rewardedvideo.FirebaseRewardedVideoAd;
import com.bradavex.gamefusesdk.utils.sdkutils.rewardedvideo.UnityRewardedVideoAd;

public class GamePresenter {

    private Activity activity;
    private Boolean multiKindAD;
    private Boolean AdjustAD;

    /**
     * Lazily created on first call; the activity and flags set by initSDK live on this one
     * instance, so every caller shares them.
     */
    private static GamePresenter instances;

    public static GamePresenter getInatance(){
        if(instances==null){
            instances = new GamePresenter();
        }
        return instances;
    }

    /**
     * 初始化
     * @param activity
     */
    public void initSDK(Activity activity){
        this.activity  =  activity;
        // With a null activity the call only logs: the flags are not read and no ad loader is
        // initialised.
        if(this.activity !=null){
            // Boolean.valueOf(String) gives true only for "true" in any letter case, so "TRUE"
            // turns this on while BaseApplication's exact equals check would not start Adjust for
            // the same value.
            multiKindAD = Boolean.valueOf(PluginConfig.getConfig("multiKindADs","false"));
            AdjustAD = Boolean.valueOf(PluginConfig.getConfig("AdjustADs","false"));
            L.i("AdjustAD="+AdjustAD);
            UMUtil.initGame(this.activity);
            initAD();
        }else{
            Log.i("Bradavex", "初始化广告的传入的Context为null");
        }
    }

    /**
     * 初始化广告
     */
    private void initAD() {
        // The flags are copied into publicADDate before any loader is initialised, so the ad
        // classes reading them there see the current values.
        publicADDate.getInatance().setMultiKindAD(multiKindAD);
        publicADDate.getInatance().setAdjustAD(AdjustAD);
        // Each value names an analytics event, and the default is the literal name; for example,
        // with no "rw_x_require_sum" entry the name used is "rw_x_require".
        String rw_x_require = PluginConfig.getConfig("rw_x_require_sum", "rw_x_require");
        String rw_x_loaded = PluginConfig.getConfig("rw_x_loaded_sum", "rw_x_loaded");
        initRewardedVideoAD(rw_x_require, rw_x_loaded);

        String ins_x_require = PluginConfig.getConfig("ins_x_require_sum", "ins_x_require");
        String ins_x_loaded = PluginConfig.getConfig("ins_x_loaded_sum", "ins_x_loaded");
        initInsertAD(ins_x_require, ins_x_loaded);
        String banner_x_require = PluginConfig.getConfig("banner_x_require_sum", "banner_x_require");
        String banner_x_loaded = PluginConfig.getConfig("banner_x_loaded_sum", "banner_x_loaded");
        initBanner(banner_x_require, banner_x_loaded);
        Log.i("Bradavex", "初始化广告完成");
    }

    /**
     * 初始化插屏广告
     */
    public void initInsertAD(String ins_x_require,String ins_x_loaded){
        // In multi mode Firebase is initialised on the calling thread, and Facebook on a new
        // thread that owns its own Looper.
        if (multiKindAD){
            FireBaseInsertAD.getInstance().initADMob(activity,ins_x_require,ins_x_loaded);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Looper.prepare();//不写会出现 Can't create handler inside thread that has not called Looper.prepare()
                    FacebookInsertAD.getInstance().initFacebookInsertAD(activity, ins_x_require, ins_x_loaded);
                    // loop() blocks this thread indefinitely so Handlers created by the Facebook
                    // code on it keep receiving messages.
                    Looper.loop();
                }
            }).start();

        }else if(multiKindAD==false){
            FireBaseInsertAD.getInstance().initADMob(activity,ins_x_require,ins_x_loaded);
        }
    }

    /**
     * 初始化横幅广告
     */
    public void initBanner(String banner_x_require,String banner_x_loaded){
        FirebaseBannerAD.getInstance().initADMob(activity,banner_x_require,banner_x_loaded);
    }

    /**
     * 初始化视频广告
     * @param rw_x_require
     * @param rw_x_loaded
     */
    public void initRewardedVideoAD(String rw_x_require,String rw_x_loaded) {
        // In multi mode Firebase and Unity start on the calling thread, and three Facebook
        // placements start one after another on a background looper thread.
        if(multiKindAD){
            FirebaseRewardedVideoAd.getInstance().initADMob(activity,rw_x_require,rw_x_loaded);
            UnityRewardedVideoAd.getInstance().initAD(activity,rw_x_require,rw_x_loaded);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Looper.prepare();//不写会出现 Can't create handler inside thread that has not called Looper.prepare()
                    // Placement 2 is initialised only when placement 1's loadCallback fires, and
                    // placement 3 only after 2's; the state argument is ignored, so the chain
                    // advances whatever the result. Only placement 1 is given the event names.
                    FacebookRewardedVideoAD.getInstance().initAD1(activity, PluginConfig.getConfig(
                            "FBRewardedVideoAD1","YOUR_FB_PLACEMENT_ID_1"), 1, rw_x_require, rw_x_loaded, new FacebookRewardedVideoAD.FBRewardeADSelfCallback() {
                        @Override
                        public void loadCallback(int state) {
                            FacebookRewardedVideoAD.getInstance().initAD2(activity, PluginConfig.getConfig(
                                    "FBRewardedVideoAD2","YOUR_FB_PLACEMENT_ID_2"), 2, new FacebookRewardedVideoAD.FBRewardeADSelfCallback() {
                                @Override
                                public void loadCallback(int state) {
                                    FacebookRewardedVideoAD.getInstance().initAD3(activity, PluginConfig.getConfig(
                                            "FBRewardedVideoAD3","YOUR_FB_PLACEMENT_ID_3"), 3, new FacebookRewardedVideoAD.FBRewardeADSelfCallback() {
                                        @Override
                                        public void loadCallback(int state) {

                                        }
                                    });
                                }
                            });
                        }
                    });
                    Looper.loop();
                }
            }).start();
        }else if(multiKindAD==false){
            FirebaseRewardedVideoAd.getInstance().initADMob(activity, rw_x_require,rw_x_loaded);
        }
    }

    /**
     * 加载视频广告
     * @param rw_show
     * @param rw_click
     * @param rw_reward
     * @param videoCallback
     */
    public void loadRewardedVideoAD(String rw_show, String rw_click, String rw_reward, VideoCallback videoCallback) {
        // The names are stored before the message is posted, so the load on the main thread
        // reports against them; they also stay in place for later no-argument calls.
        publicADDate.getInatance().setRw_show(rw_show);
        publicADDate.getInatance().setRw_click(rw_click);
        publicADDate.getInatance().setRw_reward(rw_reward);
        String video_show_sum=PluginConfig.getConfig("Video_show_sum","video_show");
        String video_tap_sum=PluginConfig.getConfig("Video_tap_sum","video_tap");
        publicADDate.getInatance().setVideo_show_sum(video_show_sum);
        publicADDate.getInatance().setVideo_tap_sum(video_tap_sum);

        if(videoCallback!=null){
            publicADDate.getInatance().setVideoCallback(videoCallback);
        }else {
            Log.i("Bradavex", "融合sdk传的VideoCallback为null");
        }
        mhandler.sendEmptyMessage(1);
    }
    /**
     * Reuses whatever event names publicADDate already holds from an earlier four-argument call.
     */
    public void loadRewardedVideoAD(VideoCallback videoCallback) {

        // A null callback only logs, leaving any previously stored callback in place instead of
        // clearing it.
        if(videoCallback!=null){
            publicADDate.getInatance().setVideoCallback(videoCallback);
        }else {
            Log.i("Bradavex", "融合sdk传的VideoCallback为null");
        }
        // Message codes are 1 for rewarded video, 2 for interstitial, and any other value for
        // banner.
        mhandler.sendEmptyMessage(1);
    }
    /**
     * 加载插屏广告
     * @param ins_show
     * @param ins_click
     */
    public void loadInsertAD(String ins_show, String ins_click) {
        publicADDate.getInatance().setIns_show(ins_show);
        String interstitial_show_sum=PluginConfig.getConfig("Interstitial_show_sum","interstitial_show");
        publicADDate.getInatance().setInterstitial_show_sum(interstitial_show_sum);

        publicADDate.getInatance().setIns_click(ins_click);
        String interstitial_tap_sum=PluginConfig.getConfig("Interstitial_tap_sum","interstitial_tap");
        publicADDate.getInatance().setInterstitial_tap_sum(interstitial_tap_sum);

        mhandler.sendEmptyMessage(2);
    }
    /**
     * Loads with the interstitial event names already held in publicADDate.
     */
    public void loadInsertAD() {
        mhandler.sendEmptyMessage(2);
    }
    /**
     * 加载横幅广告
     * @param banner_show
     * @param banner_tap
     */
    public void loadBannerAD(String banner_show,String banner_tap){
        publicADDate.getInatance().setBanner_show(banner_show);
        String banner_show_sum=PluginConfig.getConfig("Banner_show_sum","banner_show");
        publicADDate.getInatance().setBanner_show_sum(banner_show_sum);

        publicADDate.getInatance().setBanner_tap(banner_tap);
        String banner_tap_sum=PluginConfig.getConfig("Banner_tap_sum","banner_tap");
        publicADDate.getInatance().setBanner_tap_sum(banner_tap_sum);
        mhandler.sendEmptyMessage(3);
    }
    public void loadBannerAD( ){
        mhandler.sendEmptyMessage(3);
    }


    /**
     * 处理广告加载
     */
    private Handler mhandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what==1){
                if(multiKindAD){
                    // In multi mode a rewarded request loads only the first Facebook placement.
                    FacebookRewardedVideoAD.getInstance().loadAD1();
                }else {
                    FirebaseRewardedVideoAd.getInstance().loadADMob();
                }
            }else if (msg.what==2){
                if(multiKindAD){
                    FacebookInsertAD.getInstance().loadAD();
                }else{
                    FireBaseInsertAD.getInstance().loadADMob();
                }
            } else{
                 // Any message other than 1 or 2 ends up here, which is how code 3 selects the
                 // banner.
                 FirebaseBannerAD.getInstance().loadADMob();
            }
        }
    };
    /**
     * Only the Firebase rewarded video and banner objects receive resume and pause, alongside the
     * analytics SDK.
     */
    public void onResume() {
        FirebaseRewardedVideoAd.getInstance().onResume();
        FirebaseBannerAD.getInstance().onResume();
        UMUtil.onResume(activity);
    }

    public void onPause() {
        FirebaseRewardedVideoAd.getInstance().onPause();
        FirebaseBannerAD.getInstance().onPause();
        UMUtil.onPause(activity);
    }

    /**
     * The Firebase interstitial is not torn down here.
     */
    public void onDestroy() {
        FirebaseBannerAD.getInstance().onDestroy();
        // Both branches destroy the Firebase rewarded video; multi mode additionally destroys the
        // Facebook rewarded video and Facebook interstitial.
        if(multiKindAD){
            FirebaseRewardedVideoAd.getInstance().onDestroy();
            FacebookRewardedVideoAD.getInstance().onDestroy();
            FacebookInsertAD.getInstance().onDestroy();
        }else{
            FirebaseRewardedVideoAd.getInstance().onDestroy();
        }
    }

}

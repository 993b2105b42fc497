/*
 * Starts the third-party analytics and attribution libraries when the app process starts, taking
 * keys and switches from PluginConfig. onCreate parses the config asset before anything else so
 * the later lookups find their values. It then sets up the analytics SDK and MobSDK. Only when the
 * "AdjustADs" entry reads exactly "true" does it start Adjust and register a lifecycle callback
 * that forwards activity resume and pause to Adjust. The application itself is passed to Adjust as
 * the attribution listener.
 */
package com.bradavex.gamefusesdk.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.LogLevel;
import com.adjust.sdk.OnAttributionChangedListener;
import com.bradavex.gamefusesdk.utils.androidutils.PluginConfig;
import com.bradavex.gamefusesdk.utils.sdkutils.AdjustUtil;
import com.bradavex.gamefusesdk.utils.sdkutils.L;
import com.bradavex.gamefusesdk.utils.sdkutils.UMUtil;
import com.mob.MobSDK;

public class BaseApplication extends Application implements OnAttributionChangedListener {
    @Override
    public void onCreate() {
        // PluginConfig.init must run first: until the asset is parsed the map is empty, so every
        // getConfig below would return its default and Adjust would stay off.
        PluginConfig.init(this);
        super.onCreate();
        initUMeng();

        // 初始化 mobsdk
        MobSDK.init(this);

        // This is a case-sensitive string comparison, so "TRUE" or "1" leaves Adjust off, and a
        // missing key falls back to "false".
        if (PluginConfig.getConfig("AdjustADs", "false").equals("true")) {
            initAdjust();
        }
    }

    /**
     * 初始化友盟
     */
    private void initUMeng() {
        // 初始化SDK
        UMUtil.initSDK(this, PluginConfig.getConfig("UM_APP_KEYs","YOUR_UMENG_APP_KEY")
                , PluginConfig.getConfig("UM_channels", "Google_Play"));
    }

    private void initAdjust(){
        L.i("开启Adjust sdk");
        String appToken =PluginConfig.getConfig("adjust_appTokens","YOUR_ADJUST_APP_TOKEN");
        // "onlines" defaults to "true", so with no entry Adjust reports to the production
        // environment; any other value selects sandbox, and both paths log verbosely.
        if(PluginConfig.getConfig("onlines","true").equals("true")){
            AdjustUtil.onAppCreate(appToken, AdjustUtil.ENVIRONMENT_PRODUCTION,this,true, LogLevel.VERBOSE,this);
        }else{
            AdjustUtil.onAppCreate(appToken, AdjustUtil.ENVIRONMENT_SANDBOX,this,true, LogLevel.VERBOSE,this);
        }
        // Adjust relies on resume and pause events to track sessions, so this callback is
        // registered only on the path where Adjust was started.
        registerActivityLifecycleCallbacks(new AdjustLifecycleCallback());
    }

    @Override
    public void onAttributionChanged(AdjustAttribution attribution) {

    }

    /**
     * Only resumed and paused are forwarded to Adjust; the other lifecycle events are left empty.
     */
    public class AdjustLifecycleCallback implements Application.ActivityLifecycleCallbacks{
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {

        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {
            Adjust.onResume();
        }

        @Override
        public void onActivityPaused(Activity activity) {
            Adjust.onPause();
        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    }

}

/*
 * Wraps the Adjust SDK: onAppCreate configures and starts it once, and uploadEvent maps the SDK's
 * fixed ad event names to Adjust event tokens and tracks them. uploadEvent first reads the
 * process-wide flag in publicADDate, so setAdjustAD must have been called before any event is
 * sent. The flag is a Boolean that gets unboxed, and a null value throws NullPointerException.
 * Names outside the fixed table are not sent to Adjust; they are only logged through L.
 */
package com.bradavex.gamefusesdk.utils.sdkutils;

import android.content.Context;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.LogLevel;
import com.adjust.sdk.OnAttributionChangedListener;
import com.bradavex.gamefusesdk.utils.sdkutils.adData.publicADDate;

/*
 *   Adjust 广告数据统计工具类
 */
public class AdjustUtil {
    /**
     * Tag for the per-call debug line only; unknown-name messages go through L under its own tag
     * instead.
     */
    private static final String TAG = "AdjustUtil";

    /**
     * Either constant is meant as the environment argument of onAppCreate, which hands it
     * unchanged to the AdjustConfig constructor.
     */
    public static final String ENVIRONMENT_SANDBOX = "sandbox"; // 沙盒测试环境
    public static final String ENVIRONMENT_PRODUCTION = "production"; // 生产环境

    // 初始化 Adjust，在应用程序类的 onCreate 中调用
    public static void onAppCreate(String appToken, String environment, Context context, boolean allowSuppressLogLevel, LogLevel logLevel, OnAttributionChangedListener onAttributionChangedListener) {
        // The listener and log level are applied to the config before it is handed to
        // Adjust.onCreate; allowSuppressLogLevel goes into the constructor itself.
        AdjustConfig adjustConfig = new AdjustConfig(context, appToken, environment, allowSuppressLogLevel);
        adjustConfig.setOnAttributionChangedListener(onAttributionChangedListener);
        adjustConfig.setLogLevel(logLevel);
        Adjust.onCreate(adjustConfig);
    }

    // 所有打点数据上传接口
    public static void uploadEvent(String eventName) {

        // With the flag false nothing is logged or tracked, not even unknown names; with the flag
        // unset (null) the unboxing throws.
        if (!publicADDate.getInatance().getAdjustAD()){ //  false 时  不进行数据上传
            return;
        }
        // Written for every name that passes the gate, whether it is known or not.
        Log.d(TAG,"uploadEvent start :" + eventName);
        // Only the default branch clears this, so the unknown-name message is written after the
        // switch.
        boolean isHaveEvent = true;   //  是否存在这种事件

        // A String switch compares with equals, so names must match exactly, case included; a null
        // eventName throws NullPointerException here. Each case creates a fresh AdjustEvent with
        // its fixed token and tracks it once. For example, uploadEvent("rw_2_reward") with the
        // flag true tracks exactly one event, while "rw_4_show" falls through to default.
        switch (eventName){
            case "ins_1_show":
                Adjust.trackEvent(new AdjustEvent("o2ou4j"));
                break;
            case "ins_1_click":
                Adjust.trackEvent(new AdjustEvent("fvn9ap"));
                break;
            case "ins_2_show":
                Adjust.trackEvent(new AdjustEvent("f25560"));
                break;
            case "ins_2_click":
                Adjust.trackEvent(new AdjustEvent("pp7zk3"));
                break;
            case "ins_3_show":
                Adjust.trackEvent(new AdjustEvent("glq79z"));
                break;
            case "ins_3_click":
                Adjust.trackEvent(new AdjustEvent("q30y6g"));
                break;
            // Aggregate names such as ins_x_require map to their own token. One call tracks one
            // event, so a per-slot name never also fires an aggregate one.
            case "ins_x_require":  //  所有请求打点
                Adjust.trackEvent(new AdjustEvent("c9vol7"));
                break;
            case "ins_x_loaded":  //  所有load打点
                Adjust.trackEvent(new AdjustEvent("hns2vm"));
                break;
            case "rw_1_show":
                Adjust.trackEvent(new AdjustEvent("sn86wm"));
                break;
            case "rw_1_click":
                Adjust.trackEvent(new AdjustEvent("j9mg2r"));
                break;
            case "rw_1_reward":
                Adjust.trackEvent(new AdjustEvent("xraui2"));
                break;
            case "rw_2_show":
                Adjust.trackEvent(new AdjustEvent("pbz6qw"));
                break;
            case "rw_2_click":
                Adjust.trackEvent(new AdjustEvent("54gmnx"));
                break;
            case "rw_2_reward":
                Adjust.trackEvent(new AdjustEvent("gbte46"));
                break;
            case "rw_3_show":
                Adjust.trackEvent(new AdjustEvent("z9x40z"));
                break;
            case "rw_3_click":
                Adjust.trackEvent(new AdjustEvent("dntrwl"));
                break;
            case "rw_3_reward":
                Adjust.trackEvent(new AdjustEvent("j4xpdh"));
                break;
            case "rw_x_require":  //  所有rw请求打点
                Adjust.trackEvent(new AdjustEvent("gawuzq"));
                break;
            case "rw_x_loaded":  //  所有rw_load打点
                Adjust.trackEvent(new AdjustEvent("wfddg6"));
                break;
            // Banner slots 1 to 4 each have a show and a click name; banner_show and banner_tap
            // further down are separate names with their own tokens.
            case "banner1_show":
                Adjust.trackEvent(new AdjustEvent("tvkw8d"));
                break;
            case "banner1_click":
                Adjust.trackEvent(new AdjustEvent("t9bl2h"));
                break;
            case "banner2_show":
                Adjust.trackEvent(new AdjustEvent("80ut8c"));
                break;
            case "banner2_click":
                Adjust.trackEvent(new AdjustEvent("gtvazh"));
                break;
            case "banner3_show":
                Adjust.trackEvent(new AdjustEvent("2zr3ak"));
                break;
            case "banner3_click":
                Adjust.trackEvent(new AdjustEvent("83cswv"));
                break;
            case "banner4_show":
                Adjust.trackEvent(new AdjustEvent("jcplvl"));
                break;
            case "banner4_click":
                Adjust.trackEvent(new AdjustEvent("39wthy"));
                break;
            case "banner_x_require":  //  所有banner请求打点
                Adjust.trackEvent(new AdjustEvent("zdhgtq"));
                break;
            case "banner_x_loaded":  //  所有banner加载打点
                Adjust.trackEvent(new AdjustEvent("hiweib"));
                break;
            case "banner_show":  //  所有banner show
                Adjust.trackEvent(new AdjustEvent("wwq224"));
                break;
            case "banner_tap":  //  所有banner tap
                Adjust.trackEvent(new AdjustEvent("6v6o32"));
                break;
            case "interstitial_show":
                Adjust.trackEvent(new AdjustEvent("gud8uz"));
                break;
            case "interstitial_tap":
                Adjust.trackEvent(new AdjustEvent("1cgx1g"));
                break;
            case "video_show":  //  所有激励视频展示
                Adjust.trackEvent(new AdjustEvent("n8a5ei"));
                break;
            case "video_tap":  //  所有激励视频点击
                Adjust.trackEvent(new AdjustEvent("a81kbu"));
                break;
            // Unknown names reach here, and nothing is sent to Adjust for them.
            default:
                isHaveEvent = false;
                break;
        }

        if (!isHaveEvent){  //  未知事件名  打日志
            L.i("AdjustUtil  adjust uploadEvent error,("+eventName+"),There is no name for this event  ");
        }
    }
}

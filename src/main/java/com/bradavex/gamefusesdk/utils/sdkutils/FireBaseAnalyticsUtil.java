/*
 * Holds one FirebaseAnalytics instance set by initAnalytics, which setUserProperty and clickEvent
 * both use; initAnalytics must run first, or they fail on the null field.
 */
package com.bradavex.gamefusesdk.utils.sdkutils;

import android.app.Activity;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class FireBaseAnalyticsUtil {
    private static FirebaseAnalytics firebaseAnalytics;

    // 再我们App的入口页面中完成初始化
    public static void initAnalytics(Activity activity) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
    }

    /**
     * 设置用户属性
     */
    public static void setUserProperty(String key, String value) {
        firebaseAnalytics.setUserProperty(key,value);
    }

    // Firebase 数据打点
    public static void clickEvent(Bundle bundle){
        // A null bundle is dropped; any other bundle is logged under the fixed name click_event.
        if (bundle == null){
            return;
        }

        firebaseAnalytics.logEvent("click_event", bundle);
    }
}

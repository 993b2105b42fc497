/*
 * Checks the analytics paths: level and event calls from the game through ChannelApi to the UMeng
 * game agent, and AdjustUtil's name-to-token mapping with its config switches. It also checks
 * Adjust and UMeng following activity pauses and resumes, Firebase user properties and click
 * events, and ResourceUtil's lookup by name. ConfiguredApp builds a second BaseApplication by
 * hand, so a test can run the application's start-up again after changing config.
 */
package com.norlanex.adventureofpet;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Bundle;

import com.bradavex.gamefusesdk.base.BaseApplication;
import com.bradavex.gamefusesdk.utils.androidutils.ResourceUtil;
import com.bradavex.gamefusesdk.utils.sdkutils.AdjustUtil;
import com.bradavex.gamefusesdk.utils.sdkutils.FireBaseAnalyticsUtil;
import com.bradavex.gamefusesdk.utils.sdkutils.L;
import com.bradavex.gamefusesdk.utils.sdkutils.UMUtil;

import org.json.JSONException;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;
import java.util.Collections;

public class TrackingTest extends AppTestBase {

    /** The app, started with the config the test has set: it has no config file to read. */
    static class ConfiguredApp extends BaseApplication {
        /**
         * Attaching the Robolectric application as base context and then calling onCreate runs
         * BaseApplication's start-up against whatever the shared config map holds at that moment.
         */
        ConfiguredApp() {
            attachBaseContext(RuntimeEnvironment.getApplication());
            onCreate();
        }

        @Override
        public AssetManager getAssets() {
            // Returns the framework's assets, so the app's own asset files cannot be read through
            // this context.
            return Resources.getSystem().getAssets();
        }

        void resumeAnActivity() throws Exception {
            // The method is not public, so it is reached by reflection; it gives each
            // ActivityLifecycleCallbacks registered on this application onActivityResumed with a
            // null activity.
            Method dispatch = Application.class.getDeclaredMethod("dispatchActivityResumed", Activity.class);
            dispatch.setAccessible(true);
            dispatch.invoke(this, (Activity) null);
        }
    }

    @Test
    public void levelsReachUmengGameAgent() throws Exception {
        start();
        ShadowLog.clear();
        call("startLevel", "{\"Stage\":\"5\"}");
        call("finishLevel", "{\"Stage\":\"5\"}");
        call("failLevel", "{\"Stage\":\"5\"}");
        assertEquals(asList("startLevel 5", "finishLevel 5", "failLevel 5"), logs("UMGameAgent"));
    }

    @Test
    public void gameEventsReachUmengAndBadCallsReachNothing() throws Exception {
        start();
        ShadowLog.clear();
        call("endless_score", "{\"Stage\":\"2\",\"Score\":340}");
        call("endless_count", "{\"Event\":\"x\"}");
        call("revive_count", "{\"Event\":\"x\"}");
        // A call missing the field it reads throws JSONException out of ChannelCall, while an
        // unknown op returns 0; neither reaches UMeng.
        assertThrows(JSONException.class, () -> call("startLevel", "{}"));
        assertEquals(0, call("no_such_op", "{\"Stage\":\"5\"}"));
        // endless_score passes Stage as the event's map and Score as its value.
        assertEquals(asList("onEventValue endless_score, {Stage=2}, 340", "onEvent endless_count, x",
                "onEvent revive_count, x"), logs("UMGameAgent"));
    }

    @Test
    public void adjustEventsSendTheirTokensOnlyForExactNamesWhileOn() throws Exception {
        start();
        ShadowLog.clear();
        AdjustUtil.uploadEvent("ins_1_show");
        AdjustUtil.uploadEvent("video_tap");
        // Names match case-sensitively: the upper-case one sends nothing and logs one error under
        // Bradavex_SDK.
        AdjustUtil.uploadEvent("INS_1_SHOW");
        assertEquals(asList("o2ou4j", "a81kbu"), adjustEvents());
        assertEquals(asList("AdjustUtil  adjust uploadEvent error,(INS_1_SHOW),There is no name for this event  "),
                logs("Bradavex_SDK"));

        config("AdjustADs", "no");
        start();
        ShadowLog.clear();
        AdjustUtil.uploadEvent("ins_1_show");
        assertEquals(asList(), adjustEvents());
    }

    @Test
    public void adjustStartsByConfigAndFollowsActivitiesOnlyWhenStarted() throws Exception {
        ActivityController<MainActivity> app = start();
        ShadowLog.clear();
        app.pause().resume();
        assertEquals(asList("onPause", "onResume"), logs("Adjust"));

        config("onlines", "TRUE");
        ShadowLog.clear();
        new ConfiguredApp().resumeAnActivity();
        // With onlines set to TRUE the new application starts Adjust in sandbox, not in production
        // as at app start, and forwards the resume.
        assertEquals(asList("onCreate YOUR_ADJUST_APP_TOKEN, sandbox, log level VERBOSE", "onResume"), logs("Adjust"));

        config("AdjustADs", "True");
        ShadowLog.clear();
        // Adjust is not among the classes AppTestBase resets, so its stub is still started from
        // the earlier onCreate; the empty log therefore means this application made no Adjust call
        // at all.
        new ConfiguredApp().resumeAnActivity();
        assertEquals(asList(), logs("Adjust"));
    }

    @Test
    public void umengGetsTheGamesOtherCallsAndSessionsInPairs() throws Exception {
        ActivityController<MainActivity> app = start();
        Context context = app.get();
        ShadowLog.clear();
        UMUtil.buy("sword", 2, 3.5);
        UMUtil.buy(9.99, 100, 1);
        UMUtil.pay(9.99, "gem", 3, 10, 2);
        UMUtil.use("sword", 1, 3.5);
        UMUtil.bonus(50, 1);
        UMUtil.bonus("gem", 1, 10, 2);
        UMUtil.onProfileSignIn("u1");
        UMUtil.onProfileSignIn("gp", "u1");
        UMUtil.setPlayerLevel(7);
        UMUtil.onKillProcess(context);
        UMUtil.onEvent(context, "shop", Collections.singletonMap("item", "gem"));
        UMUtil.setSecret(context, "secret");
        app.pause().resume();
        // The double overload of buy is logged as pay, and whole amounts such as 100 and 10 come
        // out as 100.0 and 10.0.
        assertEquals(asList("buy sword, 2, 3.5", "pay 9.99, 100.0, 1", "pay 9.99, gem, 3, 10.0, 2", "use sword, 1, 3.5",
                "bonus 50.0, 1", "bonus gem, 1, 10.0, 2", "onProfileSignIn u1", "onProfileSignIn gp, u1",
                "setPlayerLevel 7", "onKillProcess", "onEvent shop, {item=gem}", "onPause MainActivity",
                "onResume MainActivity"), logs("UMGameAgent"));
        // setSecret reaches only MobclickAgent, while the pause and resume reach both agents, one
        // line each.
        assertEquals(asList("setSecret secret", "onPause MainActivity", "onResume MainActivity"), logs("MobclickAgent"));
    }

    @Test
    public void firebaseGetsUserPropertiesAndClickEvents() throws Exception {
        start();
        ShadowLog.clear();
        FireBaseAnalyticsUtil.setUserProperty("level", "3");
        Bundle bundle = new Bundle();
        bundle.putString("button", "play");
        FireBaseAnalyticsUtil.clickEvent(bundle);
        FireBaseAnalyticsUtil.clickEvent(null);
        // clickEvent(null) logs nothing, and each logged call carries the user properties set so
        // far.
        assertEquals(asList("setUserProperty level, 3; user properties {level=3}",
                "logEvent click_event {button=play}; user properties {level=3}"), logs("FirebaseAnalytics"));
    }

    @Test
    public void resourcesAreFoundByName() {
        Application app = RuntimeEnvironment.getApplication();
        int id = ResourceUtil.getStringId(app, "app_name");
        assertNotEquals(0, id);
        assertEquals(app.getApplicationInfo().loadLabel(app.getPackageManager()), app.getString(id));
        // An unknown name gives 0 rather than throwing.
        assertEquals(0, ResourceUtil.getStringId(app, "no_such_string"));
    }
}

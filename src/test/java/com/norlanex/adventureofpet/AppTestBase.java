/*
 * Gives each Robolectric test a fresh SDK by nulling the static references of its singletons. It
 * starts the app as the manifest does, runs ChannelApi calls, changes the loaded PluginConfig by
 * reflection and reads what the stubs logged. settle is the sync point: it runs the main Looper
 * until the threads born during the test are quiet, so the stubs' posted ad answers arrive before
 * a test asserts.
 */
package com.norlanex.adventureofpet;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bradavex.gamefusesdk.presenter.GamePresenter;
import com.bradavex.gamefusesdk.utils.androidutils.PluginConfig;
import com.bradavex.gamefusesdk.utils.sdkutils.FireBaseAnalyticsUtil;
import com.bradavex.gamefusesdk.utils.sdkutils.adData.publicADDate;
import com.bradavex.gamefusesdk.utils.sdkutils.banner.FirebaseBannerAD;
import com.bradavex.gamefusesdk.utils.sdkutils.insert.FacebookInsertAD;
import com.bradavex.gamefusesdk.utils.sdkutils.insert.FireBaseInsertAD;
import com.bradavex.gamefusesdk.utils.sdkutils.rewardedvideo.FacebookRewardedVideoAD;
import com.bradavex.gamefusesdk.utils.sdkutils.rewardedvideo.FirebaseRewardedVideoAd;
import com.bradavex.gamefusesdk.utils.sdkutils.rewardedvideo.UnityRewardedVideoAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.selnevel.channel.ChannelApi;
import com.selnevel.channel.StateManager;
import com.unity3d.ads.UnityAds;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Starts the app as the game does, from the manifest's application and MainActivity. The SDK's
 * singletons outlive a Robolectric test, so each test starts them anew.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    private Set<Thread> threadsBefore;

    @Before
    public void freshSdk() throws Exception {
        // Only static, non-final, reference-typed fields are nulled, since set(null, null) throws
        // on a final or primitive field; int and boolean statics keep whatever an earlier test
        // left.
        for (Class<?> c : new Class<?>[]{GamePresenter.class, publicADDate.class, FireBaseInsertAD.class,
                FacebookInsertAD.class, FirebaseBannerAD.class, FacebookRewardedVideoAD.class,
                FirebaseRewardedVideoAd.class, UnityRewardedVideoAd.class, StateManager.class,
                FireBaseAnalyticsUtil.class, FirebaseAnalytics.class, UnityAds.class}) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers()) && !f.getType().isPrimitive()) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
        // Threads alive now are not counted as the SDK's, so settle waits only on threads started
        // during the test.
        threadsBefore = new HashSet<>(Thread.getAllStackTraces().keySet());
    }

    @After
    public void settleThreads() throws Exception {
        // Lets the test's posted work and new threads finish before the next @Before nulls the
        // singletons; if they never quiet down, the test fails here in teardown.
        settle();
    }

    /** The app's one PluginConfig, loaded from the config file when the app was created. */
    private static Object pluginConfig() throws Exception {
        Field instance = PluginConfig.class.getDeclaredField("s_instance");
        instance.setAccessible(true);
        return instance.get(null);
    }

    @SuppressWarnings("unchecked")
    static void config(String key, String value) throws Exception {
        Field map = PluginConfig.class.getDeclaredField("m_config_map");
        map.setAccessible(true);
        ((Map<String, String>) map.get(pluginConfig())).put(key, value);
    }

    /** Reads the text as if it were the app's config file. */
    static boolean loadConfig(String xml) throws Exception {
        Method load = PluginConfig.class.getDeclaredMethod("loadProperty", InputStream.class);
        load.setAccessible(true);
        return (Boolean) load.invoke(pluginConfig(), new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
    }

    ActivityController<MainActivity> start() throws Exception {
        // setup() takes the activity through create, start, postCreate, resume and visible, so
        // initSDK and GamePresenter.onResume both run before settle lets the ads load.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        return controller;
    }

    static int call(String op, String json) throws Exception {
        // Each call builds its own ChannelApi named by op; malformed JSON throws JSONException
        // before ChannelCall runs.
        return new ChannelApi(op).ChannelCall(new JSONObject(json));
    }

    /** Runs the main Looper until the SDK's own threads are idle and nothing more is posted. */
    void settle() throws InterruptedException {
        // At most 1000 rounds with a 5 ms sleep, about 5 s, before giving up. A new thread counts
        // as busy only when RUNNABLE or BLOCKED, so one parked waiting for work does not hold
        // settle up. The Looper is checked again after the threads because they may have posted to
        // it.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean busy = false;
            for (Thread t : Thread.getAllStackTraces().keySet()) {
                busy |= !threadsBefore.contains(t) && (t.getState() == Thread.State.RUNNABLE || t.getState() == Thread.State.BLOCKED);
            }
            if (!busy && shadowOf(Looper.getMainLooper()).isIdle()) {
                return;
            }
            Thread.sleep(5);
        }
        throw new AssertionError("the SDK's threads did not settle");
    }

    static List<String> logs(String tag) {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            lines.add(item.msg);
        }
        return lines;
    }

    /** The Adjust event tokens sent so far, in order. */
    static List<String> adjustEvents() {
        List<String> tokens = new ArrayList<>();
        for (String line : logs("Adjust")) {
            // The prefix also matches the stub's refusal line, which would come out as a token
            // beginning "refused:".
            if (line.startsWith("trackEvent ")) {
                tokens.add(line.substring("trackEvent ".length()));
            }
        }
        return tokens;
    }
}

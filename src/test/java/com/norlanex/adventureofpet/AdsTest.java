/*
 * Drives the SDK's banner, interstitial and rewarded video through ChannelApi as the game calls
 * it, then checks the Adjust tokens, log lines and callback codes that the stubbed ad networks
 * lead to. Each test starts MainActivity through AppTestBase. Config keys are changed in the live
 * config, and start() follows where initSDK has to see the change. ShadowLog is cleared before
 * each checked step, so an event list holds only what that step caused.
 */
package com.norlanex.adventureofpet;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bradavex.gamefusesdk.utils.sdkutils.VideoCallback;
import com.bradavex.gamefusesdk.utils.sdkutils.adData.publicADDate;
import com.bradavex.gamefusesdk.utils.sdkutils.rewardedvideo.UnityRewardedVideoAd;
import com.google.android.gms.ads.AdView;
import com.selnevel.channel.StateManager;
import com.unity3d.ads.UnityAds;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AdsTest extends AppTestBase {

    /**
     * Looks only at the direct children of the content view and returns the first AdView, or null
     * when none was added; a banner nested deeper would not be found.
     */
    private static AdView banner(MainActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof AdView) {
                return (AdView) content.getChildAt(i);
            }
        }
        return null;
    }

    /** Asks for a rewarded video as the game does and gives the codes the game was called back with. */
    private List<Integer> showVideo() throws Exception {
        // The call comes first and the game's callback is read afterwards, so the wrapper wraps
        // whatever publicADDate holds once the call is made. It still sees every code because the
        // stubbed networks answer through posts to the main Looper, which run only in settle; a
        // code sent during the call itself would be missed.
        call("showFullVideoAd", "{\"msg\":\"3\"}");
        final VideoCallback game = publicADDate.getInatance().getVideoCallback();
        final List<Integer> codes = new ArrayList<>();
        // Forwarding keeps the game's own handling running, which the rewarded video test checks
        // through its ConchJNI line.
        publicADDate.getInatance().setVideoCallback((code, msg) -> {
            codes.add(code);
            game.callBack(code, msg);
        });
        settle();
        return codes;
    }

    @Test
    public void bannerShowsAtTheBottomAndFollowsTheActivity() throws Exception {
        ActivityController<MainActivity> app = start();
        assertTrue(adjustEvents().containsAll(asList("zdhgtq", "hiweib")));
        ShadowLog.clear();

        call("ShowAd", "{\"msg\":\"1\"}");
        settle();
        AdView banner = banner(app.get());
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        assertEquals(asList("tvkw8d", "wwq224"), adjustEvents());
        // The stub reports a click only while loaded, and the click adds two tokens after the two
        // from showing.
        banner.performClick();
        assertEquals(asList("tvkw8d", "wwq224", "t9bl2h", "6v6o32"), adjustEvents());

        // While paused a further ShowAd sends no Adjust event, and after destroy a click on the
        // banner still in the view tree sends none either.
        app.pause();
        ShadowLog.clear();
        call("ShowAd", "{\"msg\":\"1\"}");
        settle();
        assertEquals(asList(), adjustEvents());
        app.resume().pause().stop().destroy();
        banner(app.get()).performClick();
        assertEquals(asList(), adjustEvents());
    }

    @Test
    public void bannerAskedBeforeItLoadedRequestsAgainAndShowsNothing() throws Exception {
        // An empty banner id makes the stubbed AdView fail its load, so ShowAd sends a single
        // event and no AdView is added.
        config("fireBannerAD", "");
        ActivityController<MainActivity> app = start();
        ShadowLog.clear();
        call("ShowAd", "{\"msg\":\"1\"}");
        settle();
        assertEquals(asList("zdhgtq"), adjustEvents());
        assertNull(banner(app.get()));
    }

    @Test
    public void interstitialComesFromFacebookThenAdMob() throws Exception {
        // Each later change is followed by start(), which runs onCreate and so initSDK again with
        // the new value.
        config("AdjustADs", "false");
        start();
        call("showFullAd", "{\"msg\":\"2\"}");
        settle();
        assertTrue(logs("Bradavex").contains("Facebook Interstitial ad已关闭"));
        assertEquals(asList(2, 1, 4), showVideo());

        config("AdjustADs", "true");
        start();
        ShadowLog.clear();
        call("showFullAd", "{\"msg\":\"2\"}");
        settle();
        assertEquals(asList("f25560", "gud8uz"), adjustEvents());
        assertTrue(logs("Bradavex").contains("Facebook Interstitial ad已关闭"));

        // With the Facebook id emptied the stub answers with a no-fill error and the firebase
        // interstitial is shown; only the first two tokens are checked.
        config("FBInsertAD", "");
        start();
        ShadowLog.clear();
        call("showFullAd", "{\"msg\":\"2\"}");
        settle();
        assertEquals(asList("f25560", "gud8uz"), adjustEvents().subList(0, 2));
        assertTrue(logs("Bradavex").contains("firebase interstitial开始显示"));
    }

    @Test
    public void rewardedVideoPlaysAndCallsTheGameBack() throws Exception {
        start();
        ShadowLog.clear();
        assertEquals(asList(2, 1, 4), showVideo());
        assertTrue(logs("Bradavex").contains("开始显示Facebook RewardedVideoAD1"));
        assertEquals(asList("z9x40z", "n8a5ei", "j4xpdh"), adjustEvents());
        assertTrue(logs("ConchJNI").contains("RunJS SDKManager.GetInstance().callVideoOver()"));
        assertTrue(StateManager.getInstance().isPlayVideo);
        // isPlayVideo is still true after 1999 ms of main Looper time and false at 2000 ms, so a
        // delayed post clears it; settle never runs it, since idle() runs only tasks already due.
        ShadowLooper.idleMainLooper(1999, TimeUnit.MILLISECONDS);
        assertTrue(StateManager.getInstance().isPlayVideo);
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertFalse(StateManager.getInstance().isPlayVideo);
    }

    @Test
    public void rewardedVideoFallsBackThroughFacebookAdMobUnityToNoAd() throws Exception {
        start();
        for (int slot = 1; slot <= 3; slot++) {
            assertEquals(asList(2, 1, 4), showVideo());
            assertTrue(logs("Bradavex").contains("开始显示Facebook RewardedVideoAD" + slot));
        }
        // These keys are emptied with no restart, yet the next video is still shown through
        // firebase.
        for (String key : asList("FBRewardedVideoAD1", "FBRewardedVideoAD2", "FBRewardedVideoAD3", "fireRewardedVideoAD")) {
            config(key, "");
        }
        ShadowLog.clear();
        assertEquals(asList(2, 1, 4), showVideo());
        assertTrue(logs("Bradavex").contains("firebase onRewardedVideoAd开始显示"));

        config("unityRewardedVideoAD", "");
        ShadowLog.clear();
        // Once the unity key is emptied, one more video still plays through unity but gives only 2
        // and 1, and the request after it gets only 3.
        assertEquals(asList(2, 1), showVideo());
        assertTrue(logs("Bradavex").contains("rewardedPlacementId ok,开始显示unityRewardedVideoAd"));
        assertEquals(asList(3), showVideo());

        List<Integer> codes = new ArrayList<>();
        // The recorder replaces the game's callback outright; a skipped finish reported straight
        // to the Unity handler gives 4 and not the token a played video sends third.
        publicADDate.getInatance().setVideoCallback((code, msg) -> codes.add(code));
        ShadowLog.clear();
        UnityRewardedVideoAd.getInstance().onUnityAdsFinish("rev_1", UnityAds.FinishState.SKIPPED);
        assertEquals(asList(4), codes);
        assertFalse(adjustEvents().contains("j4xpdh"));
    }

    @Test
    public void withOneKindOfAdsEachComesFromAdMobAgainAndAgain() throws Exception {
        // The banner and interstitial calls are not settled on their own; the settle inside
        // showVideo covers them.
        config("multiKindADs", "false");
        ActivityController<MainActivity> app = start();
        for (int time = 0; time < 2; time++) {
            call("ShowAd", "{\"msg\":\"1\"}");
            call("showFullAd", "{\"msg\":\"2\"}");
            assertEquals(asList(2, 1, 4), showVideo());
        }
        List<String> lines = logs("Bradavex");
        assertEquals(2, Collections.frequency(lines, "firebase interstitial开始显示"));
        assertEquals(2, Collections.frequency(lines, "firebase onRewardedVideoAd开始显示"));
        assertEquals(2, Collections.frequency(lines, "firebaseBanner开始显示"));
        assertEquals(2, Collections.frequency(adjustEvents(), "wwq224"));
        assertNotNull(banner(app.get()));
        for (String line : lines) {
            assertFalse(line, line.contains("Facebook") || line.contains("unity"));
        }
    }
}

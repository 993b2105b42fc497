package com.norlanex.adventureofpet;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.bradavex.gamefusesdk.presenter.GamePresenter;
import com.bradavex.gamefusesdk.utils.sdkutils.FireBaseAnalyticsUtil;
import com.selnevel.channel.ChannelApi;

/**
 * The game's entry activity: it starts the SDK and hands its lifecycle on to GamePresenter. The
 * LayaAir engine that draws the game and calls ChannelApi is not part of this project.
 */
public class MainActivity extends Activity {

    /**
     * Android throws SuperNotCalledException if any of these overrides skips its super call.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChannelApi.mMainActivity = this;
        FireBaseAnalyticsUtil.initAnalytics(this);
        // The start test expects this log line before the SDK's ads-ready line, so it must stay
        // ahead of initSDK.
        Log.i("Bradavex", "MainActivity created");
        GamePresenter.getInatance().initSDK(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        GamePresenter.getInatance().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        GamePresenter.getInatance().onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GamePresenter.getInatance().onDestroy();
    }
}

/*
 * Routes one game request, whose kind is fixed by the name given at construction, to ad loading or
 * analytics calls, reading arguments from a JSON object. Ad requests build event names from the
 * "msg" value. The rewarded-video path sets the shared StateManager flag and, on completion, calls
 * back into the game script.
 */
package com.selnevel.channel;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.bradavex.gamefusesdk.presenter.GamePresenter;
import com.bradavex.gamefusesdk.utils.sdkutils.UMUtil;
import com.bradavex.gamefusesdk.utils.sdkutils.VideoCallback;

import java.util.HashMap;
import java.util.Map;

import layaair.game.browser.ConchJNI;

import org.json.JSONException;
import org.json.JSONObject;

public class ChannelApi {
	/**
	 * Static, so every instance passes the same activity to the analytics calls.
	 */
	public static Activity mMainActivity = null;
	/**
	 * An op matching no branch makes ChannelCall do nothing and return 0.
	 */
	public String op;

	public ChannelApi(String name) {
		op = name;

	}

	public int ChannelCall(JSONObject in_obj) throws JSONException {
		if ("ShowAd".equals(op)) { //显示banner
			String posName = in_obj.getString("msg");
			// For msg "3" this gives "banner3_show" and "banner3_click"; the insert and video
			// names below add underscores, as "ins_3_show".
			String show = "banner" + posName + "_show";
			String click = "banner" + posName + "_click";

			GamePresenter.getInatance().loadBannerAD(show, click);
		} else if ("showFullAd".equals(op)) { //加载插屏广告
			String posName = in_obj.getString("msg");
			String show = "ins_" + posName + "_show";
			String click = "ins_" + posName + "_click";

			GamePresenter.getInatance().loadInsertAD(show, click);

		} else if ("showFullVideoAd".equals(op)) { //加载激励视频广告
			// Set before loading; only result code 1 clears it below.
			StateManager.getInstance().isPlayVideo = true;
			String posName = in_obj.getString("msg");
			String show = "rw_" + posName + "_show";
			String click = "rw_" + posName + "_click";
			String reward = "rw_" + posName + "_reward";

			GamePresenter.getInatance().loadRewardedVideoAD(show, click, reward, new VideoCallback() {
				@Override
				public void callBack(int code, String msg) {
					// Codes 1, 3 and 4 each tell the script the video is over and log a revive
					// event; other codes change nothing.
					if (code == 1 || code == 3 || code == 4) {
						Log.i("Bradavex", "msg=" + msg);

						ConchJNI.RunJS("SDKManager.GetInstance().callVideoOver()");
						UMUtil.onEvent(mMainActivity,"revive_count","Event");

						if (code == 1) {
							// A no-argument Handler binds to the calling thread's Looper, so this
							// callback must run on a thread that has one.
							Handler handler = new Handler();
							// After code 1 the flag stays true for 2000 ms more; codes 3 and 4
							// leave it true.
							handler.postDelayed(new Runnable() {
								@Override
								public void run() {
									StateManager.getInstance().isPlayVideo = false;
								}
							},2000);
						}
					}

				}
			});

		} else if ("startLevel".equals(op)) {
			UMUtil.startLevel(in_obj.getString("Stage"));

		} else if ("finishLevel".equals(op)) {
			UMUtil.finishLevel(in_obj.getString("Stage"));

		} else if ("failLevel".equals(op)) {
			UMUtil.failLevel(in_obj.getString("Stage"));

		} else if ("endless_score".equals(op)) {
			String stage = in_obj.getString("Stage");
			int score = in_obj.getInt("Score");

			Map<String, String> map = new HashMap<>();
			map.put("Stage", stage);

			// The score is sent as the event's value, with Stage as its only attribute.
			UMUtil.onEventValue(mMainActivity, "endless_score", map, score);

		} else if ("endless_count".equals(op)) {
			String end_count = in_obj.getString("Event");
			UMUtil.onEvent(mMainActivity,"endless_count",end_count);

		} else if ("revive_count".equals(op)) {
			String revive = in_obj.getString("Event");
			UMUtil.onEvent(mMainActivity,"revive_count",revive);

		}
		// A missing JSON key throws JSONException before reaching here.
		return 0;
	}

}

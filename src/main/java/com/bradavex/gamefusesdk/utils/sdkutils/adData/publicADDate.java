/*
 * Holds process-wide ad settings in one lazily created instance. These are the Adjust upload flag
 * that AdjustUtil.uploadEvent checks, a multi-ad-scheme flag, a VideoCallback, and string values
 * for rewarded video, interstitial and banner figures. Each field is written and read through a
 * plain setter and getter with no checks or conversion. Values come back exactly as stored and
 * stay null until set.
 */
package com.bradavex.gamefusesdk.utils.sdkutils.adData;

import com.bradavex.gamefusesdk.utils.sdkutils.VideoCallback;

/*  设置公共变量  */
public class publicADDate {

    /*
    *   true 时  开启 adjust  进行数据上传
    *   false 时  不进行数据上传
    *
    * */
    private Boolean AdjustAD;

    /*
     *   是否使用多种广告方案
     *
     * */
    private Boolean multiKindAD;

    /*
    *   视频广告回调 接口
    * */
    private VideoCallback videoCallback;

    /*  激励视频相关数据  */
    private String video_show_sum;       //  总展示
    private String video_tap_sum;   //  总点击
    /**
     * Per-slot strings sit beside the _sum totals; both are stored as strings, not counts, so any
     * arithmetic or parsing is left to the caller.
     */
    private String rw_show;           //  每个  rw展示
    private String rw_click;         //  每个  rw点击
    private String rw_reward;       //  每个  rw奖励

    /*  插屏广告相关数据  */
    private String interstitial_show_sum;   //  总展示
    private String ins_show;        //  每个  ins展示
    private String interstitial_tap_sum;       //  总点击
    private String ins_click;        //  每个  ins点击

    /*  Banner相关数据  */
    private String banner_show;          //  每个  banner展示
    private String banner_show_sum;      //  总展示
    private String banner_tap;          //  每个  banner点击
    private String banner_tap_sum;      //  总点击

    /**
     * Shared instance, created on the first getInatance call and kept from then on.
     */
    private static publicADDate inatance;

    /**
     * Creates the instance on the first call, and every later call returns that same object, so
     * all callers share one set of fields.
     */
    public static publicADDate getInatance() {
        if (inatance == null)
            inatance = new publicADDate();
        return inatance;
    }

    /**
     * Boolean wrapper: null until setMultiKindAD is called, which is distinct from false.
     */
    public Boolean getMultiKindAD() {
        return multiKindAD;
    }

    public void setMultiKindAD(Boolean multiKindAD) {
        this.multiKindAD = multiKindAD;
    }

    /**
     * Returns null until setAdjustAD runs; AdjustUtil.uploadEvent unboxes this result, so the flag
     * must be set before the first upload.
     */
    public Boolean getAdjustAD() {
        return AdjustAD;
    }

    /**
     * Assigns the field directly; passing null puts it back in the unset state.
     */
    public void setAdjustAD(Boolean adjustAD) {
        AdjustAD = adjustAD;
    }

    /**
     * Returns the callback last set, or null; no call is made on it here.
     */
    public VideoCallback getVideoCallback() {
        return videoCallback;
    }

    public void setVideoCallback(VideoCallback videoCallback) {
        this.videoCallback = videoCallback;
    }

    public String getVideo_show_sum() {
        return video_show_sum;
    }

    public void setVideo_show_sum(String video_show_sum) {
        this.video_show_sum = video_show_sum;
    }

    public String getRw_show() {
        return rw_show;
    }

    public void setRw_show(String rw_show) {
        this.rw_show = rw_show;
    }

    public String getVideo_tap_sum() {
        return video_tap_sum;
    }

    public void setVideo_tap_sum(String video_tap_sum) {
        this.video_tap_sum = video_tap_sum;
    }

    public String getRw_click() {
        return rw_click;
    }

    public void setRw_click(String rw_click) {
        this.rw_click = rw_click;
    }

    public String getRw_reward() {
        return rw_reward;
    }

    public void setRw_reward(String rw_reward) {
        this.rw_reward = rw_reward;
    }

    public String getInterstitial_show_sum() {
        return interstitial_show_sum;
    }

    public void setInterstitial_show_sum(String interstitial_show_sum) {
        this.interstitial_show_sum = interstitial_show_sum;
    }

    public String getIns_show() {
        return ins_show;
    }

    public void setIns_show(String ins_show) {
        this.ins_show = ins_show;
    }

    public String getInterstitial_tap_sum() {
        return interstitial_tap_sum;
    }

    public void setInterstitial_tap_sum(String interstitial_tap_sum) {
        this.interstitial_tap_sum = interstitial_tap_sum;
    }

    public String getIns_click() {
        return ins_click;
    }

    public void setIns_click(String ins_click) {
        this.ins_click = ins_click;
    }

    public String getBanner_show() {
        return banner_show;
    }

    public void setBanner_show(String banner_show) {
        this.banner_show = banner_show;
    }

    public String getBanner_show_sum() {
        return banner_show_sum;
    }

    public void setBanner_show_sum(String banner_show_sum) {
        this.banner_show_sum = banner_show_sum;
    }

    public String getBanner_tap() {
        return banner_tap;
    }

    public void setBanner_tap(String banner_tap) {
        this.banner_tap = banner_tap;
    }

    public String getBanner_tap_sum() {
        return banner_tap_sum;
    }

    public void setBanner_tap_sum(String banner_tap_sum) {
        this.banner_tap_sum = banner_tap_sum;
    }
}

package com.bradavex.gamefusesdk.utils.sdkutils;

import android.app.Activity;
import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

/**
 * These are thin static pass-throughs to the Umeng analytics and game agents. They add no checks
 * of their own.
 */
public class UMUtil {

    // 初始化
    public static void initSDK(Context context, String appkey, String channel) {
        // Umeng logging is always turned on before init.
        UMConfigure.setLogEnabled(true);
        // This always registers as a phone device. The last argument is passed as null.
        UMConfigure.init(context, appkey, channel,
                UMConfigure.DEVICE_TYPE_PHONE, null);
    }

    // 在游戏初始化的时候调用
    public static void initGame(Activity ac) {
        UMGameAgent.init(ac);
        // initGame sets the game scenario after the game agent is initialised. This keeps the two
        // calls together, so callers do not need a separate setScenarioType call.
        UMUtil.setScenarioType(ac, MobclickAgent.EScenarioType.E_UM_GAME);
    }

    // 设置场景类型
    public static void setScenarioType(Context context, MobclickAgent.EScenarioType type) {
        MobclickAgent.setScenarioType(context, type);
    }

    // 此方法建议在BaseActivity的OnPause()中执行
    public static void onPause(Activity ac) {
        // Pause and resume report to both MobclickAgent and UMGameAgent. Keep the two in pairs so
        // session timing matches in each.
        MobclickAgent.onPause(ac);
        UMGameAgent.onPause(ac);
    }

    // 此方法建议在BaseActivity的OnResume()中执行
    public static void onResume(Activity ac) {
        MobclickAgent.onResume(ac);
        UMGameAgent.onResume(ac);
    }

    // 设置key
    public static void setSecret(Context context, String key) {
        MobclickAgent.setSecret(context, key);
    }

    // 该方法仅在游戏被系统结束或者kill时调用
    public static void onKillProcess(Context context) {
        UMGameAgent.onKillProcess(context);
    }

    /*开始、通过、失败概念*/
    /**
     * 标识关卡开始
     */
    public static void startLevel(String level) {
        UMGameAgent.startLevel(level);
    }

    /**
     * 标识关卡通过
     */
    public static void finishLevel(String level) {
        UMGameAgent.finishLevel(level);
    }

    /**
     * 标识关卡失败
     */
    public static void failLevel(String level) {
        UMGameAgent.failLevel(level);
    }

    /**
     * @param item
     *            虚拟币购买道具时的商品的id值
     * @param amount
     *            虚拟币购买道具时所购买道具的数量
     * @param price
     *            虚拟币购买道具时所购买道具的单价
     */
    public static void buy(String item, int amount, double price) {
        UMGameAgent.buy(item, amount, price);
    }

    /**
     * @param cash
     *            现金购买虚拟币时所花费的现金数
     * @param coin
     *            现金购买虚拟币时购得的虚拟币数量
     * @param adyId
     *            现金购买虚拟币时的支付渠道
     */
    public static void buy(double cash, double coin, int adyId) {
        // This overload is named buy, but it forwards to UMGameAgent.pay. It is told apart from
        // buy(String, int, double) only by its parameter types.
        UMGameAgent.pay(cash, coin, adyId);
    }

    /**
     * @param cash
     *            现金购买虚拟币商品时所花费的现金数
     * @param item
     *            现金购买虚拟币商品时商品的id值
     * @param number
     *            现金购买虚拟币商品时所购买的商品数量
     * @param price
     *            现金购买虚拟币商品时所购买商品的单价(价值多少虚拟币)
     * @param adyId
     *            现金购买虚拟币时的支付渠道
     */
    public static void pay(double cash, String item, int number, double price, int adyId) {
        // This is the same Umeng pay call with an item and count added. It takes cash first,
        // unlike the three-argument overload.
        UMGameAgent.pay(cash, item,number,price,adyId);
    }

    public static void onProfileSignIn(String UID) {
        // This passes the UID straight through. The two-argument form below also passes a
        // provider.
        UMGameAgent.onProfileSignIn(UID);
    }

    public static void onProfileSignIn(String Provider, String UID) {
        UMGameAgent.onProfileSignIn(Provider, UID);
    }

    /**
     * @param level
     *            level是游戏的gamer等级
     */
    public static void setPlayerLevel(int level) {
        UMGameAgent.setPlayerLevel(level);
    }

    /**
     * @param item
     *            使用虚拟币购买道具后所购道具id值
     * @param amount
     *            使用虚拟币购买道具的数量
     * @param price
     *            使用虚拟币购买道具的单价
     */
    public static void use(String item, int amount, double price) {
        UMGameAgent.use(item, amount,price);
    }

    /**
     * @param coin
     *            奖励的虚拟币数量
     * @param trigger
     *            奖励触发事件
     */
    public static void bonus(double coin, int trigger) {
        // The two bonus overloads differ by their first parameter: a coin count here, an item id
        // below.
        UMGameAgent.bonus(coin, trigger);
    }

    /**
     * @param item
     *            使用虚拟币赠送给其他玩家时的道具id值
     * @param amount
     *            赠送数量
     * @param price
     *            赠送单价
     * @param trigger
     *            奖励触发事件
     */
    public static void bonus(String item, int amount, double price, int trigger) {
        UMGameAgent.bonus(item, amount,price,trigger);
    }

    /*计数事件*/
    /**
     * @param eventId
     *            id值(自定义)
     * @param map
     *            消息键值对(自定义)
     * @param value
     *            统计计算的数值
     */
    public static void onEventValue(Context context, String eventId, Map<String, String> map,
                                    int value) {
        // The value is passed as an int, so fractional amounts must be rounded by the caller.
        UMGameAgent.onEventValue(context, eventId, map,value);
    }

    /*自定义事件*/
    /**
     * @param eventId
     *            id值(自定义)
     * @param label
     *            标签名
     */
    public static void onEvent(Context context, String eventId, String label) {
        UMGameAgent.onEvent(context, eventId,label);
    }

    /**
     * @param eventId
     *            id值(自定义)
     * @param map
     *            自定义键值对
     */
    public static void onEvent(Context context, String eventId, Map<String, String> map) {
        UMGameAgent.onEvent(context, eventId,map);
    }

}

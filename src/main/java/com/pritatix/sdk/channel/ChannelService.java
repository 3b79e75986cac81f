package com.pritatix.sdk.channel;

import android.app.Activity;

import com.pritatix.sdk.callback.IPritaTixCallback;

/**
 *         接入的第三方渠道实现ChannelService接口
 */
public interface ChannelService {

    /**
     * Unlike login, this takes no callback, so its result cannot reach the game through
     * IPritaTixCallback from this call. In ArzService, initSDK must run before the account and
     * payment methods. The boolean from logout and quit is what the channel returns to its caller.
     * The string parameters are JSON that each channel parses into its own beans.
     */
    public void wxLogin();

    /**
     * @param activity 初始化SDK
     */
    public void initSDK(Activity activity);

    /**
     * @param mPritaTixCallback 执行登录操作
     */
    public void login(IPritaTixCallback mPritaTixCallback);

    /**
     * @param mPritaTixCallback 执行登出操作
     */
    public boolean logout(IPritaTixCallback mPritaTixCallback);

    /**
     * @param mPritaTixCallback 执行退出游戏操作
     */
    public boolean quit(IPritaTixCallback mPritaTixCallback);

    /**
     * @param payBaseParam 执行支付操作
     */
    public void pay(String payBaseParam, IPritaTixCallback mPritaTixCallback);

    /**
     * @param mPritaTixCallback 执行注册操作
     */
    public void register(IPritaTixCallback mPritaTixCallback);

    /**
     * @param mPritaTixCallback 执行修改密码操作
     */
    public void modifyPwd(IPritaTixCallback mPritaTixCallback);

    /**
     * @param mPritaTixCallback 找回密码
     */
    public void findPwd(IPritaTixCallback mPritaTixCallback);

    /**
     * @param mPritaTixCallback 打开用户中心
     */
    public void accountCenter(IPritaTixCallback mPritaTixCallback);

    /**
     * @param mPritaTixCallback 打开安全设置
     */
    public void security(IPritaTixCallback mPritaTixCallback);

    /**
     * @param mPritaTixCallback 打开消费记录
     */
    public void spendingList(IPritaTixCallback mPritaTixCallback);

    /**
     * @param mPritaTixCallback 打开充值记录
     */
    public void rechargeList(IPritaTixCallback mPritaTixCallback);

    /**
     * @param restartGameParam 通知切换账号接口
     */
    public void restartGame(String restartGameParam);

    /**
     * @param loginGameParam 通知进入游戏接口
     */
    public void reqLoginGame(String loginGameParam);

    /**
     * @param perpaidParam 通知充值成功接口
     */
    public void reqPerpaidSuccess(String perpaidParam);

    /**
     * 页面onResume接口
     */
    public void onResume();

    /**
     * 页面onPause接口
     */
    public void onPause();

    /**
     * 退出游戏接口
     */
    public void destroy();

}

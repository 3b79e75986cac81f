/*
 * Each method takes a channel's raw result string and the game's callback to pass it on to; the
 * six cover login, pay, register, logout, cancel and quit.
 */
package com.pritatix.sdk.callback;

/**
 * 把渠道结果转交给游戏回调的服务
 */
public interface CallBackService {

	public void loginCallBack(String resultData, IPritaTixCallback mPritaTixCallback);

	public void payCallBack(String resultData, IPritaTixCallback mPritaTixCallback);

	public void registerCallBack(String resultData, IPritaTixCallback mPritaTixCallback);

	public void logoutCallBack(String resultData, IPritaTixCallback mPritaTixCallback);

	public void cancelCallBack(String resultData, IPritaTixCallback mPritaTixCallback);

	public void quitCallBack(String resultData, IPritaTixCallback mPritaTixCallback);
}

package com.pritatix.sdk.callback;

/**
 * 把渠道结果转交给游戏回调的服务
 */
public interface CallBackService {

	public void loginCallBack(String resutlDate, IPritaTixCallback mPritaTixCallback);

	public void payCallBack(String resutlDate, IPritaTixCallback mPritaTixCallback);

	public void registerCallBack(String resutlDate, IPritaTixCallback mPritaTixCallback);

	public void logoutCallBack(String resutlDate, IPritaTixCallback mPritaTixCallback);

	public void cancelCallBack(String resutlDate, IPritaTixCallback mPritaTixCallback);

	public void quitCallBack(String resutlDate, IPritaTixCallback mPritaTixCallback);
}

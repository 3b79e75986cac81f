/*
 * RulesTest stores UnityActivity.ltCallBack, one implementation, in CallBackMapUtil under a
 * numeric id.
 */
package com.pritatix.sdk.callback;

/**
 * 游戏接收SDK结果的回调，每个结果都是JSON字符串
 */
public interface IPritaTixCallback {

	public void loginCallBack(String result);

	public void payCallBack(String result);

	public void loginOutCallBack(String result);

	public void quitCallBack(String result);
}

/*
 * Stand-in for the channel's sign-in and billing SDK: where LoginReq reports its results.
 */
package com.welvavex.login.req;

import org.json.JSONObject;

public interface LoginReqInterface {

	public void reqLoginResult(JSONObject jObject, int parameter, String explain);

	public void resultFinishWebview();
}

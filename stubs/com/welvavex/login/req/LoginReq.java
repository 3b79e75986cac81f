/*
 * Stand-in for the channel's sign-in and billing SDK: it signs visitors in, ends their session,
 * builds a payment page address and "shows" that page. Billing answers unpaid: only a test's own
 * call to setPaid(true) makes the page report a payment. Calls reported to the channel are written
 * to android.util.Log under the tag "LoginReq".
 */
package com.welvavex.login.req;

import android.net.Uri;
import android.util.Log;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginReq {

	private static final String TAG = "LoginReq";
	private static LoginReq instance;
	private static int lastUid = 0;

	private LoginReqInterface loginReqInterface;
	private String loginUid;
	private String loginSignUp;
	private boolean paid = false;

	public static synchronized LoginReq getInstance() {
		if (instance == null) {
			instance = new LoginReq();
		}
		return instance;
	}

	public void setLoginReqInterface(LoginReqInterface loginReqInterface) {
		this.loginReqInterface = loginReqInterface;
	}

	/** Whether the billing page reports a payment; for tests only. */
	public void setPaid(boolean paid) {
		this.paid = paid;
	}

	/** Signs a new visitor in and reports the visitor's name. */
	public void reqShowLoginView(boolean visitor) {
		synchronized (LoginReq.class) {
			loginUid = String.valueOf(++lastUid);
		}
		loginSignUp = UUID.randomUUID().toString().replace("-", "");
		JSONObject jObject = new JSONObject();
		try {
			jObject.put("uname", "visitor" + loginUid);
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		loginReqInterface.reqLoginResult(jObject, 1000, "登录成功");
	}

	public String getLoginUid() {
		return loginUid;
	}

	public String getLoginSignUp() {
		return loginSignUp;
	}

	/** Ends the session, then shows the login again. */
	public void reqLoginOut() {
		Log.i(TAG, "logout uid=" + loginUid);
		loginUid = null;
		loginSignUp = null;
		reqShowLoginView(true);
	}

	public String getPritatixIPerpaidUrl(int sid, int amount, String returnUrl, String productId, String parameter) {
		if (loginUid == null) {
			return null;
		}
		return new Uri.Builder().scheme("loginreq").authority("pay").appendQueryParameter("uid", loginUid)
				.appendQueryParameter("sid", String.valueOf(sid)).appendQueryParameter("amount", String.valueOf(amount))
				.appendQueryParameter("return_url", returnUrl).appendQueryParameter("product_id", productId)
				.appendQueryParameter("parameter", parameter).build().toString();
	}

	/** The billing page: closed unpaid unless a test has set it paid. */
	public void reqShowWebView(String url) {
		Log.i(TAG, "webview " + url);
		if (paid) {
			loginReqInterface.reqLoginResult(null, 1000, "支付成功");
		} else {
			loginReqInterface.resultFinishWebview();
		}
	}

	public void reqLoginGame(String uid, String usid, String rid) {
		Log.i(TAG, "loginGame uid=" + uid + ",usid=" + usid + ",rid=" + rid);
	}

	public void reqPerpaidSuccess(int uid, int sid, String uoid, float money, float money2, int utype, int unit) {
		Log.i(TAG, "perpaidSuccess uid=" + uid + ",sid=" + sid + ",uoid=" + uoid + ",money=" + money + ",money2="
				+ money2 + ",utype=" + utype + ",unit=" + unit);
	}
}

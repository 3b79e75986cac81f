/*
 * Connects the SDK's login, logout and pay calls to the LoginReq singleton and turns its results
 * into JSON strings sent through the default CallBackService. init must run first: it sets the
 * screen orientation and registers the one listener that receives every login-request result.
 * login, pay and logOut each store the caller's callback in ltCallback, which the listener and the
 * pay worker thread read later, so a newer call changes the target of any pending result. Pay
 * first posts an order to the SDK's pay server on a background thread, then opens the channel's
 * payment web page with the returned order number.
 */
package com.pritatix.sdk.channel.arz.activity;

import com.welvavex.login.req.LoginReq;
import com.welvavex.login.req.LoginReqInterface;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.pritatix.sdk.bean.LoginBackBean;
import com.pritatix.sdk.bean.LoginGameBean;
import com.pritatix.sdk.bean.PayBackBean;
import com.pritatix.sdk.bean.PayBean;
import com.pritatix.sdk.bean.PerpaidSuccessBean;
import com.pritatix.sdk.bean.PhoneChannelChargeBean;
import com.pritatix.sdk.callback.IPritaTixCallback;
import com.pritatix.sdk.channel.arz.util.ConstantUtil;
import com.pritatix.sdk.util.BaseConstantUtil;
import com.pritatix.sdk.util.BaseUtil;
import com.pritatix.sdk.util.CallBackUtil;
import com.pritatix.sdk.util.HttpUtil;
import com.pritatix.sdk.util.PritatixActivityUtils;
import com.pritatix.sdk.util.PropertiesUtil;

import java.util.Map;

import org.apache.commons.codec.digest.DigestUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class ArzSdkUserBase {

	/**
	 * Target for results that arrive later from the listener or the pay thread; the last login,
	 * pay or logout call sets it.
	 */
	private IPritaTixCallback ltCallback;

	LoginReq req;

	LoginReqInterface reqInterface;

	/**
	 * 初始化
	 */
	public void init() {

		// 设置横竖屏幕的方式
		PritatixActivityUtils.getActivity().setRequestedOrientation(PropertiesUtil.getScreenOrientation());

		req = LoginReq.getInstance();

		// The parameter code alone decides whether a result becomes a login callback, a pay
		// callback or only a log line.
		reqInterface = new LoginReqInterface() {
			/**
			 * 收到请求服务器得到的结果，执行这个回调
			 */
			@Override
			public void reqLoginResult(JSONObject jObject, int parameter, String explain) {
				try {
					switch (parameter) {
					// Code 1000 serves both flows: a non-null body is read as login data, and a
					// null body as a finished payment.
					case 1000:
						if (jObject != null) {
							LoginBackBean lb = new LoginBackBean();
							lb.setStatusCode(String.valueOf(parameter));
							lb.setStatus(BaseConstantUtil.STATUS_SUCCESS);
							lb.setMemo(explain);
							// User id and token come from req's stored login state, not from
							// jObject; only the user name is read from the body.
							lb.setUserId(req.getLoginUid());
							lb.setToken(req.getLoginSignUp());

							// isNull is true both for a missing key and for JSON null, so the user
							// name stays unset in either case.
							if (!jObject.isNull("uname")) {
								lb.setUserName(String.valueOf(jObject.get("uname")));
							}
							BaseUtil.logDebugMsg("pritatix",
									"艾瑞泽渠道登录成功回调信息1:" + lb.objToStr() + "----jobject=" + jObject);
							CallBackUtil.defaultService().loginCallBack(lb.objToStr(), ltCallback);
						} else {
							PayBackBean pb = new PayBackBean();
							pb.setStatus(BaseConstantUtil.STATUS_SUCCESS);
							pb.setChannelType(PropertiesUtil.getPropertiesValue(PropertiesUtil.CHANNEL_TYPE));
							pb.setResultMsg(explain);
							pb.setResultCode(String.valueOf(parameter));
							BaseUtil.logDebugMsg("pritatix",
									"艾瑞泽渠道充值成功回调信息:" + pb.objToStr() + "----jobject=" + jObject);
							CallBackUtil.defaultService().payCallBack(pb.objToStr(), ltCallback);
						}
						break;
					// Codes 4000 and 5000 are reported as login success with the same fields as
					// 1000, reading the body directly.
					case 4000:
					case 5000:
						LoginBackBean lb = new LoginBackBean();
						lb.setStatusCode(String.valueOf(parameter));
						lb.setStatus(BaseConstantUtil.STATUS_SUCCESS);
						lb.setMemo(explain);
						lb.setUserId(req.getLoginUid());
						lb.setToken(req.getLoginSignUp());

						if (!jObject.isNull("uname")) {
							lb.setUserName(String.valueOf(jObject.get("uname")));
						}
						BaseUtil.logDebugMsg("pritatix",
								"艾瑞泽渠道登录成功回调信息2:" + lb.objToStr() + "----jobject=" + jObject);
						CallBackUtil.defaultService().loginCallBack(lb.objToStr(), ltCallback);
						break;

					// Any other code is only logged, so the game's callback receives nothing for
					// it.
					default:
						BaseUtil.logDebugMsg("pritatix",
								"艾瑞泽失败回调信息,parameter=" + parameter + ",explain=" + explain + ",jObject=" + jObject);
						break;
					}
				} catch (JSONException e) {
					// A JSONException from reading uname is logged, and no callback is sent.
					BaseUtil.logErrorMsg("pritatix", "艾瑞泽渠道官方回调异常", e);
				}
			}

			public void resultFinishWebview() {

			}
		};

		// The listener must be registered before login or pay, because req reports every result
		// through it.
		req.setLoginReqInterface(reqInterface);

	}

	/**
	 * 登录接口
	 * 
	 * @param mPritaTixCallback
	 */
	public void login(final IPritaTixCallback mPritaTixCallback) {

		this.ltCallback = mPritaTixCallback;
		// The result comes back later through the listener registered in init, not as a return
		// value.
		req.reqShowLoginView(true);
	}

	/**
	 * 客户端发起下单
	 * 
	 * @param mPritaTixCallback
	 */
	public void pay(final String payBaseJsonParams, final IPritaTixCallback mPritaTixCallback) {

		this.ltCallback = mPritaTixCallback;

		try {

			Gson gson = new Gson();

			BaseUtil.logDebugMsg("pritatix", "艾瑞泽渠道游戏传入的充值信息:" + payBaseJsonParams);

			// Malformed JSON throws, and a null or empty string gives a null bean; both end in the
			// outer catch's failure callback.
			PayBean pb = gson.fromJson(payBaseJsonParams, PayBean.class);

			// The arzExtend field is itself a JSON string, and its diamonds entry gives both the
			// currency here and the product id for the web page.
			final Map<String, String> arzExtend = gson.fromJson(pb.getArzExtend(), Map.class);

			final PhoneChannelChargeBean pcBean = new PhoneChannelChargeBean();
			pcBean.setGameOrderNo(pb.getOrderId());
			pcBean.setChannelNo(PropertiesUtil.getPropertiesValue(PropertiesUtil.CHANNEL_TYPE));
			pcBean.setAmount(pb.getMoney());
			pcBean.setGame(PropertiesUtil.getPropertiesValue(PropertiesUtil.GAME));
			pcBean.setGameArea(pb.getZoneId());
			pcBean.setStatus(1);
			pcBean.setNotifyUrl(pb.getNotifyUri());
			pcBean.setCurrency(arzExtend.get("diamonds"));
			pcBean.setExtInfo(pb.getExtInfo());
			// The signature is the MD5 hex of channel type, game, order number, amount and the
			// sign key joined by '#'. For example, channel A, game G, order 7 and amount 6 hash
			// the text A#G#7#6# followed by the key.
			pcBean.setSign(DigestUtils.md5Hex(PropertiesUtil.getPropertiesValue(PropertiesUtil.CHANNEL_TYPE) + "#"
					+ PropertiesUtil.getPropertiesValue(PropertiesUtil.GAME) + "#" + pcBean.getGameOrderNo() + "#"
					+ pcBean.getAmount() + "#" + "YOUR_SIGN_KEY"));

			// The order post runs on a new thread, so pay returns at once and every later outcome
			// reaches ltCallback from that thread.
			new Thread(new Runnable() {

				@Override
				public void run() {

					PayBackBean pbb = new PayBackBean();
					pbb.setChannelType(PropertiesUtil.getPropertiesValue(PropertiesUtil.CHANNEL_TYPE));

					Map<String, String> map = HttpUtil.payPost(pcBean.fetchHttpJSONEntity());

					// A null map, or a status other than success from the pay server, is reported
					// as a failed order.
					if (map != null && BaseConstantUtil.STATUS_SUCCESS.equals(map.get(BaseConstantUtil.STATUS))) {

						BaseUtil.logDebugMsg("pritatix", "艾瑞泽pay系统返回的信息为:" + map.get("msg"));

						Gson gson = new Gson();
						Map<String, String> resultMap = null;
						try {
							// msg must hold a JSON object; if it does not, resultMap stays null
							// and the order is reported as failed below.
							resultMap = gson.fromJson(map.get("msg"), Map.class);
						} catch (JsonSyntaxException e) {
							BaseUtil.logErrorMsg("pritatix", "艾瑞泽pay系统返回的信息不是JSON", e);
						}

						// String.valueOf turns a missing status into "null", which also counts as
						// a failure.
						if (resultMap != null && "success".equals(String.valueOf(resultMap.get("status")))) {

							try {

								BaseUtil.logDebugMsg("pritatix",
										"艾瑞泽渠道传给SDK的充值信息:sid:" + Integer.valueOf(pb.getZoneId()) + ",amount:"
												+ Integer.valueOf(pb.getMoney()) + ",return_url,:"
												+ ConstantUtil.PRITATIX_NOTIFY_BACK + ",product_id:"
												+ arzExtend.get("diamonds") + ",parameter:"
												+ String.valueOf(resultMap.get("pritatixNo")));

								// Zone id and money must parse as integers, since a
								// NumberFormatException lands in the catch below and becomes a pay
								// failure. The server's order number is passed as the page
								// parameter.
								String pritatixIPerUrl = req.getPritatixIPerpaidUrl(Integer.valueOf(pb.getZoneId()),
										Integer.valueOf(pb.getMoney()), ConstantUtil.PRITATIX_NOTIFY_BACK,
										arzExtend.get("diamonds"), String.valueOf(resultMap.get("pritatixNo")));

								// A null URL opens no page and sends no callback.
								if (pritatixIPerUrl != null) {
									req.reqShowWebView(pritatixIPerUrl);
								}

							} catch (Exception e) {
								BaseUtil.logErrorMsg("pritatix", "艾瑞泽官方支付异常", e);
								pbb.setStatus(BaseConstantUtil.STATUS_FAIL);
								pbb.setResultMsg("艾瑞泽官方支付异常");
								BaseUtil.logDebugMsg("pritatix", "艾瑞泽官方支付异常回调:" + pbb.objToStr());
								CallBackUtil.defaultService().payCallBack(pbb.objToStr(), ltCallback);
							}

						} else {
							// The pay server answered, but the status inside its msg was not
							// success.
							pbb.setStatus(BaseConstantUtil.STATUS_FAIL);
							pbb.setResultMsg("下单失败");
							BaseUtil.logDebugMsg("pritatix", "艾瑞泽充值失败回调:" + pbb.objToStr());
							CallBackUtil.defaultService().payCallBack(pbb.objToStr(), ltCallback);
						}
					} else {
						pbb.setStatus(BaseConstantUtil.STATUS_FAIL);
						pbb.setResultMsg("下单异常");
						BaseUtil.logDebugMsg("pritatix", "艾瑞泽充值失败回调:" + pbb.objToStr());
						CallBackUtil.defaultService().payCallBack(pbb.objToStr(), ltCallback);
					}
				}
			}).start();

		} catch (Exception e) {
			// Parse and signing errors before the thread starts are reported on the caller's
			// thread.
			BaseUtil.logErrorMsg("pritatix", "艾瑞泽渠道支付异常", e);
			PayBackBean pb = new PayBackBean();
			pb.setStatus(BaseConstantUtil.STATUS_FAIL);
			pb.setResultMsg("艾瑞泽渠道支付异常");
			BaseUtil.logDebugMsg("pritatix", "艾瑞泽渠道支付异常回调" + pb.objToStr());
			CallBackUtil.defaultService().payCallBack(pb.objToStr(), ltCallback);
		}

	}

	/**
	 * 登出接口
	 * 
	 * @param mPritaTixCallback
	 */
	public void logOut(final IPritaTixCallback mPritaTixCallback) {
		// Stores the callback as the target of later listener results before asking req to log
		// out.
		this.ltCallback = mPritaTixCallback;
		req.reqLoginOut();
	}

	/**
	 * 进入游戏
	 * 
	 * @param loginGameJsonParams
	 */
	public void reqLoginGame(final String loginGameJsonParams) {
		try {
			// run executes on the UI thread, so a parse error inside it is thrown there; this
			// catch covers only failures in getting the activity or posting the task.
			PritatixActivityUtils.getActivity().runOnUiThread(new Runnable() {

				@Override
				public void run() {

					Gson gson = new Gson();

					BaseUtil.logDebugMsg("pritatix", "艾瑞泽渠道游戏传入的进入游戏接口游戏传入的信息:" + loginGameJsonParams);

					LoginGameBean lgb = gson.fromJson(loginGameJsonParams, LoginGameBean.class);

					BaseUtil.logDebugMsg("pritatix",
							"艾瑞泽渠道进入游戏接口传给艾瑞泽信息：uid=" + lgb.getUid() + ",usid=" + lgb.getUsid() + ",rid="
									+ lgb.getRid());

					// A null or empty role id is passed as null; for example, rid "" becomes null.
					req.reqLoginGame(lgb.getUid(), lgb.getUsid(),
							lgb.getRid() != null && !"".equals(lgb.getRid()) ? lgb.getRid() : null);
				}
			});

		} catch (Exception e) {
			BaseUtil.logErrorMsg("pritatix", "艾瑞泽渠道进入游戏接口调用异常", e);
		}
	}

	public void reqPerpaidSuccess(String perpaidSuccessJsonParams) {

		try {

			Gson gson = new Gson();

			BaseUtil.logDebugMsg("pritatix", "艾瑞泽渠道游戏传入的充值成功接口游戏传入的信息:" + perpaidSuccessJsonParams);

			PerpaidSuccessBean psb = gson.fromJson(perpaidSuccessJsonParams, PerpaidSuccessBean.class);

			BaseUtil.logDebugMsg("pritatix", "艾瑞泽渠道充值成功接口传给艾瑞泽的信息:uid=" + psb.getUid() + ",sid=" + psb.getSid()
					+ ",uoid=" + psb.getUoid() + ",money=" + psb.getMoney() + ",money2=" + psb.getMoney2() + ",utype="
					+ psb.getUtype() + ",unit=" + psb.getUnit());

			// Fields go to req exactly as parsed; any parse or call failure is only logged, and
			// the game gets no callback.
			req.reqPerpaidSuccess(psb.getUid(), psb.getSid(), psb.getUoid(), psb.getMoney(), psb.getMoney2(),
					psb.getUtype(), psb.getUnit());

		} catch (Exception e) {
			BaseUtil.logErrorMsg("pritatix", "艾瑞泽渠道充值成功接口调用异常", e);

		}

	}
}

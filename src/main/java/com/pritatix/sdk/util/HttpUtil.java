/*
 * Posts entities over Apache HttpClient with 20-second connect and read timeouts, and reports the
 * outcome as a status plus a message. httpPost returns status "1" with the raw body on HTTP 200,
 * and "-100" with a user-facing message otherwise. httpPostByJsonBack runs httpPost and then
 * parses that body as JSON. payPost posts to ConstantUtil's pay record address and returns a
 * status and msg map.
 */
package com.pritatix.sdk.util;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.pritatix.sdk.bean.HttpBean;
import com.pritatix.sdk.bean.HttpReturnBean;
import com.pritatix.sdk.channel.arz.util.ConstantUtil;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;

public class HttpUtil<T> {
	public static HttpReturnBean httpPost(HttpBean httpBean) {
		HttpReturnBean rObj = new HttpReturnBean();
		// Each request gets a fresh client, and the finally block shuts its connection manager
		// down on every path, so connections are never reused between calls.
		HttpClient httpclient = new DefaultHttpClient();
		try {
			httpclient.getParams()
					.setParameter( HttpConnectionParams.CONNECTION_TIMEOUT, 20000);
			httpclient.getParams()
					.setParameter(HttpConnectionParams.SO_TIMEOUT, 20000);
			HttpPost httppost = new HttpPost(httpBean.getHttpUrl());
			httppost.setEntity(httpBean.getHttpEntity());
			HttpResponse response = httpclient.execute(httppost);
			// Only 200 counts as success; a 201 or 204, for example, takes the failure branch.
			if (response.getStatusLine().getStatusCode() == 200) {
				rObj.setStatus(BaseConstantUtil.STATUS_SUCCESS);
				String rev = EntityUtils.toString(response.getEntity());
				System.out.println(rev);
				rObj.setMessage(rev);
			} else {
				rObj.setStatus("-100");
				rObj.setMessage("读取失败，请稍后再试");
			}

		} catch (Exception e) {
			// Any exception, such as a timeout or an unknown host, becomes status "-100" with a
			// network-error message instead of propagating.
			e.printStackTrace();
			rObj.setStatus("-100");
			rObj.setMessage("网络连接异常，请稍后再试");
		} finally {
			httpclient.getConnectionManager().shutdown();
		}
		return rObj;
	}
	
	/**
	 * @Description: 返回结果均为 JSON,通过GSON方式进行解析,返回值为：HttpReturnBean
	 */
	
	public static HttpReturnBean httpPostByJsonBack(HttpBean httpBean){
		// Non-success results from httpPost, including its "-100" cases, come back unparsed.
		HttpReturnBean rObj = httpPost(httpBean);
		if (BaseConstantUtil.STATUS_SUCCESS.equals(rObj.getStatus())){
			Gson gson = new Gson();
			// Replaces the wrapper with the server's own JSON fields. A body that is not a JSON
			// object, or an empty one, gives status "-100" like any other read failure.
			HttpReturnBean back = null;
			try {
				back = gson.fromJson(rObj.getMessage(), HttpReturnBean.class);
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
			}
			if (back != null) {
				rObj = back;
			} else {
				rObj.setStatus("-100");
				rObj.setMessage("读取失败，请稍后再试");
			}
		}
		return rObj;
	}

	/*
	 * 渠道支付下单接口
	 */
	public static Map<String,String> payPost(HttpEntity entity) {
		Map<String,String> map=new HashMap<String, String>();
		HttpClient httpclient = new DefaultHttpClient();
		try {
			httpclient.getParams()
					.setParameter( HttpConnectionParams.CONNECTION_TIMEOUT, 20000);
			httpclient.getParams()
					.setParameter(HttpConnectionParams.SO_TIMEOUT, 20000);
			HttpPost httppost = new HttpPost(ConstantUtil.PRITATIX_PAY_RECORD);
			httppost.setEntity(entity);
			HttpResponse response = httpclient.execute(httppost);
			int code=response.getStatusLine().getStatusCode();
			if (code == 200) {
			
				// On success the map holds BaseConstantUtil.STATUS set to "1" and the raw response
				// body under "msg".
				map.put(BaseConstantUtil.STATUS, BaseConstantUtil.STATUS_SUCCESS);
				map.put("msg", EntityUtils.toString(response.getEntity()));
			} else {
				BaseUtil.logDebugMsg("vendor", "http请求失败,code="+code);
				map.put(BaseConstantUtil.STATUS, "-100");
				map.put("msg","读取失败，请稍后再试");
			}

		} catch (Exception e) {
			// No status is put in the map here, so after an exception callers get an empty map and
			// must handle a missing status key.
			BaseUtil.logErrorMsg("vendor", "示例渠道调用下单接口异常", e);
		} finally {
			httpclient.getConnectionManager().shutdown();
		}
		return map;
	}
	
    
    
}

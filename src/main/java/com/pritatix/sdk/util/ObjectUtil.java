/*
 * Serialises an object by calling its public no-argument getters through reflection.
 */
package com.pritatix.sdk.util;

import java.lang.reflect.Method;

import org.json.JSONObject;

/**
 * 对象工具类
 */
public class ObjectUtil {

	/**
	 * 把对象的getter属性转成JSON字符串，值为null的属性不输出
	 */
	public static String getObjectToJsonString(Object obj) {
		JSONObject json = new JSONObject();
		for (Method method : obj.getClass().getMethods()) {
			String name = method.getName();
			if (name.startsWith("get") && name.length() > 3 && method.getParameterTypes().length == 0
					&& !"getClass".equals(name)) {
				try {
					// getStatusCode becomes the key statusCode: the get is cut and the next letter
					// lowered.
					json.put(Character.toLowerCase(name.charAt(3)) + name.substring(4), method.invoke(obj));
				} catch (Exception e) {
					// A getter that throws is logged and skipped, so the other keys are still
					// written.
					BaseUtil.logErrorMsg("pritatix", "对象转JSON异常:" + name, e);
				}
			}
		}
		return json.toString();
	}
}

/*
 * Shared status strings, map keys and HTTP result codes. HttpUtil uses STATUS_SUCCESS as its
 * success status, and STATUS as the status key of the map that payPost returns.
 */
package com.pritatix.sdk.util;

public class BaseConstantUtil {
	
	public static int REQUEST_CODE_NO_BACK = 0;
	/**
	 * Compared with equals, so any other status string, such as HttpUtil's "-100", does not count
	 * as success.
	 */
	public static String STATUS_SUCCESS="1";
	public static String STATUS_FAIL="2";
	public static String STATUS="status";
	public static String RESULT="result";
	
	//http 请求返回状态码，-1：取消操作，0:失败，1：成功，2：账号异常，3：手机imei不匹配，4：密码错误,5：用户不存在,6：token错误,7：参数错误，8：cookie错误
	public static String HTTP_RESULT_CANCEL="-1";
	public static String HTTP_RESULT_FAIL="0";
	public static String HTTP_RESULT_SUC="1";
	public static String HTTP_RESULT_GAME="2";
	public static String HTTP_RESULT_PHONE_IMEI="3";
	public static String HTTP_RESULT_PWD="4";
	public static String HTTP_RESULT_USERNAME="5";
	public static String HTTP_RESULT_USER="6";
	public static String HTTP_RESULT_PARAM="7";
	public static String HTTP_RESULT_COOKIE="8";
	
	//服务端服务器
	public static String PRITATIX_CREATE_ORDER_URL="https://pay.vendor.example/pay/terrace/notify_back!payRecord.action";
	
	
}

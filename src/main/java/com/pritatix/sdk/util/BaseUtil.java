/*
 * Gates Android error and debug logging on the pritatixLog property. The switch is read lazily on
 * the first log call, and a message is written only when the value is exactly "ON".
 */
package com.pritatix.sdk.util;

import android.util.Log;

public class BaseUtil {
	
	private static String logSwitch;
	private static Log log;
	
	public static void configLog(){
		logSwitch=PropertiesUtil.getPropertiesValue(PropertiesUtil.LOG_SWITCH);
	}
	
	
	
	/*
	 * log任意信息，如http  cookie 等信息
	 */
	public static void logErrorMsg(String tag,String msg,Exception exception){
		// A missing property leaves the switch null and an empty one leaves it empty, so each call
		// reads the properties again and nothing is logged.
		if (logSwitch==null||"".equals(logSwitch)) {
			configLog();
		}
		if ("ON".equals(logSwitch)) {
			Log.e(tag, msg, exception);
		}
	}
	
	
	/*
	 * log任意信息，如http  cookie 等信息
	 */
	public static void logErrorMsg(String tag,String msg){
		if (logSwitch==null||"".equals(logSwitch)) {
			configLog();
		}
		if ("ON".equals(logSwitch)) {
			Log.e(tag, msg);
		}
	}	
		
	/*
	 * log任意信息，如http  cookie 等信息
	 */
	public static void logDebugMsg(String tag,String msg,Exception exception){
		if (logSwitch==null||"".equals(logSwitch)) {
			configLog();
		}
		if ("ON".equals(logSwitch)) {
			Log.d(tag, msg, exception);
		}
	}
	
	
	/*
	 * log任意信息，如http  cookie 等信息
	 */
	public static void logDebugMsg(String tag,String msg){
		if (logSwitch==null||"".equals(logSwitch)) {
			configLog();
		}
		if ("ON".equals(logSwitch)) {
			Log.d(tag, msg);
		}
	}
	
}

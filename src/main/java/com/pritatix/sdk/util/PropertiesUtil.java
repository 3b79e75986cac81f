/*
 * Loads a properties file from the app's assets into one static Properties object, once per
 * process, and reads values from it. Whichever defaultProperties overload runs first creates the
 * instance and loads its file. Later calls return that same instance without loading anything,
 * even when they pass a different file name.
 */
package com.pritatix.sdk.util;

import android.content.Context;
import android.content.pm.ActivityInfo;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class PropertiesUtil {

	public static String GAME="game";
	public static String GAME_NAME="gameName";
	public static String LOG_SWITCH="pritatixLog";
	public static String CHANNEL_TYPE="channelType";
	public static String SCREENORIENTATION="screenOrientation";
	
	private static PropertiesUtil _instance = null;
	private static Properties properties = null;
	private static String PROPERTY_NAME="pritatix.properties";

	public PropertiesUtil() {
		if (properties == null) {
			properties = new Properties();
			
		}

	}

	public synchronized static PropertiesUtil defaultProperties(
			Context context) {
		try {
			if (_instance == null) {
				_instance = new PropertiesUtil();
				// The instance is set before loading. If the file is missing, the IOException is
				// printed, the properties stay empty, and no later call tries again.
				try (InputStream in = context.getAssets().open(PROPERTY_NAME)) {
					properties.load(in);
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return _instance;
	}
	
	public synchronized static PropertiesUtil defaultProperties(
			Context context,String propertiesName) {
		try {
			if (_instance == null) {
				_instance = new PropertiesUtil();
				// A null or empty name falls back to pritatix.properties.
				if (propertiesName!=null&&!"".equals(propertiesName)) {
					try (InputStream in = context.getAssets().open(propertiesName)) {
						properties.load(in);
					}
				}else{
					try (InputStream in = context.getAssets().open(PROPERTY_NAME)) {
						properties.load(in);
					}
				}
				
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return _instance;
	}
	
	
	/**
	 * 解决utf-8乱码问题
	 */
	public static String getPropertiesValue(String key) {
		String str = null;
		try {
			str = properties.getProperty(key);
			// Properties.load reads bytes as ISO-8859-1, so decoding those bytes again as UTF-8
			// restores non-Latin text. A missing key, or no load yet, throws inside the try, and
			// null is returned.
			str = new String(str.getBytes("ISO-8859-1"), "utf-8");
		} catch (Exception e) {
			e.printStackTrace();
		}
	    return str;
	}
	
	public static int getScreenOrientation(){
		String screenOrientation=getPropertiesValue(PropertiesUtil.SCREENORIENTATION);
		// Only "0" means landscape; any other value, including a missing key, gives portrait.
		if("0".equals(screenOrientation)){
			return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
		}else{
			return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
		}
		
	}
}

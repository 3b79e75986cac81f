package com.pritatix.sdk.util;

import android.app.Activity;

import com.pritatix.sdk.channel.ChannelService;
import com.pritatix.sdk.channel.arz.ArzService;

public class PritatixSDK {
	private static boolean initFlag=false;
	private static ChannelService _instance = null;
	public synchronized static void initSDK(Activity androidActivity) {
		// Only the first call creates and initializes the service. Later calls ignore their
		// activity until destroy() clears it.
		if (_instance == null) {
			_instance = new ArzService();
			_instance.initSDK(androidActivity);
			initFlag=true;
		}
	}
	
	public static String getVersion(){
		// Fixed string; it is not read from the build.
		return "1.0.0";
	}
	
	public static Boolean getInitFlag(){
		return initFlag;
	}
	
	public static ChannelService getInstance(){
		return _instance;
	}
	
	/*
	 * 主动调用destroy，为垃圾回收做准备
	 */
	public synchronized static void destroy(){
		if (_instance!=null) {
			// Clears the reference and the init flag after destroy() so the next initSDK builds a new service.
			_instance.destroy();
			_instance=null;
			initFlag=false;
		}
	}
	
}

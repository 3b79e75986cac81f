/*
 * Hands out one shared AndroidService, created on the first call; synchronization keeps concurrent
 * first calls from creating two.
 */
package com.pritatix.sdk.util;

import com.pritatix.sdk.callback.CallBackService;
import com.pritatix.sdk.callback.impl.AndroidService;

/**
 * @Description: 回调实现类
 */
public class CallBackUtil {
	private static CallBackService _instance = null;
	public static synchronized CallBackService defaultService(){
		if(_instance==null){
			_instance=new AndroidService();
		}
		return _instance;
	}
}

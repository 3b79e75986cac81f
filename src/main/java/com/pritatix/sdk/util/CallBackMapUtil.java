/*
 * Ids come from an atomic counter and entries stay in a synchronized map until they are fetched,
 * so concurrent callers get distinct ids.
 */
package com.pritatix.sdk.util;

import android.annotation.SuppressLint;

import com.pritatix.sdk.callback.IPritaTixCallback;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * @Description: 将IPritaTixCallback转成long类型好进行客户端和服务器端客理传递
 */
@SuppressLint("UseSparseArrays")
public class CallBackMapUtil {
	
	//用于生成ID的原子类型
	private static AtomicLong callBackId = new AtomicLong(0L);
   //用一个HashMap来存放CALLBACK
	private static Map<Long, IPritaTixCallback> callBacks = Collections.synchronizedMap(new HashMap<Long, IPritaTixCallback>());

	/*
	 * 把IPritaTixCallback放入MAP，并返回其对应的KEY
	 */
	public static long putCallBack(IPritaTixCallback callBack) {
		// Null is not stored and returns 0. Real ids start at 1 because incrementAndGet runs
		// before the first use, so 0 never matches an entry.
		if (callBack == null) {
			return 0;
		}
		long id = callBackId.incrementAndGet();//产生递增的ID
		callBacks.put(id, callBack);
		return id;
	}
	
	/*
	 * 取出并移除KEY对应的IPritaTixCallback
	 */
	
	public static IPritaTixCallback getCallBack(long callBackId){
      // Removing makes each id single-use: a second lookup of the same id returns null.
      return callBacks.remove(callBackId);
	}
	
	/**
	 * @Description: 查看MAP里面是否包含callBack
	 */
	public static boolean containsCallBack(long callBackId){
		return callBacks.containsKey(callBackId);
	}
	
}

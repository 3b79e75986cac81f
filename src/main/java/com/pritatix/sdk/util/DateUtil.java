/*
 * Formats dates as compact yyyyMMdd strings.
 */
package com.pritatix.sdk.util;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期工具类
 * 
 */
public class DateUtil {
	
	public DateUtil() {
	}

	/**
	 * 得到一个yyyyMMdd型的紧凑格式字符串，如20021122，date为null时返回空串
	 */
	@SuppressLint("SimpleDateFormat")
	public static String getDateStrCompact(Date date) {
		String ret = "";
		if (date != null) {
			// Creates a new formatter on each call, because SimpleDateFormat is not thread-safe
			// and must not be shared across threads.
			SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd");
			ret = f.format(date);
		}
		return ret;
	}

	public static void main(String[] args)
	{
	}

}

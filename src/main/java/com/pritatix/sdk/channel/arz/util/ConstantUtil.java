package com.pritatix.sdk.channel.arz.util;

public class ConstantUtil {
	/*
	 * 支付 回调 url
	 */
	public static String PRITATIX_URL_PAY = "https://pay.vendor.example/";
	/**
	 * Payment record endpoint; HttpUtil.payPost posts order data here.
	 */
	public static String PRITATIX_PAY_RECORD=PRITATIX_URL_PAY+"terrace/notify_back!payRecord.action";
	/**
	 * Built from PRITATIX_URL_PAY when the class loads; changing PRITATIX_URL_PAY later does not
	 * update it.
	 */
	public static String PRITATIX_NOTIFY_BACK=PRITATIX_URL_PAY+"terrace/notify_back!arzPayNotifyBack.action";

	
}

/*
 * Holds the order the game sends as JSON, whose keys match these field names. Every value stays a
 * string here, so a zoneId or money that isn't a number is only rejected later, and PayTest
 * expects that to come back as a failed pay result.
 */
package com.pritatix.sdk.bean;

/**
 * 游戏传入的充值信息
 */
public class PayBean {

	private String orderId;
	private String money;
	private String zoneId;
	private String notifyUri;
	private String arzExtend;
	private String extInfo;

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getMoney() {
		return money;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public String getZoneId() {
		return zoneId;
	}

	public void setZoneId(String zoneId) {
		this.zoneId = zoneId;
	}

	public String getNotifyUri() {
		return notifyUri;
	}

	public void setNotifyUri(String notifyUri) {
		this.notifyUri = notifyUri;
	}

	public String getArzExtend() {
		return arzExtend;
	}

	public void setArzExtend(String arzExtend) {
		this.arzExtend = arzExtend;
	}

	public String getExtInfo() {
		return extInfo;
	}

	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}
}

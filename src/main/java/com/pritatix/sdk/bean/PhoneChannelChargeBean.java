/*
 * Holds one order as it is posted to the pay-record address, turned into a JSON request body by
 * fetchHttpJSONEntity. The server used in the tests records it only when sign equals the MD5 hex
 * of channelNo#game#gameOrderNo#amount#key and gameOrderNo has not been seen before; otherwise it
 * answers fail.
 */
package com.pritatix.sdk.bean;

import com.pritatix.sdk.util.ObjectUtil;

import org.apache.http.HttpEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;

/**
 * 渠道下单信息
 */
public class PhoneChannelChargeBean {

	private String gameOrderNo;
	private String channelNo;
	private String amount;
	private String game;
	private String gameArea;
	/**
	 * A primitive, so it is always written to the JSON, as 0 when unset, whereas String fields
	 * left null are dropped.
	 */
	private int status;
	private String notifyUrl;
	private String currency;
	private String extInfo;
	private String sign;

	public String getGameOrderNo() {
		return gameOrderNo;
	}

	public void setGameOrderNo(String gameOrderNo) {
		this.gameOrderNo = gameOrderNo;
	}

	public String getChannelNo() {
		return channelNo;
	}

	public void setChannelNo(String channelNo) {
		this.channelNo = channelNo;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getGame() {
		return game;
	}

	public void setGame(String game) {
		this.game = game;
	}

	public String getGameArea() {
		return gameArea;
	}

	public void setGameArea(String gameArea) {
		this.gameArea = gameArea;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getNotifyUrl() {
		return notifyUrl;
	}

	public void setNotifyUrl(String notifyUrl) {
		this.notifyUrl = notifyUrl;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public String getExtInfo() {
		return extInfo;
	}

	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	/**
	 * 下单信息转成UTF-8的JSON请求体
	 */
	public HttpEntity fetchHttpJSONEntity() {
		// Keys are the getter names with get cut and the next letter lowered, such as gameOrderNo
		// and notifyUrl.
		return new StringEntity(ObjectUtil.getObjectToJsonString(this), ContentType.APPLICATION_JSON);
	}
}

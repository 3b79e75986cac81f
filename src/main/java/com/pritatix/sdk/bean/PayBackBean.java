/*
 * Holds a payment result as twelve String fields behind getters and setters, and serializes itself
 * through the same ObjectUtil helper that BackBean uses.
 */
package com.pritatix.sdk.bean;

import com.pritatix.sdk.util.ObjectUtil;

/**
 * 充值返回
 * 
 */
public class PayBackBean {

	private String status;
	private String payChannel;
	private String resultCode;
	private String provideState;
	/**
	 * money and ratio are stored as text like every other field, so a caller that needs numbers
	 * must parse them.
	 */
	private String money;
	private String resultMsg;
	private String extendInfo;
	private String pritatixNo;
	private String payNo;
	private String payChannelName;
	private String ratio;
	private String channelType;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getPayChannel() {
		return payChannel;
	}

	public void setPayChannel(String payChannel) {
		this.payChannel = payChannel;
	}

	public String getResultCode() {
		return resultCode;
	}

	public void setResultCode(String resultCode) {
		this.resultCode = resultCode;
	}

	public String getProvideState() {
		return provideState;
	}

	public void setProvideState(String provideState) {
		this.provideState = provideState;
	}

	public String getMoney() {
		return money;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public String getResultMsg() {
		return resultMsg;
	}

	public void setResultMsg(String resultMsg) {
		this.resultMsg = resultMsg;
	}

	public String getExtendInfo() {
		return extendInfo;
	}

	public void setExtendInfo(String extendInfo) {
		this.extendInfo = extendInfo;
	}

	public String getPritatixNo() {
		return pritatixNo;
	}

	public void setPritatixNo(String pritatixNo) {
		this.pritatixNo = pritatixNo;
	}

	public String getPayNo() {
		return payNo;
	}

	public void setPayNo(String payNo) {
		this.payNo = payNo;
	}

	public String getPayChannelName() {
		return payChannelName;
	}

	public void setPayChannelName(String payChannelName) {
		this.payChannelName = payChannelName;
	}

	public String getRatio() {
		return ratio;
	}

	public void setRatio(String ratio) {
		this.ratio = ratio;
	}

	public String getChannelType() {
		return channelType;
	}

	public void setChannelType(String channelType) {
		this.channelType = channelType;
	}

	/**
	 * Because the helper is shared with BackBean, both result types produce their string in the
	 * same form.
	 */
	public String objToStr() {
		return ObjectUtil.getObjectToJsonString(this);
	}
}

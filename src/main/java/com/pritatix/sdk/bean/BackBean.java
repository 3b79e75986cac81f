/*
 * Holds a result's status, erron and errmsg strings and turns itself into a string with
 * ObjectUtil.getObjectToJsonString.
 */
package com.pritatix.sdk.bean;

import com.pritatix.sdk.util.ObjectUtil;

public class BackBean {

	private String status;
	private String erron;
	private String errmsg;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getErron() {
		return erron;
	}

	public void setErron(String erron) {
		this.erron = erron;
	}

	public String getErrmsg() {
		return errmsg;
	}

	public void setErrmsg(String errmsg) {
		this.errmsg = errmsg;
	}

	/**
	 * Serializes the whole bean, so any field added later is included in the output without
	 * changes here.
	 */
	public String objToStr() {
		return ObjectUtil.getObjectToJsonString(this);
	}

}

/*
 * Holds one sign-in result; the tests read its keys statusCode, status, userId, token and userName
 * from the login JSON shown to the game.
 */
package com.pritatix.sdk.bean;

import com.pritatix.sdk.util.ObjectUtil;

/**
 * 登录返回
 */
public class LoginBackBean {

	private String statusCode;
	private String status;
	private String memo;
	private String userId;
	private String token;
	private String userName;

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	/**
	 * Goes through the getters, so a null field such as a missing userName is left out of the
	 * string; this method's own name lacks the get prefix, so it is not serialised itself.
	 */
	public String objToStr() {
		return ObjectUtil.getObjectToJsonString(this);
	}
}

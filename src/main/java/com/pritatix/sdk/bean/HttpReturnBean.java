/*
 * Carries server reply fields (result, message, status, session and account values, cookie, bind,
 * pay numbers and key) through getters and setters. The static getReturnMessage turns a numeric
 * status string into a readable Chinese message, and toString lists every field.
 */
package com.pritatix.sdk.bean;

/**
 * 服务器返回结果类
 * 
 */

public class HttpReturnBean {

	/**
	 * result starts at 0 until set; status, by contrast, is a separate String field and starts as
	 * null.
	 */
	private int result = 0;
	private String message;

	public int getResult() {
		return result;
	}

	public void setResult(int result) {
		this.result = result;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	private String status;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Parses status with Integer.parseInt and selects a message by the number. For example "6"
	 * gives the "account already exists" text, "-100" gives the network-error text, and "8" falls
	 * to the default "unknown error". A null or non-numeric status throws NumberFormatException
	 * before the switch runs.
	 */
	public static String getReturnMessage(String status) {
		String returnMessage = "";
		switch (Integer.parseInt(status)) {
		case 1:
			returnMessage = "成功";
			break;
		case 0:
			returnMessage = "快速注册失败";
			break;
		case 2:
			returnMessage = "所属游戏不能为空";
			break;
		case 3:
			returnMessage = "手机码不能为空";
			break;
		case 4:
			returnMessage = "密码错误";
			break;
		case 5:
			returnMessage = "用户名错误";
			break;
		case 6:
			returnMessage = "账号已经存在";
			break;
		case 7:
			returnMessage = "参数错误";
			break;
		case -100:
			returnMessage = "网络异常，请稍后重试";
			break;

		default:
			returnMessage = "未知错误";
			break;
		}
		return returnMessage;
	}
	
	private String sid;
	private String username;
	private String userpwd;
	private String cookie;
	private String bind;
	private String payno;
	private String leitingno;

	public String getSid() {
		return sid;
	}

	public void setSid(String sid) {
		this.sid = sid;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getUserpwd() {
		return userpwd;
	}

	public void setUserpwd(String userpwd) {
		this.userpwd = userpwd;
	}

	public String getCookie() {
		return cookie;
	}

	public void setCookie(String cookie) {
		this.cookie = cookie;
	}

	public String getBind() {
		return bind;
	}

	public void setBind(String bind) {
		this.bind = bind;
	}

	public String getPayno() {
		return payno;
	}

	public void setPayno(String payno) {
		this.payno = payno;
	}
	
	private String key;

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}
	
	public String getLeitingno() {
		return leitingno;
	}

	public void setLeitingno(String leitingno) {
		this.leitingno = leitingno;
	}
	
	/**
	 * Lists all eleven fields by name.
	 */
	@Override
	public String toString() {
		return "HttpReturnBean [result=" + result + ", sid=" + sid
				+ ", username=" + username + ", message=" + message + ", status=" + status + ", userpwd=" + userpwd + ", cookie=" + cookie
				+ ", bind=" + bind + ", payno=" + payno + ", leitingno=" + leitingno + ", key=" + key + "]";
	}
	
}

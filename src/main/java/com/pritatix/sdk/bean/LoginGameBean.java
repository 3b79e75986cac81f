/*
 * Carries the uid, usid and rid for entering the game; UnityActivityTest expects an empty rid to
 * reach LoginReq as null.
 */
package com.pritatix.sdk.bean;

/**
 * 进入游戏信息
 */
public class LoginGameBean {

	private String uid;
	private String usid;
	private String rid;

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getUsid() {
		return usid;
	}

	public void setUsid(String usid) {
		this.usid = usid;
	}

	public String getRid() {
		return rid;
	}

	public void setRid(String rid) {
		this.rid = rid;
	}
}

/*
 * Holds the address and request body for one POST; HttpUtilTest fills both fields and hands the
 * bean to HttpUtil.
 */
package com.pritatix.sdk.bean;

import org.apache.http.HttpEntity;

/**
 * http请求的地址和内容
 */
public class HttpBean {

	private String httpUrl;
	private HttpEntity httpEntity;

	public String getHttpUrl() {
		return httpUrl;
	}

	public void setHttpUrl(String httpUrl) {
		this.httpUrl = httpUrl;
	}

	public HttpEntity getHttpEntity() {
		return httpEntity;
	}

	public void setHttpEntity(HttpEntity httpEntity) {
		this.httpEntity = httpEntity;
	}
}

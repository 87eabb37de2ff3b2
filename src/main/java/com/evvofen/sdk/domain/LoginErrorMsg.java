/*
 * Login failure passed to OnLoginListener.loginError: a numeric code and a message, both set by
 * the constructor.
 */
package com.evvofen.sdk.domain;

/**
 * 
 * 描述：登录异常信息
 * 
 */
public class LoginErrorMsg {
	public int code;
	public String msg;

	public LoginErrorMsg(int code, String msg) {
		this.code = code;
		this.msg = msg;
	}

}

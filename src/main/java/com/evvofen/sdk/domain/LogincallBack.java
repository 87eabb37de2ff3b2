/*
 * Data handed to loginSuccess and switchAccount: a user name, the login time as a long, and a sign
 * string.
 */
package com.evvofen.sdk.domain;

/**
 * 
 * 描述： 登录回调返回信息
 * 
 */
public class LogincallBack {

	public String username;
	public long logintime;
	public String sign;

	@Override
	public String toString() {
		return "LogincallBack [username=" + username + ", logintime="
				+ logintime + ", sign=" + sign + "]";
	}

}

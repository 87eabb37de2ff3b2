/*
 * Three outcomes reach implementers. loginError gets a LoginErrorMsg, while loginSuccess and
 * switchAccount both get a LogincallBack.
 */
package com.evvofen.sdk.domain;

/***
 * 
 * 描述：登录回调 包括登录失败、登录成功、账号切换
 * 
 */
public interface OnLoginListener {


	public void loginError(LoginErrorMsg msg);

	public void loginSuccess(LogincallBack logincallback);

	public void switchAccount(LogincallBack logincallback);


}

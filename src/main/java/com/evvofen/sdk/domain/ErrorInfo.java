/*
 * Error code, message and detail set together by the constructor; the fields stay public and
 * mutable.
 */
package com.evvofen.sdk.domain;

/**
 * 
 * 描述：错误信息
 * 
 */
public class ErrorInfo {
	public int code;
	public String msg;
	public String detail;

	public ErrorInfo(int code, String msg, String detail) {
		this.code = code;
		this.msg = msg;
		this.detail = detail;
	}

}

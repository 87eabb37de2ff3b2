/*
 * Data for a failed payment: an error code, a message and the amount involved.
 */
package com.evvofen.sdk.domain;

/***
 * 
 * 描述：支付异常信息
 * 
 */
public class PaymentErrorMsg {
	public int code;
	public String msg;
	public double money;

}

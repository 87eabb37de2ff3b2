/*
 * Data for a successful payment: the amount as a double and a message.
 */
package com.evvofen.sdk.domain;

public class PaymentCallbackInfo{
	
	public double money;
	public String msg;
	
}

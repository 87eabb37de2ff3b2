/*
 * paymentSuccess receives a PaymentCallbackInfo, paymentError receives a PaymentErrorMsg, and
 * paymentCancel carries no data.
 */
package com.evvofen.sdk.domain;

/*****
 * 
 * 描述：支付回调 包括支付成功、支付失败、支付取消
 * 
 */

public interface OnPaymentListener {

	public void paymentSuccess(PaymentCallbackInfo info);

	public void paymentError(PaymentErrorMsg msg);

	public void paymentCancel();

}

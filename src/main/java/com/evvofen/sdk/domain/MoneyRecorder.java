/*
 * Callback for recording amounts. It extends Serializable so that implementations can be passed
 * where a serializable object is required.
 */
package com.evvofen.sdk.domain;

import java.io.Serializable;

/**
 * 
 * 描述：充值回调
 * 
 */
public interface MoneyRecorder extends Serializable{

	void recordMoney(double money);

	void recordMoneyFor(String productDesc, double amount);

}

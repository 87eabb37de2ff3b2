/*
 * Runs the Alipay SDK PayTask for a prepared order string. The pay call blocks until the payment
 * flow returns. The result string is logged and then handed to host.handler as a message, so it
 * can be handled on the handler's thread.
 */
package com.evvofen.sdk.ui;

import android.os.Message;
import android.util.Log;

import com.alipay.sdk.app.PayTask;

class PayRunnable implements Runnable {
	final PayFragment host;
	final String orderInfo;

	PayRunnable(PayFragment host, String orderInfo) {
		this.host = host;
		this.orderInfo =orderInfo;
	}

	@Override
	public void run() {
		PayTask alipay = new PayTask(host.activity);
		String result = alipay.pay(orderInfo,true);
		Log.i("msp", result.toString());
		Message msg = new Message();
		// what = 0 tells the host handler that obj holds a pay result string.
		msg.what = 0;
		msg.obj = result;
		host.handler.sendMessage(msg);
	}
}

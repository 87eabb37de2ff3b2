/*
 * Requests an order id for a payment from the server and passes it to a Handler in one message.
 * The message is sent on every path, with its what field left at the default 0. The bundle holds
 * orderId only when the POST returned text that parseOrderIdFromPayResult turned into a non-null
 * id.
 */
package com.torvirel.thread;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.torvirel.wrapper.bean.HJInitInfo;
import com.torvirel.wrapper.bean.PayInfo;
import com.torvirel.wrapper.util.HJGameUtil;

import java.util.Map;

/**
 * 获取订单线程
 */
public class GetOrderIdThread implements Runnable {

	private static String TAG = GetOrderIdThread.class.getName();

	private PayInfo pay = null;

	private HJInitInfo initInfo;
	private String channel;
	private Handler handler;

	public GetOrderIdThread(PayInfo payInfo, HJInitInfo initInfo, String channel, Handler handler) {
		this.pay = payInfo;
		this.initInfo = initInfo;
		this.channel = channel;
		this.handler = handler;
	}

	@Override
	public void run() {
		Message msg = new Message();
		Bundle b = new Bundle();
		try {
			Map<String, String> para = HJGameUtil.getPayOrderPara(pay, initInfo.getAppId(), channel,
					initInfo.getHjPublicKey());
			String result = HJGameUtil.httpPost("http://sdk.example/web/orderid.php", para, "utf-8");
			if (result != null) {
				String orderId = HJGameUtil.parseOrderIdFromPayResult(result);
				if (orderId != null) {
					b.putString("orderId", orderId);
				}
			}
		} catch (Exception e) {
			Log.e(TAG, e.toString(), e);
		}
		// On failure the bundle is empty, so receivers must treat a missing orderId key as no
		// order.
		msg.setData(b);
		handler.sendMessage(msg);
	}
}

/*
 * Main-thread handler that turns a pay result string for a RechargeDialogFragment into either a
 * success dialog or a toast carrying the charge amount. Messages are ignored while the host's
 * activity field is null, and only what equal to RQF_PAY is handled.
 */
package com.evvofen.sdk.ui;

import android.os.Handler;
import android.os.Message;

import com.evvofen.sdk.util.DialogUtil;
import com.evvofen.sdk.util.Logger;
import com.evvofen.sdk.util.Util;

/**
 * 处理支付结果消息。
 */
class PayResultHandler2 extends Handler {

	/** 支付结果消息 */
	static final int RQF_PAY = 1000;

	final RechargeDialogFragment payHost;
	PayResultHandler2(RechargeDialogFragment fragment) {
		payHost = fragment;
	}
	
	  @Override public void handleMessage(Message msg) {
		  if (payHost.activity == null) {
		    	return;
		    }
			switch (msg.what) {
			case RQF_PAY:
				DialogUtil.dismissDialog();
				// The string is split on ';' and needs at least two parts, or vec[1] throws. The
				// first part's status is the text between its first '{' and last '}':
				// "a{9000};b{}" yields 9000. Non-numeric text makes parseInt throw.
				String strRet = (String) msg.obj;
				if (strRet != null)
				{
					String[] vec = strRet.split(";");
					int ind = vec[0].indexOf("{");
					int ind2 = vec[0].lastIndexOf("}");
					String payState = vec[0].substring(ind + 1, ind2);

					int temp = Integer.parseInt(payState);

					ind = vec[1].indexOf("{");
					ind2 = vec[1].lastIndexOf("}");
					vec[1].substring(ind + 1, ind2);
					// 支付状态，9000表示支付成功
					if (temp == 9000) {
						payHost.showPaySuccessDialog();
					} else {
						Util.showTextToast(payHost.activity, "" + payHost.chargeAmount);
					}
				}
				else
				{
					Util.showTextToast(payHost.activity, "支付没有响应! 金额" + payHost.chargeAmount);
				}
				// The raw string is logged after either branch, including when it is null.
				Logger.msg("result:" + strRet);
				break;
			} 
		}
}

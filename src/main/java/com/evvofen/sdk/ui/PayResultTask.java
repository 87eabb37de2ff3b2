/*
 * Resubmits a purchase, passing the caller's remark where PayOrderTask passes the money string,
 * and reports the outcome to the PayFragment's payment listener. A code-0 response with uppay true
 * or absent reports success and may show the charge-success view. If uppay is false, it shows the
 * server message and closes the fragment. Code 1 reports an error with the server message. Any
 * other outcome, including a null result, reports an error and shows an order-result notice with
 * the SDKService support contacts. Both error paths then restart polling.
 */
package com.evvofen.sdk.ui;

import android.os.AsyncTask;

import com.evvofen.sdk.SDKService;
import com.evvofen.sdk.domain.PaymentCallbackInfo;
import com.evvofen.sdk.domain.PaymentErrorMsg;
import com.evvofen.sdk.domain.ResultCode2;
import com.evvofen.sdk.util.DialogUtil;
import com.evvofen.sdk.util.GetDataImpl;
import com.evvofen.sdk.util.Util;

import org.json.JSONException;
import org.json.JSONObject;

class PayResultTask extends AsyncTask<Void, Void, ResultCode2> {

	final PayFragment payDialog;
	final String remark;
	
	PayResultTask(PayFragment fragment, String mark) {
		payDialog = fragment;
		remark = mark;
	}
	
	@Override
	protected ResultCode2 doInBackground(Void... params) {
		ResultCode2 result = GetDataImpl.getInstance(payDialog.activity).getPayInfo(payDialog.roleId,
				payDialog.productDesc, payDialog.productName, SDKService.gameId,
				SDKService.device.imei, SDKService.agent, SDKService.appId, remark,
				payDialog.serverId, SDKService.user.userid, "", payDialog.attach, payDialog.payState, "buy");
		return result;
	}

	@Override
	protected void onPostExecute(ResultCode2 result) {
		// The progress dialog is dismissed before any branch, so every outcome clears it.
		DialogUtil.dismissDialog();
		if (result != null && result.code == 0) {
			String resultData = result.data;
			try {
				JSONObject json = new JSONObject(resultData);
				boolean uppay = true;
				if (!json.isNull("uppay"))
		        {
		        	uppay = json.getBoolean("uppay");
		        }
		        if (uppay)
		        {
		        	// If payttb or wallet is missing, getString throws, and both the listener
		        	// callback and the success view are skipped.
		        	String pay_ttb = json.getString("payttb");
		        	String surplus_money = json.getString("wallet");
		        	if (payDialog.paymentListener != null) {
		        		PaymentCallbackInfo info = new PaymentCallbackInfo();
			    		// The reported money comes from the fragment's own money field, not from
			    		// the response.
			    		info.money = payDialog.money;
			    		info.msg = "游侠币支付成功";
			    		payDialog.paymentListener.paymentSuccess(info);
			    	}
		        	// The success view appears only when both returned values are non-empty, while
		        	// the listener has already been told of success either way.
		        	if (!"".equals(pay_ttb) && !"".equals(surplus_money)) {
		        		payDialog.showChargeSuccess();
		        		
		        	}
		        } else {
		        	DialogUtil.dismissDialog();
					Util.showTextToast(payDialog.activity, result.msg);
		        	payDialog.dismiss();
		        }
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else {
			// Code 1 shows the server's message to the user as well as passing it to the listener.
			if (result != null && result.code == 1) {
				Util.showTextToast(payDialog.activity, result.msg);
				if (payDialog.paymentListener != null) {
					PaymentErrorMsg msg = new PaymentErrorMsg();
					msg.money = payDialog.money;
					msg.msg = result.msg;
					payDialog.paymentListener.paymentError(msg);
				}
			} else {
				if (payDialog.paymentListener != null) {
					PaymentErrorMsg msg = new PaymentErrorMsg();
					msg.money = payDialog.money;
					msg.msg = "";
					payDialog.paymentListener.paymentError(msg);
				}
				// Reached for a null result or any code other than 0 and 1.
				payDialog.showOrderResult("充值可能失败！请联系客服", SDKService.kefuQQ + "", SDKService.kefuTel + "");
			}
			// Polling restarts on both error paths but not on success or a JSON failure.
			payDialog.startPolling();
		}
		super.onPostExecute(result);
	}
}

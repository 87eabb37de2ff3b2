/*
 * Requests a purchase order from the server, built from the PayFragment's role, product, amount
 * and server fields plus SDKService device and user data. On the main thread, a success whose JSON
 * has uppay false ends with a toast and dismissal. Any other success passes the order id and
 * notify URL to sendSignedOrder. A failure shows the result message and restarts the fragment's
 * polling.
 */
package com.evvofen.sdk.ui;

import android.os.AsyncTask;

import com.evvofen.sdk.SDKService;
import com.evvofen.sdk.domain.ResultCode2;
import com.evvofen.sdk.util.DialogUtil;
import com.evvofen.sdk.util.GetDataImpl;
import com.evvofen.sdk.util.Util;

import org.json.JSONException;
import org.json.JSONObject;

class PayOrderTask extends AsyncTask<Void, Void, ResultCode2> {

	final PayFragment payDialog;
	PayOrderTask(PayFragment fragment) {
		payDialog = fragment;
	}
	
	@Override
	protected ResultCode2 doInBackground(Void... params) {
		// The argument after userid is empty here, while UnionPayTask2 and WechatPayTask2 pass
		// "union" or "heepaywx" in the same position. The money is sent as its string form.
		ResultCode2 result = GetDataImpl.getInstance(payDialog.activity).getPayInfo(payDialog.roleId,
				payDialog.productDesc, payDialog.productName, SDKService.gameId,
				SDKService.device.imei, SDKService.agent, SDKService.appId, "" + payDialog.money,
				payDialog.serverId, SDKService.user.userid, "", payDialog.attach, payDialog.payState, "buy");
		return result;
	}

	@Override
	protected void onPostExecute(ResultCode2 result) {
		super.onPostExecute(result);
		if (result != null && result.code == 0) {
			String resultData = result.data;
			try {
				String amountStr = "";
				String order_id = "";
				String notify_url = "";
				JSONObject json = new JSONObject(resultData);
				// A missing or null order_id or notify_url leaves that value empty instead of
				// throwing.
				if (!json.isNull("order_id")) {
					order_id = json.getString("order_id");
				}
				if (!json.isNull("notify_url")) {
					notify_url = json.getString("notify_url");
				}
				// uppay defaults to true, so a response without that key goes on to the
				// signed-order step.
				boolean uppay = true;
				if (!json.isNull("uppay")) {
					uppay = json.getBoolean("uppay");
				}
				if (!uppay) {
					DialogUtil.dismissDialog();
					Util.showTextToast(payDialog.activity, result.msg);
					payDialog.dismiss();
				} else {
					// The amount string is read from the pay view's amount field when the response
					// arrives, not from payDialog.money.
					String amountStrAll = payDialog.payView.amountEdit.getText().toString().trim();
					amountStr = amountStrAll.substring(0,
							amountStrAll.indexOf(""));
					payDialog.sendSignedOrder(order_id, notify_url, amountStr,
							payDialog.productName, payDialog.productDesc);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else {
			DialogUtil.dismissDialog();
			String msg = "";
			if (result != null) {
				msg = result.msg;
			}
			Util.showTextToast(payDialog.activity, msg);
			payDialog.startPolling();
		}
	}
}

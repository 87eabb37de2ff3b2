/*
 * Requests an order tagged "heepaywx" from the server, then dispatches on the response's pay_code
 * on the main thread. "heepaywx" hands token_id and order_id to payWithHeepay, while "now" hands
 * notify_url and order_id to prepareUnionOrder. A false uppay flag shows the message and closes
 * the fragment, and a non-zero code shows the message and resumes polling.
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

class WechatPayTask2 extends AsyncTask<Void, Void, ResultCode2> {

	final PayFragment payDialog;
	WechatPayTask2(PayFragment fragment) {
		payDialog = fragment;
	}
	
	@Override
	protected ResultCode2 doInBackground(Void... params) {
		ResultCode2 result = GetDataImpl.getInstance(payDialog.activity).getPayInfo(payDialog.roleId,
				payDialog.productDesc, payDialog.productName, SDKService.gameId,
				SDKService.device.imei, SDKService.agent, SDKService.appId, "" + payDialog.money,
				payDialog.serverId, SDKService.user.userid, "heepaywx", payDialog.attach, payDialog.payState, "buy");
		return result;
	}

	@Override
	protected void onPostExecute(ResultCode2 result) {
		super.onPostExecute(result);
		// The progress dialog closes before the result is inspected, so it is gone in every
		// branch.
		DialogUtil.dismissDialog();
		if (result.code == 0) {
			String resultData = result.data;
			try {
				String token_id = "";
				String order_id = "";
				JSONObject json = new JSONObject(resultData);
				
				boolean uppay = true;
				if (!json.isNull("uppay")) {
					uppay = json.getBoolean("uppay");
				}
				if (!uppay) {
					DialogUtil.dismissDialog();
					Util.showTextToast(payDialog.activity, result.msg);
					payDialog.dismiss();
				} else {
				    // json.get returns an Object compared with String.equals, so a pay_code stored
				    // as a non-string value matches neither branch and nothing further happens.
				    if (json.has("pay_code") && "heepaywx".equals(json.get("pay_code"))) {
				            token_id = json.getString("token_id");
				            order_id = json.getString("order_id");
		                    payDialog.payWithHeepay(token_id, order_id);
				    } else if (json.has("pay_code") && "now".equals(json.get("pay_code"))) {
    			            order_id = json.getString("order_id");
    			            // Here notify_url is required, so a missing key throws, unlike the
    			            // optional handling in UnionPayTask2's card path.
    			            String notify_url = json.getString("notify_url");
		                    payDialog.prepareUnionOrder(notify_url, order_id);
				    }
				}
			} catch (JSONException e) {
				// A JSON failure is only printed; polling is not restarted and no toast is shown.
				e.printStackTrace();
			}
		} else {
			Util.showTextToast(payDialog.activity, result.msg);
			payDialog.startPolling();
		}
	}

}

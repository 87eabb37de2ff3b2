/*
 * Asks the server on a background thread to start a charge for an account, amount and remark. On
 * the main thread it then passes the returned data to PayFragment.updatePayInfo, or shows a toast
 * on failure.
 */
package com.evvofen.sdk.ui;

import android.os.AsyncTask;

import com.evvofen.sdk.domain.ResultCode2;
import com.evvofen.sdk.util.GetDataImpl;
import com.evvofen.sdk.util.Util;

class InitChargeTask extends AsyncTask<Void, Void, ResultCode2> {

	final PayFragment payDialog;
	final String account;
	final double amount;
	final String remark;
	
	InitChargeTask(PayFragment fragment, String name, double totalFee, String extra) {
		payDialog = fragment;
		account = name;
		amount = totalFee;
		remark = extra;
	}
	
	@Override
	protected ResultCode2 doInBackground(Void... params) {
		
		ResultCode2 result = GetDataImpl.getInstance(payDialog.activity).initCharge(account, amount, remark);

		return result;
	}

    @Override
    protected void onPostExecute(ResultCode2 result) {
        super.onPostExecute(result);
        try {
            // Success needs a non-null result with code 0. Otherwise the toast shows the result's
            // msg, or a fixed fallback text when the result itself is null.
            if (result != null && result.code == 0) {
                payDialog.updatePayInfo(result.data);
            } else {
                String msg = "";
                if (result == null) {
                    msg = "";
                } else {
                    msg = result.msg;
                }
                Util.showTextToast(payDialog.activity, msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Checks an account's password through GetDataImpl.checkPsw on a background thread. Then, on the
 * main thread, it dismisses the shared progress dialog and either continues to recharge or shows a
 * toast.
 */
package com.evvofen.sdk.ui;

import android.app.Dialog;
import android.os.AsyncTask;

import com.evvofen.sdk.util.DialogUtil;
import com.evvofen.sdk.util.GetDataImpl;
import com.evvofen.sdk.util.Util;

class CheckPasswordTask2 extends AsyncTask<Void, Void, String> {

	final PayFragment payDialog;
	final String account;
	final String password;
	final Dialog dialog;

	CheckPasswordTask2(PayFragment payFragment, String account, String password,
			Dialog dialog2) {
		payDialog = payFragment;
		this.account = account;
		this.password = password;
		this.dialog = dialog2;
	}

	@Override
	protected String doInBackground(Void... params) {

		String ret = GetDataImpl.getInstance(payDialog.activity).checkPsw(account, password);

		return ret;
	}

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        // Any exception from the dialog, fragment or toast calls is caught and printed, so it does
        // not propagate out of onPostExecute.
        try {
            DialogUtil.dismissDialog();
            // Only the exact string "1" counts as success, and the password dialog closes before
            // PayFragment.recharge runs. Any other result takes the toast branch, including a null
            // result, which equals() rejects.
            if ("1".equals(result)) {
                dialog.dismiss();
                payDialog.recharge();
            } else {
                if ("0".equals(result)) {
                    Util.showTextToast(payDialog.activity, "");
                } else {
                    Util.showTextToast(payDialog.activity, "");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

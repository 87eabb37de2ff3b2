/*
 * Asks GetDataImpl on a background thread whether the phone is bound for the current physicalCode.
 * On the UI thread it then dismisses the progress dialog and either shows the bind-phone dialog or
 * continues the payment through the host.
 */
package com.evvofen.sdk.ui;

import android.os.AsyncTask;

import com.evvofen.sdk.SDKService;
import com.evvofen.sdk.util.DialogUtil;
import com.evvofen.sdk.util.GetDataImpl;

class BindPhoneTask extends AsyncTask<Void, Void, Boolean> {
    final PayFragment host;
    final String phone;

    BindPhoneTask(PayFragment host, String phone) {
        this.host = host;
        this.phone = phone;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        return GetDataImpl.getInstance(host.activity).isBindPhoneResult(phone,
                SDKService.physicalCode);
    }

    @Override
    protected void onPostExecute(Boolean result) {
        DialogUtil.dismissDialog();
        // A false result means the phone is not bound, so the user is asked to bind it. A true
        // result goes straight on to dispatchPay.
        if (!result) {
        	host.showBindPhoneDialog();
        } else {
        	host.dispatchPay();
        }
    }

}

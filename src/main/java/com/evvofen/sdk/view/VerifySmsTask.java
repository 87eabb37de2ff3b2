/*
 * Checks the phone and code with the server in the background, then hides the wait dialog and
 * either moves the owner on to the password step or shows an error toast.
 */
package com.evvofen.sdk.view;

import android.os.AsyncTask;

import com.evvofen.sdk.util.DialogUtil;
import com.evvofen.sdk.util.GetDataImpl;
import com.evvofen.sdk.util.Util;

final class VerifySmsTask extends AsyncTask<Void, Void, Boolean> {

    final ForgetPasswordView owner;
    final String phone;
    final String code;

    VerifySmsTask(ForgetPasswordView owner, String phone, String code) {
        this.owner = owner;
        this.phone = phone;
        this.code = code;
    }

    /**
     * Returns the server's verdict for the checksms check as a Boolean, which onPostExecute
     * unboxes.
     */
    @Override
    protected Boolean doInBackground(Void... params) {
        // 验证验证码
        return GetDataImpl.getInstance(owner.activity)
                .requestServerVerification(phone, code, "checksms");
    }

    @Override
    protected void onPostExecute(Boolean result) {
        // Each dismiss is wrapped on its own, so an exception from either one does not skip the
        // result handling.
        try {
            DialogUtil.dismissDialog(); // 取消等待动画
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            DialogUtil.dismissDialog(); // 取消等待动画
        } catch (Exception e) {
            e.printStackTrace();
        }
        // true moves the owner on through showPasswordStep; false only shows a toast and leaves
        // the view as it is.
        if (result) {
            owner.showPasswordStep();
        } else {
            Util.showTextToast(owner.activity, "验证码错误!");
        }
    }

}
